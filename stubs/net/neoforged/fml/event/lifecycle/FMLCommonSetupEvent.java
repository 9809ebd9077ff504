// Stand-in for FML's FMLCommonSetupEvent (host class).
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;

/**
 * Has no enqueueWork, unlike the game's event.
 */
public class FMLCommonSetupEvent extends Event {
    private final ModContainer container;

    public FMLCommonSetupEvent(ModContainer container) {
        this.container = container;
    }
}
