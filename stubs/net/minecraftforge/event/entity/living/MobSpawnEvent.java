// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A record with no position; Forge's event is a class that also carries coordinates.
 */
public record MobSpawnEvent(Mob getEntity, ServerLevelAccessor getLevel) {}
