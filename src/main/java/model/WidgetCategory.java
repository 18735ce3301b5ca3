/*
 * Stored parcels keep only the ordinal, so reordering these constants changes which look is read
 * back.
 */
package model;

/**
 * Look of a home-screen widget. WidgetBean parcels it by ordinal; its name goes to analytics.
 */
public enum WidgetCategory {
    SYSTEM,
    SYSTEM_BLUE,
    FILE,
    CLEAR_BLUE,
    CLEAR
}
