// Stand-in for a measurement internal of Google Analytics for Firebase (named here by the build):
// the value of a break or continue statement of a measurement script.
package com.google.android.gms.internal.measurement;

public class m_2 extends n_2 {
}
