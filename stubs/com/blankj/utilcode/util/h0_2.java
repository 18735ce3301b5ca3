// Stand-in for UtilCode's ToastUtils show task under its short name.
package com.blankj.utilcode.util;

/**
 * Shows a toast with the settings; duration 1 is long, 0 short. Run it on the main thread.
 */
public final class h0_2 implements Runnable {
    private final m0_2 settings;
    private final CharSequence text;
    private final int duration;

    public h0_2(m0_2 settings, CharSequence text, int duration) {
        this.settings = settings;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils toast = ToastUtils.make().setDurationIsLong(duration == 1);
        if (settings.a != null) {
            toast.setMode(settings.a);
        }
        if (settings.b != -1) {
            toast.setGravity(settings.b, settings.c, settings.d);
        }
        toast.show(text);
    }
}
