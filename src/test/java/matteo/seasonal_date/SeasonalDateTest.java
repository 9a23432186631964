/*
 * Checks each seasonal change with the mod loaded once: a config file is written and the mod
 * constructed before any test, then tests set the static Config toggles they exercise and check
 * mob heads, the bat flag, chest materials and splash text. Mob cases put a chosen head on a mob,
 * fix its random roll and fire either the spawn event or finalizeSpawn; a third helper checks the
 * head slot and its drop chance.
 */
package matteo.seasonal_date;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The jobs, through the mod as the host stand-in loads it and Mixin transforms it. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SeasonalDateTest {
    @BeforeAll
    static void load() throws Exception {
        // Relative, like the config/ path ModLoadingContext.registerConfig builds, so both resolve
        // against the same working directory.
        Path file = Path.of("config", "seasonal_date-common.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "\"Holidays Mixin\" = true\n\"Custom message inside the main menu\" = \"Hi\"\n");
        Config.batMixin.set(true); // left out of the file: loading resets it
        // Comes last so the file and the preset toggle are in place when construction reads the
        // config.
        ModLoadingContext.load(SeasonalDate.class);
    }

    /**
     * Order 1 runs this before the unordered tests, which change the same static values it checks.
     */
    @Test
    @Order(1)
    void loadingTheModReadsItsCommonConfigFile() {
        assertTrue(Config.holidayMixin.get());
        assertEquals("Hi", Config.customSplashText.get());
        // Preset to true before loading, so false here shows the omitted key took its default.
        assertFalse(Config.batMixin.get());
    }

    @Test
    void zombieSpawnEventFillsOnlyAnEmptyHead() throws Exception {
        Config.zombieEvent.set(true);
        Config.skeletonEvent.set(false);
        // Empty head and a roll of 0.5: expects f_50143_ with drop chance 0F.
        assertHead(Blocks.f_50143_, 0F, post(new Zombie(), ItemStack.EMPTY, 0.5F));
        // A worn head is kept, and null means no drop chance was recorded.
        assertHead(Blocks.f_50144_, null, post(new Zombie(), new ItemStack(Blocks.f_50144_), 0.5F));
        assertHead(null, null, post(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.5F));
        Config.zombieEvent.set(false);
        assertHead(null, null, post(new Zombie(), ItemStack.EMPTY, 0.5F));
    }

    @Test
    void skeletonSpawnEventFillsOnlyAnEmptyHead() throws Exception {
        Config.skeletonEvent.set(true);
        Config.zombieEvent.set(false);
        // The roll picks the block: 0.05 expects f_50144_ and 0.1 expects f_50143_, each with drop
        // chance 0F.
        assertHead(Blocks.f_50144_, 0F, post(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.05F));
        assertHead(Blocks.f_50143_, 0F, post(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.1F));
        assertHead(Blocks.f_50144_, null, post(new AbstractSkeleton() {}, new ItemStack(Blocks.f_50144_), 0.5F));
        assertHead(null, null, post(new Zombie(), ItemStack.EMPTY, 0.05F));
        Config.skeletonEvent.set(false);
        assertHead(null, null, post(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.05F));
    }

    @Test
    void batIsHalloweenWhenToggledOn() {
        Config.batMixin.set(true);
        assertTrue(Bat.isHalloween());
        Config.batMixin.set(false);
        assertFalse(Bat.isHalloween());
    }

    @Test
    void chestTextures() {
        // When the toggle is on, f_110749_ and f_110750_ are expected though holiday is false;
        // when it is off, f_110745_ is expected though holiday is true, so the toggle decides, not
        // the argument.
        Config.holidayMixin.set(true);
        assertSame(Sheets.f_110754_, Sheets.chooseMaterial(new EnderChestBlockEntity(), ChestType.LEFT, true));
        assertSame(Sheets.f_110749_, Sheets.chooseMaterial(new TrappedChestBlockEntity(), ChestType.LEFT, false));
        assertSame(Sheets.f_110750_, Sheets.chooseMaterial(new BlockEntity(), ChestType.RIGHT, false));
        Config.holidayMixin.set(false);
        assertSame(Sheets.f_110745_, Sheets.chooseMaterial(new TrappedChestBlockEntity(), ChestType.SINGLE, true));
        assertSame(Sheets.f_110752_, Sheets.chooseMaterial(new BlockEntity(), ChestType.LEFT, false));
    }

    @Test
    void skeletonFinalizeSpawnFillsAnEmptyHead() {
        // Calls finalizeSpawn without the event, with the same 0.05 and 0.1 split as the event
        // test.
        Config.SkeletonMixin.set(true);
        assertHead(Blocks.f_50144_, 0F, finalizeSpawn(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.05F));
        assertHead(Blocks.f_50143_, 0F, finalizeSpawn(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.1F));
        assertHead(Blocks.f_50144_, null, finalizeSpawn(new AbstractSkeleton() {}, new ItemStack(Blocks.f_50144_), 0.05F));
        Config.SkeletonMixin.set(false);
        assertHead(null, null, finalizeSpawn(new AbstractSkeleton() {}, ItemStack.EMPTY, 0.05F));
    }

    @Test
    void zombieFinalizeSpawnFillsAnEmptyHead() {
        Config.ZombieMixin.set(true);
        assertHead(Blocks.f_50143_, 0F, finalizeSpawn(new Zombie(), ItemStack.EMPTY, 0.5F));
        assertHead(Blocks.f_50144_, null, finalizeSpawn(new Zombie(), new ItemStack(Blocks.f_50144_), 0.5F));
        Config.ZombieMixin.set(false);
        assertHead(null, null, finalizeSpawn(new Zombie(), ItemStack.EMPTY, 0.5F));
    }

    @Test
    void splashByPriority() {
        SplashManager manager = new SplashManager();
        // All on; each step below turns off the highest one left, so the order is f_279542_,
        // f_279574_, f_279554_, custom text, then the plain splash.
        Config.customSplash.set(true);
        Config.HolidaySplashManager.set(true);
        Config.HalloweenSplashManager.set(true);
        Config.NewYearSplashManager.set(true);
        assertSame(SplashRenderer.f_279542_, manager.getSplash());
        Config.NewYearSplashManager.set(false);
        assertSame(SplashRenderer.f_279574_, manager.getSplash());
        Config.HalloweenSplashManager.set(false);
        assertSame(SplashRenderer.f_279554_, manager.getSplash());
        Config.HolidaySplashManager.set(false);
        assertEquals(Config.customSplashText.get(), manager.getSplash().splash());
        Config.customSplash.set(false);
        assertEquals("Splash!", manager.getSplash().splash());
    }

    /**
     * The nested lambda is a level whose random source always returns random, so chance outcomes
     * repeat exactly; posting on the shared bus reaches whatever the mod registered.
     */
    private static Mob post(Mob mob, ItemStack head, float random) throws Exception {
        mob.m_8061_(EquipmentSlot.HEAD, head);
        MinecraftForge.EVENT_BUS.post(new MobSpawnEvent(mob, () -> () -> random));
        return mob;
    }

    private static Mob finalizeSpawn(Mob mob, ItemStack head, float random) {
        mob.m_8061_(EquipmentSlot.HEAD, head);
        mob.finalizeSpawn(() -> () -> random, null, null, null, null);
        return mob;
    }

    /**
     * A null block gives an ItemStack equal to ItemStack.EMPTY, as records compare by field; a
     * null dropChance asserts none was recorded, since Map.get gives null for a missing key.
     */
    private static void assertHead(Block block, Float dropChance, Mob mob) {
        assertEquals(new ItemStack(block), mob.m_6844_(EquipmentSlot.HEAD));
        assertEquals(dropChance, mob.dropChances.get(EquipmentSlot.HEAD));
    }
}
