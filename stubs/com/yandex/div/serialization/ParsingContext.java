// Stands in for the DivKit library's ParsingContext.
package com.yandex.div.serialization;

import com.yandex.div.json.c_2;

/**
 * What a parser needs besides the JSON: where its errors go.
 */
public interface ParsingContext {
    c_2 getLogger();
}
