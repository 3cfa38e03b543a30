/*
 * Stand-in for the game's native library "game", which is not rebuilt: each native method that
 * the Java side calls writes its own name to android.util.Log under the tag "game".
 */
#include <jni.h>

static void tell(JNIEnv *env, const char *name)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"),
			(*env)->NewStringUTF(env, name));
}

#define TELL(cls, name) \
	JNIEXPORT void JNICALL Java_com_##cls##_##name(JNIEnv *env, jclass c) { tell(env, #name); }

TELL(CCDialog, nativeOnOK)
TELL(CCDialog, nativeOnCancel)
TELL(Payment, exitGameOK)
TELL(Payment, musicOpen)
TELL(Payment, musicClose)
TELL(Payment, moregameOpen)
TELL(Payment, moregameClose)
TELL(Payment, paySuccess)
TELL(Payment, payFail)
