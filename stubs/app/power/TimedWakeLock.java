// Stand-in for Play services' WakeLock: a counted wake lock that a timeout may force-release.
package app.power;

import android.os.PowerManager;

public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    /** Acquisitions not yet released. */
    public int count;

    public TimedWakeLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return wakeLock.isHeld();
        }
    }

    /** Releases the platform lock whatever the count. */
    public void forceRelease() {
        synchronized (lock) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            count = 0;
        }
    }

    /** Releases one acquisition; the platform lock goes with the last. */
    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
            if (count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
