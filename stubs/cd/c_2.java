// Stand-in for the ad viewability SDK's session registry (IAB Open Measurement). No ad session is
// started here, so c stays null.
package cd;

import java.util.ArrayList;

public final class c_2 {
    public static c_2 c;
    public final ArrayList b = new ArrayList();
}
