// Stands in for the DivKit library's ParsingErrorLogger under its own name; c_2 is the same
// logger under the short name, so this one is a c_2 that also hears template errors.
package com.yandex.div.json;

public interface ParsingErrorLogger extends c_2 {
    void logTemplateError(Exception e, String templateId);
}
