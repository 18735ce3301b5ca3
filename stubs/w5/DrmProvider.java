// Stand-in for ExoPlayer's DrmSessionManager: hands out the DRM sessions of a player.
package w5;

import android.os.Looper;

import com.google.android.exoplayer2.n0_2;

import media.playback.PlayerToken;

public interface DrmProvider {
    void prepare();

    void attachPlayer(Looper looper, PlayerToken playerId);

    SessionRef preacquire(EventDispatcher eventDispatcher, n0_2 format);

    Session acquire(EventDispatcher eventDispatcher, n0_2 format);

    int cryptoTypeFor(n0_2 format);

    void release();
}
