/*
 * Mod entry point that wires two things in its constructor: the config spec, and this instance on
 * the Forge event bus so its two handlers receive mob spawn events. Each handler reads its own
 * config flag when the event fires and only changes a mob whose head slot passes the check, the
 * same work the mixin classes do under separate flags.
 */
package matteo.seasonal_date;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("seasonal_date")
public class SeasonalDate
{
    public static Logger LOGGER = LogManager.getLogger("Seasonal Date");

    public SeasonalDate()
    {
        LOGGER.info("Baking");
        // Registering the instance is what makes its @SubscribeEvent methods run; without it
        // neither handler is called.
        MinecraftForge.EVENT_BUS.register(this);
        // Values are read later through get() inside the handlers, not here, so they reflect
        // whatever the loaded config holds at event time.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC);
    }

    /**
     * Fires for every mob spawn event; like the mixin path, it only fills an empty head slot.
     */
    @SubscribeEvent
    public void onZombieSpawn(MobSpawnEvent event) {
        if (Config.zombieEvent.get()) {
            // The head-slot check also means a zombie already given a head item by ZombieMixin is
            // left as it is when both paths are enabled.
            if (event.getEntity() instanceof Zombie zombie && zombie.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
                zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50143_));
                zombie.m_21409_(EquipmentSlot.HEAD, 0.0F);
            }
        }
    }

    @SubscribeEvent
    public void onSkeletonSpawn(MobSpawnEvent event) {
        if (Config.skeletonEvent.get()) {
            if (event.getEntity() instanceof AbstractSkeleton skeleton) {
                ServerLevelAccessor level = event.getLevel();
                // The random source is taken before the head-slot check but only drawn from when
                // the slot is filled.
                RandomSource random = level.m_213780_();

                if (skeleton.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
                    // The draw is compared strictly with 0.1F: a draw of 0.05 picks f_50144_,
                    // while 0.1 or 0.5 picks f_50143_.
                    skeleton.m_8061_(EquipmentSlot.HEAD, new ItemStack(random.m_188501_() < 0.1F ? Blocks.f_50144_ : Blocks.f_50143_));
                    skeleton.m_21409_(EquipmentSlot.HEAD, 0.0F);
                }
            }
        }
    }
}
