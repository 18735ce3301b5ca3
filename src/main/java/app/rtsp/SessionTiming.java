/*
 * Turns a range attribute into a start time in milliseconds; only the npt form is accepted, and
 * anything else throws ParserException.
 */
package app.rtsp;

import com.google.android.exoplayer2.ParserException;

/**
 * The range a session plays, from the "range" attribute of its description.
 */
public final class SessionTiming {
    /** A range from the start. */
    public static final SessionTiming DEFAULT = new SessionTiming(0L);

    public final long startTimeMs;

    public SessionTiming(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    /**
     * Parses a normal play time range, such as "npt=now-" or "npt=10.5-30"; the start is read,
     * with "now" as 0.
     */
    public static SessionTiming parse(String range) throws ParserException {
        if (!range.startsWith("npt=")) {
            throw new ParserException("Unsupported range: " + range);
        }
        String start = range.substring(4);
        // Only the part before the dash is used; the end time is ignored.
        int dash = start.indexOf('-');
        if (dash < 0) {
            throw new ParserException("Invalid range: " + range);
        }
        start = start.substring(0, dash).trim();
        // "now" returns the shared DEFAULT instance rather than a new object.
        if (start.equals("now")) {
            return DEFAULT;
        }
        try {
            // Seconds to milliseconds, truncated: "10.5" gives 10500 and "0.0005" gives 0. An
            // empty start, as in "npt=-30", fails to parse and is reported as an invalid range.
            return new SessionTiming((long) (Double.parseDouble(start) * 1000));
        } catch (NumberFormatException error) {
            throw new ParserException("Invalid range: " + range);
        }
    }
}
