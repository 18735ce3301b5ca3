// Stand-in for com.google.android.gms.internal.measurement.j0_2 (Firebase Analytics): a receiver
// of the measurement service's answers, each a bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface j0_2 {
    void zzd(Bundle bundle);
}
