/*
 * Carries the results of one installed-app scan to the screen; the lists are raw and may hold any
 * element type.
 */
package model;

import java.util.List;

/**
 * Summary of the installed apps: their total size, how many user and system apps there are, the
 * user apps unused for 90 days and the ten largest user apps.
 */
public class AppCacheSummary {

    public long totalSize;
    public int userAppCount;
    public int systemAppCount;
    public List unusedApps;
    public List topApps;
}
