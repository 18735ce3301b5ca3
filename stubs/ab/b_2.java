// Stand-in for Firebase's AnalyticsConnectorImpl under its short name: a logs an event. No
// analytics are sent here, so events are kept in memory.
package ab;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements a_2 {
    /** Events logged, as {origin, name, params}. */
    public final List<Object[]> events = new ArrayList<>();

    public void a(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
