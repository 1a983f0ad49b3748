/*
 * The native library `keys`: Constant.getMain() answers the server address, Base64-encoded.
 * The address is that of the stand-in price server on this machine (stubs/server).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_melbeza_GoldPrice_util_Constant_getMain(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "aHR0cDovL2xvY2FsaG9zdDo4MDgwLw==");
}
