// Stand-in for com.google.android.gms.location.LocationAvailability (Play services location).
// No location service runs here; nothing reports availability.
package com.google.android.gms.location;

public final class LocationAvailability {
}
