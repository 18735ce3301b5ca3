// Stand-in for DRouter's interceptor cache (com.didi.drouter:drouter-api, not served) under its
// short name.
package com.didi.drouter.router;

import androidx.collection.ArrayMap;

/**
 * One instance of each interceptor class, made on first use.
 */
public final class e {
    /** Interceptor instances by class. */
    public static final ArrayMap<Class<?>, Object> a = new ArrayMap<>(0);

    private e() {
    }

    /** The interceptor of the class, made with its no-argument constructor on first use. */
    public static Object a(Class<?> type) {
        if (type == null) {
            return null;
        }
        synchronized (a) {
            Object interceptor = a.get(type);
            if (interceptor == null) {
                try {
                    interceptor = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("interceptor " + type.getName() + " can't be created", ex);
                }
                a.put(type, interceptor);
            }
            return interceptor;
        }
    }
}
