/* Stand-in for the native game (library "game"): the engine's C++ part is not rebuilt.
 * It only receives the rewarded video's result and prints it to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_app_manager_AndroidManager_videoComplete(JNIEnv *env, jclass cls, jstring result)
{
	const char *text = (*env)->GetStringUTFChars(env, result, NULL);
	fprintf(stderr, "videoComplete %s\n", text);
	fflush(stderr);
	(*env)->ReleaseStringUTFChars(env, result, text);
}
