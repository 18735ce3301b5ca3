// Stand-in for com.google.android.gms.internal.location.r_2 (Play services): reads a parcelable
// written after a presence flag.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class r_2 {
    private r_2() {
    }

    /** The parcelable at the parcel's position, or null when its flag is 0. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
