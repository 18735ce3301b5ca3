// Stand-in for Play services' location callback under its short name.
package s9;

import com.google.android.gms.location.LocationAvailability;

public interface b_2 {
    void onLocationAvailability(LocationAvailability availability);
}
