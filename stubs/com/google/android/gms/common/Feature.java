// Stand-in for com.google.android.gms.common.Feature (Play services basement): a named capability
// a Play services API offers.
package com.google.android.gms.common;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
