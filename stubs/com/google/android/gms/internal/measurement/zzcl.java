// Stand-in for com.google.android.gms.internal.measurement.zzcl (Firebase Analytics
// initialization parameters): only the fields read by the app.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public long c;
    public boolean d;
    public String e;
    public String f;
    public String g;
    public Bundle h;
    public String i;
}
