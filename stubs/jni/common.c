/*
 * Stands in for the native library "common" that c.plus.plan.common.NativeManager loads, which
 * can't be had. It holds no keys and decodes no hidden key name: both lookups return no value.
 * checkAuth is an auth check and always refuses (0).
 *
 * Build (x86 or Arm, with the host's gcc):
 *   gcc -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -shared -fPIC \
 *       -o target/native/libcommon.so stubs/jni/common.c
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_c_plus_plan_common_NativeManager_initNativeLib(JNIEnv *env, jclass clazz, jobject context,
                                                    jboolean debug) {
}

JNIEXPORT jstring JNICALL
Java_c_plus_plan_common_NativeManager_getEncryptByKey(JNIEnv *env, jobject thiz, jstring key) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_c_plus_plan_common_NativeManager_getUrlByKey(JNIEnv *env, jobject thiz, jstring key) {
    return NULL;
}

JNIEXPORT jint JNICALL
Java_c_plus_plan_common_NativeManager_checkAuth(JNIEnv *env, jobject thiz) {
    return 0;
}
