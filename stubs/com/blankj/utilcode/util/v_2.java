// Stand-in for UtilCode's ThreadUtils.SimpleTask under its short name.
package com.blankj.utilcode.util;

/**
 * A background task whose result is delivered on the main thread; run it with ThreadUtils.executeByIo.
 */
public abstract class v_2<T> extends ThreadUtils.SimpleTask<T> {
}
