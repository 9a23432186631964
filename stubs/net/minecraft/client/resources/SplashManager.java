// Minecraft stand-in.
package net.minecraft.client.resources;

import net.minecraft.client.gui.components.SplashRenderer;

public class SplashManager {
    /**
     * Fixed text here; the game's method picks by date or at random.
     */
    public SplashRenderer getSplash() { return new SplashRenderer("Splash!"); }
}
