// Stand-in for a DRouter core interface (com.didi.drouter:drouter-api, not served) under its short
// name; no caller calls through it.
package com.didi.drouter.router;

/**
 * Marker type of the router core's handler.
 */
public interface c_2 {
}
