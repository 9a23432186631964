// The example, standing in for the game's start: loads the mod and prints what it changes.
package net.minecraft.client.main;

import java.util.List;
import java.util.Random;

import matteo.seasonal_date.SeasonalDate;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.entity.TrappedChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.fml.ModLoadingContext;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoadingContext.load(SeasonalDate.class);
        System.out.println("Splash: " + new SplashManager().getSplash().splash());
        for (BlockEntity chest : List.of(new EnderChestBlockEntity(), new TrappedChestBlockEntity(), new BlockEntity())) {
            for (ChestType type : ChestType.values()) {
                System.out.println(chest.getClass().getSimpleName() + " " + type + ": " + Sheets.chooseMaterial(chest, type, false).texture());
            }
        }
        System.out.println("Bat.isHalloween: " + Bat.isHalloween());
        // A lambda fits only because the level and random source here each have one method; the
        // game's interfaces have many.
        ServerLevelAccessor level = () -> new Random()::nextFloat;
        for (Mob mob : List.of(new Zombie(), new AbstractSkeleton() {})) {
            // As Forge's spawn hook: the event, then finalizeSpawn.
            MinecraftForge.EVENT_BUS.post(new MobSpawnEvent(mob, level));
            mob.finalizeSpawn(level, null, null, null, null);
            System.out.println((mob instanceof Zombie ? "Zombie" : "Skeleton") + " head: " + mob.m_6844_(EquipmentSlot.HEAD).block() + ", drop chance " + mob.dropChances.get(EquipmentSlot.HEAD));
        }
    }
}
