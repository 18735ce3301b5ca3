// Stand-in for UtilCode's NetworkUtils under its short name.
package com.blankj.utilcode.util;

/**
 * Network state.
 */
public final class m_2 {
    private m_2() {
    }

    /** True when Wi-Fi is on (NetworkUtils.getWifiEnabled). */
    public static boolean b() {
        return NetworkUtils.getWifiEnabled();
    }
}
