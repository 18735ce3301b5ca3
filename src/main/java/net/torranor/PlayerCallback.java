/*
 * Listener contract for player events. Every method receives the PlayerState that raised the
 * event, and most also pass a payload: a position, a duration with buffered duration, a width,
 * height and rotation, a seek result, a volume, or a b_2 error.
 */
package net.torranor;

import com.bykv.vk.openvk.IlO.IlO.IlO.EO.b_2;

public interface PlayerCallback {
    void onComplete(PlayerState state);
    void onError(PlayerState player, b_2 error);
    void onFlag(PlayerState player, boolean paused);
    void onPause(PlayerState player);
    void onPosition(PlayerState player, long position);
    void onRange(PlayerState player, long duration, long bufferedDuration);
    void onRect(PlayerState player, int width, int height, int rotation);
    void onResume(PlayerState player);
    void onSeek(PlayerState player, int result);
    void onSize(PlayerState player, int width, int height);
    void onStart(PlayerState player);
    void onStop(PlayerState player);
    void onVolume(PlayerState player, int volume);
}
