// Stand-in for Tink's SerializationRegistry as the ads SDK bundles it (Play services ads
// internals), under its short name: parameters serializers (a), parameters parsers (b), key
// serializers (c) and key parsers (d).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class x41 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public final Map d = new HashMap();
}
