// Stands in for a crypto library's table of custom curves by object identifier; none are
// registered here, so lookups fall back to the named curve table.
package jf;

import java.util.HashMap;

public final class ParameterRegistry {
    public static final HashMap suppliers = new HashMap();

    private ParameterRegistry() {
    }
}
