/*
 * Overrides the menu splash after SplashManager.getSplash has run, using the first enabled flag in
 * a fixed order: NewYear, Halloween, Holiday, then custom text. With none of them on, the original
 * splash is returned.
 */
package matteo.seasonal_date.mixin;

import matteo.seasonal_date.Config;

import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.resources.SplashManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SplashManager.class)
public abstract class SplashManagerMixin
{
    @Inject(method = "getSplash", at = @At("TAIL"), cancellable = true)
    public void seasonalDate$splash(CallbackInfoReturnable<SplashRenderer> cir)
    {
        // The else-if chain sets priority: with both the Halloween and custom flags on, f_279574_
        // wins and the custom text is never shown.
        if (Config.NewYearSplashManager.get())
        {
            cir.setReturnValue(SplashRenderer.f_279542_);
        }
        else if (Config.HalloweenSplashManager.get())
        {
            cir.setReturnValue(SplashRenderer.f_279574_);
        }
        else if (Config.HolidaySplashManager.get())
        {
            cir.setReturnValue(SplashRenderer.f_279554_);
        }
        else if (Config.customSplash.get())
        {
            // A new renderer is built on each call from the current customSplashText value.
            cir.setReturnValue(new SplashRenderer(Config.customSplashText.get()));
        }
    }

}
