// Stand-in for a protocol buffer message inside Google Play Billing (built in under the build's
// names): a billing request to log.
package com.google.android.gms.internal.play_billing;

public class g2_2 {
}
