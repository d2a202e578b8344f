// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();

    /**
     * Only stored; NeoForge also loads files.
     */
    public void registerConfig(final ModConfig.Type type, final ModConfigSpec spec) { configs.put(type, spec); }
}
