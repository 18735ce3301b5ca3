// Stand-in for the ad viewability SDK's session registry (IAB Open Measurement). No ad session is
// started here, so instance stays null.
package registry;

import java.util.ArrayList;

public final class AdSessionRegistry {
    public static AdSessionRegistry instance;
    public final ArrayList sessions = new ArrayList();
}
