/*
 * A read-only query view of a player: six boolean status checks, plus a repeat mode and a state
 * code as ints.
 */
package net.torranor;

public interface PlayerState {
    boolean isBuffering();

    boolean isCompleted();

    boolean isMuted();

    boolean isPaused();

    boolean isPlaying();

    boolean isPrepared();

    int getRepeatMode();

    int getState();
}
