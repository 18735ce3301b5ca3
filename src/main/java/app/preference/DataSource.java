package app.preference;

/**
 * A source of media data.
 */
public class DataSource {
}
