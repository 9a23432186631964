/*
 * Builds the mod's common configuration. A static initializer runs the Forge builder over the
 * private constructor, which defines ten boolean entries and one string entry and stores each
 * handle in a static field. It then keeps the built instance and spec. Other classes read each
 * entry by calling get() on its static field, and the spec has to be registered with the mod
 * loading context before values are loaded.
 */
package matteo.seasonal_date;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config
{
  public static Config CONFIG;
  public static ForgeConfigSpec CONFIG_SPEC;
  static
  {
    // configure hands the builder to Config::new, so the constructor fills the static entry fields
    // right here, before CONFIG and CONFIG_SPEC are set from the returned pair.
    final var pair = new ForgeConfigSpec.Builder().configure(Config::new);
    CONFIG = pair.getLeft();
    CONFIG_SPEC = pair.getRight();
  }

  /**
   * These fields have no initializer, so the values written by the constructor during the static
   * block above are not reset afterwards; the Config instance itself holds no state.
   */
  public static ForgeConfigSpec.ConfigValue<Boolean> batMixin;
  public static ForgeConfigSpec.ConfigValue<Boolean> holidayMixin;
  public static ForgeConfigSpec.ConfigValue<Boolean> SkeletonMixin;
  public static ForgeConfigSpec.ConfigValue<Boolean> skeletonEvent;
  public static ForgeConfigSpec.ConfigValue<Boolean> ZombieMixin;
  public static ForgeConfigSpec.ConfigValue<Boolean> zombieEvent;
  public static ForgeConfigSpec.ConfigValue<Boolean> customSplash;
  public static ForgeConfigSpec.ConfigValue<Boolean> HolidaySplashManager;
  public static ForgeConfigSpec.ConfigValue<Boolean> HalloweenSplashManager;
  public static ForgeConfigSpec.ConfigValue<Boolean> NewYearSplashManager;
  public static ForgeConfigSpec.ConfigValue<String> customSplashText;

  private Config(final ForgeConfigSpec.Builder builder)
  {
    // A builder comment attaches to the entry defined next, so this text is written above the bat
    // entry in the config file.
    builder.comment("Check this wiki to see the changes affected by this mod -> https://minecraft.wiki/w/Easter_eggs");
    batMixin = builder.define("Halloween Bat Mixin",false);
    SkeletonMixin = builder.define("Halloween Skeleton Mixin - disable this feature if there is a compatibility issue with another mod",false);
    // The event flags and the mixin flags are separate entries, and nothing here stops both of a
    // pair from being on at once.
    skeletonEvent = builder.define("Halloween Skeleton - enable this feature if you think there could be a compatibility issue",false);
    holidayMixin = builder.define("Holidays Mixin",false);
    ZombieMixin = builder.define("Halloween Zombie Mixin - disable this feature if there is a compatibility issue with another mod",false);
    zombieEvent = builder.define("Halloween Zombie - enable this feature if you think there could be a compatibility issue",false);
    HolidaySplashManager = builder.define("Set the main menu messages to Holiday - Merry X-Mas!",false);
    HalloweenSplashManager = builder.define("Set the main menu messages to Halloween - OOoooOOOoooo! Spooky!",false);
    NewYearSplashManager = builder.define("Set the main menu messages to New Year - Happy new year!",false);
    customSplash = builder.define("Add your custom message inside the main menu",false);
    // The only non-boolean entry; its text is shown only when customSplash is on and none of the
    // three earlier splash flags is on.
    customSplashText = builder.define("Custom message inside the main menu","Use CurseForge!!");
  }
}
