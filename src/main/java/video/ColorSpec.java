/*
 * Keeps a video's colour values in final fields; hdrStaticInfo is stored as the array passed in,
 * not as a copy.
 */
package video;

import com.google.android.exoplayer2.f_2;

/**
 * Color space, range and transfer of a video, with its HDR static info. The KEY_ constants are the
 * Bundle keys they are stored under.
 */
public final class ColorSpec implements f_2 {
    /**
     * Base-36 forms of 0 to 3 give the short keys "0", "1", "2" and "3"; a stored Bundle is read
     * back only while these keys stay the same.
     */
    public static final String KEY_COLOR_SPACE = Integer.toString(0, 36);
    public static final String KEY_COLOR_RANGE = Integer.toString(1, 36);
    public static final String KEY_COLOR_TRANSFER = Integer.toString(2, 36);
    public static final String KEY_HDR_INFO = Integer.toString(3, 36);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorSpec(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
