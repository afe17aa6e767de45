/* Stand-in for the native library javaupm_ttp223 and a TTP223 on a pin file (see README). */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define JNI(type, name, ...) JNIEXPORT type JNICALL Java_milaro_javaupm_1ttp223JNI_##name(JNIEnv *e, jclass c, jlong h, ##__VA_ARGS__)
#define S ((ttp223 *)h)

typedef struct {
  char path[256];
  int level, last;
  volatile int running;
  pthread_t thread;
  jobject fptr;
} ttp223;

static JavaVM *vm;

static int readPin(ttp223 *s) {
  FILE *f = fopen(s->path, "r");
  int c = f ? fgetc(f) : -1;
  if (f) fclose(f);
  return c == '0' || c == '1' ? c - '0' : -1;
}

static void *watch(void *arg) {
  ttp223 *s = arg;
  JNIEnv *e;
  (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&e, NULL);
  jmethodID run = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, s->fptr), "run", "()V");
  for (int v; s->running; usleep(1000))
    if ((v = readPin(s)) >= 0 && v != s->last && (s->last = v) == s->level)
      (*e)->CallVoidMethod(e, s->fptr, run);
  (*vm)->DetachCurrentThread(vm);
  return NULL;
}

static void stop(JNIEnv *e, ttp223 *s) {
  if (!s->running) return;
  s->running = 0;
  pthread_join(s->thread, NULL);
  (*e)->DeleteGlobalRef(e, s->fptr);
}

JNI(jlong, new_1TTP223) {
  ttp223 *s = calloc(1, sizeof *s);
  char *dir = getenv("TTP223_GPIO_DIR");
  snprintf(s->path, 256, "%s/gpio%d/value", dir ? dir : "/sys/class/gpio", (int)h);
  return (jlong)s;
}

JNI(void, delete_1TTP223) { stop(e, S); free(S); }

JNI(jstring, TTP223_1name, jobject self) { return (*e)->NewStringUTF(e, "TTP223"); }

JNI(jint, TTP223_1value, jobject self) { return readPin(S); }

JNI(jboolean, TTP223_1isPressed, jobject self) { return readPin(S) == 1; }

JNI(void, TTP223_1installISR, jobject self, jint level, jobject fptr) {
  stop(e, S);
  (*e)->GetJavaVM(e, &vm);
  S->level = level;
  S->last = readPin(S);
  S->fptr = (*e)->NewGlobalRef(e, fptr);
  S->running = 1;
  pthread_create(&S->thread, NULL, watch, S);
}

JNI(void, TTP223_1uninstallISR, jobject self) { stop(e, S); }
