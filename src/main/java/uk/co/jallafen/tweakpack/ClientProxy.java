/*
 * Client-side proxy that, during init, allocates a render id for the clay cauldron and creates the
 * cape renderer, each only when its feature flag is set.
 */
package uk.co.jallafen.tweakpack;

import cpw.mods.fml.client.registry.RenderingRegistry;

import uk.co.jallafen.tweakpack.render.BlockRenderer;
import uk.co.jallafen.tweakpack.render.RenderPlayerCape;

public class ClientProxy extends CommonProxy {

	@Override
	public void setupRenderer() {
		if(TweakPack.extraClayEnabled) {
			TweakPack.modelClayCauldronId = RenderingRegistry.getNextAvailableRenderId();
			RenderingRegistry.registerBlockHandler(new BlockRenderer(TweakPack.modelClayCauldronId, false));
		}
		
		if(TweakPack.serverCapesEnabled) {
			TweakPack.renderPlayerCape = new RenderPlayerCape();
		}
	}
	
}
