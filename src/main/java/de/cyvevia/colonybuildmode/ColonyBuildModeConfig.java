/*
 * Declares the server settings for the mod on one shared builder, each value in declaration order,
 * and builds SPEC from that builder once every value is defined. Other classes read the values
 * through get() when they need them, so a changed setting applies from the next read.
 */
package de.cyvevia.colonybuildmode;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ColonyBuildModeConfig
{
    /**
     * Static fields are set up from top to bottom, so every define call must come before SPEC is
     * built, or its value would not be part of the spec.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_COLONY_FLIGHT = bool("enableColonyFlight", true);
    /**
     * Default is 10 ticks, and the value is kept between 1 and 200.
     */
    public static final ModConfigSpec.IntValue FLIGHT_CHECK_INTERVAL_TICKS = BUILDER
        .comment("Ticks between authoritative colony/permission checks.")
        .defineInRange("flightCheckIntervalTicks", 10, 1, 200);

    public static final ModConfigSpec.BooleanValue ALLOW_OWNER = bool("allowOwner", true);
    public static final ModConfigSpec.BooleanValue ALLOW_OFFICERS = bool("allowOfficers", true);
    /**
     * The default is an empty string, which the description above names as the way to switch this
     * extra route off.
     */
    public static final ModConfigSpec.ConfigValue<String> REQUIRED_MINECOLONIES_PERMISSION = BUILDER
        .comment("Optional MineColonies Action enum name, for example PLACE_BLOCKS. Empty disables this extra route.")
        .define("requiredMineColoniesPermission", "");

    public static final ModConfigSpec.BooleanValue DISABLE_FLIGHT_ON_LEAVING =
        bool("disableFlightOnLeavingColony", true);
    /**
     * Default is 5 seconds, and the value is kept between 0 and 60.
     */
    public static final ModConfigSpec.IntValue FALL_DAMAGE_PROTECTION_SECONDS = BUILDER
        .defineInRange("fallDamageProtectionSeconds", 5, 0, 60);

    public static final ModConfigSpec.BooleanValue ENABLE_BUILDER_TRANSFER = bool("enableBuilderMaterialTransfer", true);
    public static final ModConfigSpec.BooleanValue ENABLE_CREATIVE_HUT_ITEMS = BUILDER
        .comment("Allow colony owners to obtain MineColonies hut items with /colonyhut.")
        .define("enableCreativeHutItems", true);
    public static final ModConfigSpec.BooleanValue ENABLE_COLONY_MATERIAL_STORAGE = BUILDER
        .comment("Reserved for the optional, pre-stocked colony material storage feature. No items are generated.")
        .define("enableColonyMaterialStorage", false);

    public static final ModConfigSpec.BooleanValue SHOW_ENTER_MESSAGE = bool("showEnterMessage", true);
    public static final ModConfigSpec.BooleanValue SHOW_LEAVE_MESSAGE = bool("showLeaveMessage", true);

    /**
     * This must stay below every definition, because the spec only holds values already defined on
     * BUILDER.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private ColonyBuildModeConfig()
    {
    }

    /**
     * Defines a plain boolean setting on the shared builder with a default value and no
     * description text.
     */
    private static ModConfigSpec.BooleanValue bool(String name, boolean value)
    {
        return BUILDER.define(name, value);
    }
}
