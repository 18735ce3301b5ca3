// Stand-in for the ad viewability SDK's output device watcher (IAB Open Measurement); no output
// device is watched here.
package fd;

import ad.i_2;

public final class c_2 {
    public static i_2 a = i_2.UNKNOWN;

    private c_2() {
    }
}
