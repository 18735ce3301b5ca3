package events;

/**
 * Posted once the user is ad-free, so the screens showing ads hide them.
 */
public final class CloseAdEvent {
}
