// Minecraft stand-in.
package net.minecraft.client.gui.components;

/**
 * Holds only the text; the game's class also draws it on the title screen.
 */
public record SplashRenderer(String splash) {
    public static final SplashRenderer f_279542_ = new SplashRenderer("Happy new year!");
    public static final SplashRenderer f_279574_ = new SplashRenderer("OOoooOOOoooo! Spooky!");
    public static final SplashRenderer f_279554_ = new SplashRenderer("Merry X-Mas!");
}
