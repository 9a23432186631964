/*
 * Replaces the result of Sheets.chooseMaterial, at its tail, with a material from this class's own
 * selection. Ender chests get one fixed material. Otherwise the holidayMixin flag picks one
 * triple, or else trapped and other chests each get their own triple, and seasonalDate$Texture
 * takes one of the three by chest type. The incoming holiday argument is passed along but never
 * read, so the config flag alone decides.
 */
package matteo.seasonal_date.mixin;

import matteo.seasonal_date.Config;
import matteo.seasonal_date.SeasonalDate;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Sheets.class)
public class HolidayMixin
{
    @Inject(method = "chooseMaterial(Lnet/minecraft/world/level/block/entity/BlockEntity;Lnet/minecraft/world/level/block/state/properties/ChestType;Z)Lnet/minecraft/client/resources/model/Material;",at = @At("TAIL"), cancellable = true)
    private static void seasonalDate$Choice(BlockEntity blockEntity, ChestType chestType, boolean holiday, CallbackInfoReturnable<Material> cir)
    {
        // Whenever this helper returns a non-null material, it overrides whatever the original
        // method chose.
        Material material = seasonalDate$chooseMaterial(blockEntity,chestType,holiday);
        if (material != null)
        {
            cir.setReturnValue(material);
        }
        else{
            // On null the original method's result is returned unchanged.
            SeasonalDate.LOGGER.debug("Somehow material is null for holiday mixin? What the fuck is going on in your game");
        }
    }

    private static Material seasonalDate$chooseMaterial(BlockEntity blockEntity, ChestType chestType, boolean holiday)
    {
        // Checked first, so the holiday flag never changes ender chests.
        if (blockEntity instanceof EnderChestBlockEntity)
        {
            return Sheets.f_110754_;
        }
        // With the flag on, trapped and ordinary chests get the same triple.
        if (Config.holidayMixin.get())
        {
            return seasonalDate$Texture(chestType,Sheets.f_110748_,Sheets.f_110749_,Sheets.f_110750_);
        }
        // Example with the flag off: a trapped chest of type LEFT goes to the first branch and
        // returns f_110746_, the second argument.
        return blockEntity instanceof TrappedChestBlockEntity
                ? seasonalDate$Texture(chestType, Sheets.f_110745_,Sheets.f_110746_,Sheets.f_110747_)
                : seasonalDate$Texture(chestType, Sheets.f_110751_,Sheets.f_110752_,Sheets.f_110753_);
    }

    private static Material seasonalDate$Texture(ChestType chestType, Material doubleMaterial, Material leftMaterial, Material rightMaterial)
    {
        // Any type other than LEFT or RIGHT, such as SINGLE, falls to the first material
        // parameter; a null chestType throws from the switch.
        return switch (chestType)
        {
            case LEFT -> leftMaterial;
            case RIGHT -> rightMaterial;
            default -> doubleMaterial;
        };
    }

}
