// Stand-in for DRouter's @Router annotation (com.didi.drouter:drouter-api, not served). Kept at
// run time, so that RouterStore reads each target's path from its class.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers the annotated activity under its path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    /**
     * Only path is declared; DRouter's annotation also takes scheme, host, interceptors and more.
     */
    String path();
}
