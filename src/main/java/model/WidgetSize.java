/*
 * Parcels store the ordinal 0 to 2, so the constant order must stay fixed.
 */
package model;

/**
 * Size of a home-screen widget. WidgetBean parcels it by ordinal.
 */
public enum WidgetSize {
    SMALL,
    NORMAL,
    LARGE
}
