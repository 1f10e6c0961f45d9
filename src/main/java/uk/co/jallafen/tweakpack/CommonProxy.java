/*
 * Server-side proxy whose renderer setup does nothing.
 */
package uk.co.jallafen.tweakpack;

public class CommonProxy {

	public void setupRenderer() { }
	
}
