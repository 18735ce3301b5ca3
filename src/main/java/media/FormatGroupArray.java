/*
 * Wraps several FormatGroups into one value; KEY_GROUPS is "0", the base-36 form of zero.
 */
package media;

import com.google.android.exoplayer2.f_2;

/**
 * An array of format groups. KEY_GROUPS is the Bundle key of the groups.
 */
public final class FormatGroupArray implements f_2 {
    public static final String KEY_GROUPS = Integer.toString(0, 36);

    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
