// Stand-in for a protocol buffer message inside Google Play Billing (built in under the build's
// names): a billing event to log.
package com.google.android.gms.internal.play_billing;

public class j2 {
}
