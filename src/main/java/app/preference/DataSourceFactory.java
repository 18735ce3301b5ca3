/*
 * Implementations are called whenever a fresh DataSource is needed.
 */
package app.preference;

/**
 * Creates a new data source on each call.
 */
public interface DataSourceFactory {
    DataSource createDataSource();
}
