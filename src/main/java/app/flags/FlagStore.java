package app.flags;

import com.google.android.gms.internal.ads.tg_2;

/**
 * Flag values. No remote configuration is read, so each flag has its default.
 */
public final class FlagStore {

    /** The value of flag. */
    public Object a(tg_2 flag) {
        return flag.b;
    }
}
