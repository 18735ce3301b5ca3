/*
 * Pairs a context with the upstream data source it wraps; both are fixed at construction.
 */
package app.preference;

import android.content.Context;

/**
 * A data source that reads through upstream, with a context for local content.
 */
public final class ContextDataSource extends DataSource {
    public final Context context;
    public final DataSource upstream;

    public ContextDataSource(Context context, DataSource upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
