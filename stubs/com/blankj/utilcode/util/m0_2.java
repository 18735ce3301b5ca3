// Stand-in for UtilCode's ToastUtils settings under its short name.
package com.blankj.utilcode.util;

/**
 * Toast settings: a is the mode ("dark"), b the gravity, c and d the x and y offsets.
 */
public final class m0_2 {
    /** The shared settings. */
    public static final m0_2 f = new m0_2();

    public String a;
    public int b = -1;
    public int c;
    public int d;

    /** The shared settings (ToastUtils.getDefaultMaker). */
    public static m0_2 a() {
        return f;
    }
}
