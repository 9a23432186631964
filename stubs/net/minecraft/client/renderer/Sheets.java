// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class Sheets {
    public static final Material f_110745_ = new Material("trapped"), f_110746_ = new Material("trapped_left"), f_110747_ = new Material("trapped_right");
    public static final Material f_110748_ = new Material("christmas"), f_110749_ = new Material("christmas_left"), f_110750_ = new Material("christmas_right");
    public static final Material f_110751_ = new Material("normal"), f_110752_ = new Material("normal_left"), f_110753_ = new Material("normal_right");
    public static final Material f_110754_ = new Material("ender");

    /**
     * Ignores all arguments and gives f_110751_; the game's method picks by chest kind, type and
     * holiday.
     */
    public static Material chooseMaterial(BlockEntity blockEntity, ChestType chestType, boolean holiday) { return f_110751_; }
}
