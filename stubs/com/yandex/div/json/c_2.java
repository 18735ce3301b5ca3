// Stands in for the DivKit library's ParsingErrorLogger under the short name c_2.
package com.yandex.div.json;

/**
 * Receives the errors met while parsing, so parsing can go on.
 */
public interface c_2 {
    void logError(Exception e);
}
