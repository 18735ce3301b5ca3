/*
 * An Invoker and IterationListener whose branch is chosen by an integer kind fixed at
 * construction. invoke switches over kinds 0 to 15 and 17 to 28, while onFinished does not branch
 * at all. In every path the only action is casting the receiver to PlaybackTarget, so both
 * callbacks require a PlaybackTarget receiver regardless of kind.
 */
package media.playback;

import com.google.android.exoplayer2.n0_2;

import decoder.DecoderStats;

import util.Flags;
import util.Invoker;
import util.IterationListener;

public final class TypeDispatcher implements Invoker, IterationListener {
    /**
     * Final, and read only by invoke's switch.
     */
    public final int kind;
    /**
     * The snapshot-and-time constructor always yields kind 20; every other constructor stores the
     * kind passed by the caller.
     */
    public TypeDispatcher(TrackSnapshot snapshot, long time) {
        this.kind = 20;
    }
    public TypeDispatcher(TrackSnapshot snapshot, n0_2 format, DecoderStats stats, int kind) {
        this.kind = kind;
    }
    public TypeDispatcher(TrackSnapshot snapshot, Object value, int kind) {
        this.kind = kind;
    }
    public TypeDispatcher(TrackSnapshot snapshot, String name, long start, long end, int kind) {
        this.kind = kind;
    }
    public TypeDispatcher(int kind) {
        this.kind = kind;
    }
    @Override
    public void onFinished(Object receiver, Flags flags) {
        PlaybackTarget playbackTarget = (PlaybackTarget) receiver;
    }
    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 1: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 2: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 3: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 4: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 5: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 6: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 7: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 8: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 9: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 10: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 11: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 12: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 13: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 14: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 15: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 17: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 18: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 19: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            // Kind 20 is the value fixed by the snapshot-and-time constructor.
            case 20: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 21: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 22: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 23: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 24: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 25: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 26: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 27: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 28: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            // Reached for kind 16 and for any value outside 0 to 28, for example 29 or -1.
            default: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
        }
    }
}
