/*
 * Injects at the tail of Bat.isHalloween and, when batMixin is on, replaces the method's result
 * with true; when it is off, the original result stands.
 */
package matteo.seasonal_date.mixin;

import matteo.seasonal_date.Config;

import net.minecraft.world.entity.ambient.Bat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Bat.class)
public class BatMixin
{
    /**
     * cancellable = true is required for setReturnValue below; without it Mixin refuses to change
     * the return value.
     */
    @Inject(method = "isHalloween", at = @At("TAIL"), cancellable = true)
    private static void seasonalDate$bat_isHalloween(CallbackInfoReturnable<Boolean> cir)
    {
        if (Config.batMixin.get())
        {
            cir.setReturnValue(true);
        }
    }
}
