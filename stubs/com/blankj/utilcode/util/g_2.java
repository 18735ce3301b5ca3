// Stand-in for UtilCode's LogUtils under its short name.
package com.blankj.utilcode.util;

/**
 * Logs through LogUtils while the switch c.c is on.
 */
public final class g_2 {
    /** The log config; its c is the log switch. */
    public static final Config c = new Config();

    /** Log settings. */
    public static final class Config {
        public boolean c = true;
    }

    private g_2() {
    }

    /** Logs at the level (3 is debug) under the tag (LogUtils.log). */
    public static void c(int type, String tag, Object... contents) {
        LogUtils.getConfig().setLogSwitch(c.c);
        LogUtils.log(type, tag, contents);
    }
}
