package events;

/**
 * Posted after the selected files were deleted, so the file lists drop them.
 */
public final class CacheClearedEvent {
}
