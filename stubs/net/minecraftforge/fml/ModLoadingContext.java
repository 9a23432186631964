// Forge stand-in.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    private String modId;

    public static ModLoadingContext get() { return CONTEXT; }

    /** Constructs a @Mod class with its mod id as the current mod, as Forge does. */
    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        CONTEXT.modId = modClass.getAnnotation(Mod.class).value();
        return modClass.getConstructor().newInstance();
    }

    /** Reads config/<modid>-<type>.toml in the game directory into the spec. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
