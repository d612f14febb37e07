/* Stand-in for the engine's and the game's native library (libcocos2dcpp): each call writes what it received to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_dratara_fruit_TLActivity_handleOnWindowFocusChanged(JNIEnv *env, jclass cls, jboolean hasFocus) {
	fprintf(stderr, "cocos2dcpp: handleOnWindowFocusChanged(%s)\n", hasFocus ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_dratara_fruit_IAPListener_payResult(JNIEnv *env, jclass cls, jboolean success) {
	fprintf(stderr, "cocos2dcpp: payResult(%s)\n", success ? "true" : "false");
}
