package s7;

/**
 * A source that a preference store reads from.
 */
public class Source {
}
