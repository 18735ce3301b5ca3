// Stand-in for com.google.android.gms.common.util.Clock (Play services basement): the time source
// that measurement components are handed.
package com.google.android.gms.common.util;

/**
 * Declares no methods in this stub; Play services' Clock declares its time reads.
 */
public interface Clock {
}
