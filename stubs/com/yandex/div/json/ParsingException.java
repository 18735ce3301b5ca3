// Stands in for the DivKit library's ParsingException: a JSON field that is missing, of the wrong
// type or invalid.
package com.yandex.div.json;

/**
 * A failure to read a field of a JSON document.
 */
public class ParsingException extends RuntimeException {
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
