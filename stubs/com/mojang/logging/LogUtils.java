// Stand-in for Minecraft's logging helper.
package com.mojang.logging;

import org.slf4j.*;

public final class LogUtils {
    /**
     * Always named "minecraft"; Mojang's uses the calling class.
     */
    public static Logger getLogger() { return LoggerFactory.getLogger("minecraft"); }
}
