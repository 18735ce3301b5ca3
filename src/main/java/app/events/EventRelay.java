/*
 * Abstract sink for a session's outcome: subclasses implement reportTimeline for success and
 * reportFailure for errors, and items starts as an empty list.
 */
package app.events;

import app.rtsp.SessionTiming;

import com.google.common.collect.c1_2;

/**
 * Relays what a streaming session learns: its timeline and tracks, or why it failed. items holds
 * the methods a server answered with.
 */
public abstract class EventRelay {
    public c1_2 items = c1_2.of();

    public abstract void reportTimeline(SessionTiming timing, c1_2 tracks);

    /** error may be null. */
    public abstract void reportFailure(String message, Throwable error);
}
