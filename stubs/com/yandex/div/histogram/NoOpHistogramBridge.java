// Stands in for the DivKit library's NoOpHistogramBridge: a histogram bridge that records nothing.
package com.yandex.div.histogram;

/**
 * A histogram bridge that records nothing.
 */
public class NoOpHistogramBridge {
}
