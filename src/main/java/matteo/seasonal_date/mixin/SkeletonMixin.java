/*
 * Hooks the tail of AbstractSkeleton.finalizeSpawn. When the SkeletonMixin flag is on, a skeleton
 * whose head slot passes the check gets one of two blocks as its head item, picked with the
 * level's random source, and m_21409_ is called with 0.0F for that slot. The logic matches
 * onSkeletonSpawn in SeasonalDate, which runs under the separate skeletonEvent flag.
 */
package matteo.seasonal_date.mixin;

import matteo.seasonal_date.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractSkeleton.class)
public class SkeletonMixin {

    /**
     * Running at TAIL means anything the original method already placed in the head slot is seen
     * by the check below and kept.
     */
    @Inject(method = "finalizeSpawn", at = @At("TAIL"))
    public void seasonalDate$finalizeSkeleton(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag, CallbackInfoReturnable<SpawnGroupData> cir) {
        if (Config.SkeletonMixin.get())
        {
            // The cast goes through Object because the compiler does not treat the mixin class as
            // an AbstractSkeleton; at runtime this code runs inside the target.
            AbstractSkeleton skeleton = (AbstractSkeleton) (Object) this;
            RandomSource random = level.m_213780_();
            if (skeleton.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
                // The comparison is strict: a draw of 0.03 gives f_50144_, and a draw of exactly
                // 0.1 gives f_50143_.
                skeleton.m_8061_(EquipmentSlot.HEAD, new ItemStack(random.m_188501_() < 0.1F ? Blocks.f_50144_ : Blocks.f_50143_));
                skeleton.m_21409_(EquipmentSlot.HEAD, 0.0F);
            }
        }
    }
}
