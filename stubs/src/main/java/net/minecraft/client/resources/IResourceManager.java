// Stands in for Minecraft 1.7.10's IResourceManager.
package net.minecraft.client.resources;

public interface IResourceManager {
}
