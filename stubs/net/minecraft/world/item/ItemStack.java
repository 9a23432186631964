// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * A record, so stacks are equal by block; the game's ItemStack does not override equals.
 */
public record ItemStack(Block block) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean m_41619_() { return block == null; }
}
