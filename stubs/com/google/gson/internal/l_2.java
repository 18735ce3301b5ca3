// Stand-in for Gson's ObjectConstructor under its short name: r makes a new instance.
package com.google.gson.internal;

public interface l_2 {
    Object r();
}
