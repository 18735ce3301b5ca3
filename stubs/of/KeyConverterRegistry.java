// Stands in for a crypto library's table of key converters by algorithm identifier; none are
// registered here.
package of;

import java.util.HashMap;

public final class KeyConverterRegistry {
    public static final HashMap converters = new HashMap();

    private KeyConverterRegistry() {
    }
}
