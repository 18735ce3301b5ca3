/*
 * Makes a new DataSource on every call, so no two callers share one.
 */
package com.google.android.material.datepicker;

import app.preference.DataSource;
import app.preference.DataSourceFactory;

/**
 * Creates plain data sources, one per call.
 */
public final class s_2 implements DataSourceFactory {
    @Override
    public DataSource createDataSource() {
        return new DataSource();
    }
}
