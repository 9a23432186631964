// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface ServerLevelAccessor {
    /**
     * One method here, so a lambda fits; the game's interface has many more.
     */
    RandomSource m_213780_();
}
