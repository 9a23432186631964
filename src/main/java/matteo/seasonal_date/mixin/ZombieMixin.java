/*
 * Hooks the tail of Zombie.finalizeSpawn. When the ZombieMixin flag is on, a zombie whose head
 * slot passes the check gets the block f_50143_ as its head item, and m_21409_ is called with 0.0F
 * for that slot. This mirrors onZombieSpawn in SeasonalDate under the separate zombieEvent flag,
 * and unlike the skeleton version it makes no random choice.
 */
package matteo.seasonal_date.mixin;

import matteo.seasonal_date.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Zombie.class)
public class ZombieMixin {

    /**
     * The parameter list must match the target's arguments followed by the callback, or Mixin
     * fails to apply the injection.
     */
    @Inject(method = "finalizeSpawn", at = @At("TAIL"))
    private void seasonalDate$finalizeZombie(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag, CallbackInfoReturnable<SpawnGroupData> cir) {
        if (Config.ZombieMixin.get())
        {
        // The cast through Object is needed because the compiler does not see this mixin class as
        // a Zombie.
        Zombie zombie = (Zombie) (Object) this;
        // Because this runs after the original method, any head item that method set is left in
        // place.
        if (zombie.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50143_));
            zombie.m_21409_(EquipmentSlot.HEAD, 0.0F);
            }
        }
    }

}
