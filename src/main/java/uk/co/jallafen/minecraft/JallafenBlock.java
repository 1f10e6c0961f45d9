package uk.co.jallafen.minecraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A plain block of the given material. Its texture is the mod's own, named after the block.
 */
public class JallafenBlock extends Block {

	private final JallafenMod mod;
	
	public JallafenBlock(Material material, JallafenMod mod) {
		super(material);
		this.mod = mod;
	}
	
	@Override
	public Block func_149663_c(String name) {
		func_149658_d(mod.modId.toLowerCase() + ":" + name);
		return super.func_149663_c(name);
	}
	
}
