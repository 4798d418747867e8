/*
 * jxUtil: the native part of org.quadevex.jxutil.
 *
 * - UnixIO: raw Unix file descriptors as java.io.FileDescriptor.
 * - UnixDomain: AF_UNIX stream sockets.
 * - SCCI: dlopen/dlsym, calls through C function pointers, C strings and
 *   byte arrays, and callbacks from C into Java (built with libffi).
 *
 * Handles and addresses travel to Java as ints (see SCCI). A pointer does
 * not fit in 32 bits on a 64-bit machine, so every pointer handed to Java
 * (what dlopen and dlsym return, callback handlers, pointer arguments given
 * to a Java callback) is kept in a table here and Java gets its index.
 * Index 0 stands for NULL.
 */
#include <jni.h>

#include <dlfcn.h>
#include <errno.h>
#include <ffi.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/un.h>
#include <unistd.h>

/* ------------------------------------------------------------------ */
/* pointer table                                                      */

static void **ptrs;
static jint nptrs = 1, maxptrs;
static pthread_mutex_t ptrlock = PTHREAD_MUTEX_INITIALIZER;

/* the index of p, adding it to the table when it is new; 0 for NULL */
static jint toIndex(void *p)
{
    jint i;
    if (p == NULL)
        return 0;
    pthread_mutex_lock(&ptrlock);
    for (i = 1; i < nptrs; i++)
        if (ptrs[i] == p)
            break;
    if (i == nptrs) {
        if (nptrs >= maxptrs) {
            maxptrs = maxptrs ? maxptrs * 2 : 64;
            ptrs = realloc(ptrs, maxptrs * sizeof(void *));
        }
        ptrs[nptrs++] = p;
    }
    pthread_mutex_unlock(&ptrlock);
    return i;
}

static void *fromIndex(jint i)
{
    void *p = NULL;
    pthread_mutex_lock(&ptrlock);
    if (i > 0 && i < nptrs)
        p = ptrs[i];
    pthread_mutex_unlock(&ptrlock);
    return p;
}

/* ------------------------------------------------------------------ */
/* errors                                                             */

static void throwErrno(JNIEnv *env, const char *cls, const char *what)
{
    char msg[512];
    snprintf(msg, sizeof msg, "%s: %s", what, strerror(errno));
    (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg);
}

#define IOEX "java/io/IOException"
#define SOCKEX "java/net/SocketException"

/* ------------------------------------------------------------------ */
/* UnixIO                                                             */

static jclass fdClass;
static jmethodID fdInit;
static jfieldID fdField;

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_io_UnixIO_init(JNIEnv *env, jclass cls)
{
    jclass c = (*env)->FindClass(env, "java/io/FileDescriptor");
    fdClass = (*env)->NewGlobalRef(env, c);
    fdInit = (*env)->GetMethodID(env, c, "<init>", "()V");
    fdField = (*env)->GetFieldID(env, c, "fd", "I");
}

JNIEXPORT jobject JNICALL Java_org_quadevex_jxutil_io_UnixIO_fd(JNIEnv *env, jclass cls, jint fd)
{
    jobject o = (*env)->NewObject(env, fdClass, fdInit);
    if (o != NULL)
        (*env)->SetIntField(env, o, fdField, fd);
    return o;
}

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_io_UnixIO_close(JNIEnv *env, jclass cls, jint fd)
{
    if (close(fd) != 0)
        throwErrno(env, IOEX, "close");
}

/* ------------------------------------------------------------------ */
/* UnixDomain                                                         */

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_net_UnixDomain_init(JNIEnv *env, jclass cls)
{
}

/* fills addr with path; false, with an exception thrown, when it is too long */
static int unixAddress(JNIEnv *env, jstring path, struct sockaddr_un *addr)
{
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int ok = p != NULL && strlen(p) < sizeof addr->sun_path;
    memset(addr, 0, sizeof *addr);
    addr->sun_family = AF_UNIX;
    if (ok)
        strcpy(addr->sun_path, p);
    else if (p != NULL)
        (*env)->ThrowNew(env, (*env)->FindClass(env, IOEX), "path too long");
    if (p != NULL)
        (*env)->ReleaseStringUTFChars(env, path, p);
    return ok;
}

/* a new AF_UNIX stream socket for path; -1, with an exception thrown, on failure */
static int unixSocket(JNIEnv *env, jstring path, struct sockaddr_un *addr)
{
    int fd;
    if (!unixAddress(env, path, addr))
        return -1;
    fd = socket(AF_UNIX, SOCK_STREAM, 0);
    if (fd < 0)
        throwErrno(env, IOEX, "socket");
    return fd;
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_connect(JNIEnv *env, jclass cls, jstring path)
{
    struct sockaddr_un addr;
    int fd = unixSocket(env, path, &addr);
    if (fd < 0)
        return -1;
    while (connect(fd, (struct sockaddr *) &addr, sizeof addr) != 0) {
        if (errno != EINTR) {
            throwErrno(env, IOEX, addr.sun_path);
            close(fd);
            return -1;
        }
    }
    return fd;
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_bind(JNIEnv *env, jclass cls, jstring path)
{
    struct sockaddr_un addr;
    int fd = unixSocket(env, path, &addr);
    if (fd < 0)
        return -1;
    if (bind(fd, (struct sockaddr *) &addr, sizeof addr) != 0 || listen(fd, 50) != 0) {
        throwErrno(env, IOEX, addr.sun_path);
        close(fd);
        return -1;
    }
    return fd;
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_accept(JNIEnv *env, jclass cls, jint fd)
{
    int conn;
    while ((conn = accept(fd, NULL, NULL)) < 0) {
        if (errno != EINTR) {
            throwErrno(env, IOEX, "accept");
            return -1;
        }
    }
    return conn;
}

static jint getIntOption(JNIEnv *env, jint fd, int option)
{
    int value = 0;
    socklen_t len = sizeof value;
    if (getsockopt(fd, SOL_SOCKET, option, &value, &len) != 0)
        throwErrno(env, SOCKEX, "getsockopt");
    return value;
}

static void setIntOption(JNIEnv *env, jint fd, int option, int value)
{
    if (setsockopt(fd, SOL_SOCKET, option, &value, sizeof value) != 0)
        throwErrno(env, SOCKEX, "setsockopt");
}

JNIEXPORT jboolean JNICALL Java_org_quadevex_jxutil_net_UnixDomain_getKeepAlive(JNIEnv *env, jclass cls, jint fd)
{
    return getIntOption(env, fd, SO_KEEPALIVE) != 0;
}

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_net_UnixDomain_setKeepAlive(JNIEnv *env, jclass cls, jint fd, jboolean on)
{
    setIntOption(env, fd, SO_KEEPALIVE, on ? 1 : 0);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_getSendBufferSize(JNIEnv *env, jclass cls, jint fd)
{
    return getIntOption(env, fd, SO_SNDBUF);
}

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_net_UnixDomain_setSendBufferSize(JNIEnv *env, jclass cls, jint fd, jint size)
{
    setIntOption(env, fd, SO_SNDBUF, size);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_getReceiveBufferSize(JNIEnv *env, jclass cls, jint fd)
{
    return getIntOption(env, fd, SO_RCVBUF);
}

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_net_UnixDomain_setReceiveBufferSize(JNIEnv *env, jclass cls, jint fd, jint size)
{
    setIntOption(env, fd, SO_RCVBUF, size);
}

/* -1 when lingering is off, as java.net.Socket answers */
JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_net_UnixDomain_getSoLinger(JNIEnv *env, jclass cls, jint fd)
{
    struct linger l;
    socklen_t len = sizeof l;
    if (getsockopt(fd, SOL_SOCKET, SO_LINGER, &l, &len) != 0) {
        throwErrno(env, SOCKEX, "getsockopt");
        return -1;
    }
    return l.l_onoff ? l.l_linger : -1;
}

JNIEXPORT void JNICALL Java_org_quadevex_jxutil_net_UnixDomain_setSoLinger(JNIEnv *env, jclass cls, jint fd, jboolean on, jint linger)
{
    struct linger l;
    l.l_onoff = on ? 1 : 0;
    l.l_linger = linger;
    if (setsockopt(fd, SOL_SOCKET, SO_LINGER, &l, sizeof l) != 0)
        throwErrno(env, SOCKEX, "setsockopt");
}

/* ------------------------------------------------------------------ */
/* SCCI: shared objects                                               */

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_SCCI_dlopen(JNIEnv *env, jclass cls, jstring file, jboolean lazy, jboolean global)
{
    const char *f = file == NULL ? NULL : (*env)->GetStringUTFChars(env, file, NULL);
    void *h = dlopen(f, (lazy ? RTLD_LAZY : RTLD_NOW) | (global ? RTLD_GLOBAL : RTLD_LOCAL));
    if (f != NULL)
        (*env)->ReleaseStringUTFChars(env, file, f);
    return toIndex(h);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_SCCI_dlsym(JNIEnv *env, jclass cls, jint handle, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    void *p = dlsym(fromIndex(handle), n);
    (*env)->ReleaseStringUTFChars(env, name, n);
    return toIndex(p);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_SCCI_dlclose(JNIEnv *env, jclass cls, jint handle)
{
    return dlclose(fromIndex(handle));
}

JNIEXPORT jbyteArray JNICALL Java_org_quadevex_jxutil_SCCI_toByteArray(JNIEnv *env, jclass cls, jint msg, jint length)
{
    jbyteArray a = (*env)->NewByteArray(env, length);
    if (a != NULL)
        (*env)->SetByteArrayRegion(env, a, 0, length, (const jbyte *) fromIndex(msg));
    return a;
}

/* String(byte[], String), String.getBytes(String) and "UTF-8", set by JNI_OnLoad */
static jclass stringClass;
static jmethodID stringInit, stringGetBytes;
static jstring utf8;

/* a C string in UTF-8 as a Java String, decoded by the JDK (JNI's own form is modified UTF-8) */
static jstring fromUTF8(JNIEnv *env, const char *s)
{
    jsize n = s == NULL ? 0 : strlen(s);
    jbyteArray a;
    if (s == NULL || (a = (*env)->NewByteArray(env, n)) == NULL)
        return NULL;
    (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *) s);
    return (*env)->NewObject(env, stringClass, stringInit, a, utf8);
}

/* a Java String as a C string in UTF-8, encoded by the JDK; the caller frees it */
static char *toUTF8(JNIEnv *env, jstring s)
{
    jbyteArray a = (*env)->CallObjectMethod(env, s, stringGetBytes, utf8);
    jsize n;
    char *b;
    if (a == NULL)
        return NULL;
    n = (*env)->GetArrayLength(env, a);
    b = malloc(n + 1);
    (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *) b);
    b[n] = 0;
    return b;
}

JNIEXPORT jstring JNICALL Java_org_quadevex_jxutil_SCCI_toUTF8String(JNIEnv *env, jclass cls, jint msg)
{
    return fromUTF8(env, fromIndex(msg));
}

/* ------------------------------------------------------------------ */
/* SCCI: callbacks from C into Java                                   */

static JavaVM *jvm;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    jvm = vm;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK)
        return JNI_ERR;
    stringClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/String"));
    stringInit = (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V");
    stringGetBytes = (*env)->GetMethodID(env, stringClass, "getBytes", "(Ljava/lang/String;)[B");
    utf8 = (*env)->NewGlobalRef(env, (*env)->NewStringUTF(env, "UTF-8"));
    return JNI_VERSION_1_6;
}

/* one Java method reachable as a C function */
typedef struct {
    ffi_closure *closure;
    ffi_cif cif;
    ffi_type *args[32];
    char kinds[32];  /* JNI type letter of each argument */
    char result;     /* JNI type letter of the result */
    int nargs;
    jobject target;  /* the class (static) or the object (virtual) */
    jmethodID method;
    int isStatic;
} Callback;

/*
 * The C type of a JNI type letter: J stands for a C pointer, which the Java
 * method gets as its table index; Z, B, C, S and I for C ints.
 */
static ffi_type *cType(char kind)
{
    switch (kind) {
    case 'V': return &ffi_type_void;
    case 'J': return &ffi_type_pointer;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    default: return &ffi_type_sint;
    }
}

static void callJava(ffi_cif *cif, void *ret, void **args, void *data)
{
    Callback *cb = data;
    JNIEnv *env;
    jvalue jargs[32];
    int i, attached = (*jvm)->GetEnv(jvm, (void **) &env, JNI_VERSION_1_6) != JNI_OK;
    if (attached)  /* a thread that C started: detached again after the call */
        (*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL);
    for (i = 0; i < cb->nargs; i++) {
        switch (cb->kinds[i]) {
        case 'J': jargs[i].j = toIndex(*(void **) args[i]); break;
        case 'F': jargs[i].f = *(float *) args[i]; break;
        case 'D': jargs[i].d = *(double *) args[i]; break;
        default: jargs[i].i = *(int *) args[i]; break;
        }
    }
#define CALL(Type) (cb->isStatic \
        ? (*env)->CallStatic##Type##MethodA(env, (jclass) cb->target, cb->method, jargs) \
        : (*env)->Call##Type##MethodA(env, cb->target, cb->method, jargs))
    switch (cb->result) {
    case 'V': CALL(Void); break;
    case 'J': *(void **) ret = fromIndex((jint) CALL(Long)); break;
    case 'F': *(float *) ret = CALL(Float); break;
    case 'D': *(double *) ret = CALL(Double); break;
    default: *(ffi_arg *) ret = (ffi_sarg) CALL(Int); break;
    }
#undef CALL
    if (attached)
        (*jvm)->DetachCurrentThread(jvm);
}

static jint makeCallback(JNIEnv *env, jobject target, jclass cls, jstring name, jstring sig, int isStatic)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, sig, NULL);
    const char *p;
    void *code;
    Callback *cb = calloc(1, sizeof(Callback));
    cb->isStatic = isStatic;
    cb->method = isStatic ? (*env)->GetStaticMethodID(env, cls, n, s) : (*env)->GetMethodID(env, cls, n, s);
    for (p = s + 1; cb->method != NULL && *p != ')' && cb->nargs < 32; p++) {
        cb->kinds[cb->nargs] = *p;
        cb->args[cb->nargs] = cType(*p);
        cb->nargs++;
    }
    cb->result = p[1];
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, sig, s);
    if (cb->method == NULL) {  /* NoSuchMethodError is pending */
        free(cb);
        return 0;
    }
    cb->target = (*env)->NewGlobalRef(env, target);
    cb->closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (cb->closure == NULL
            || ffi_prep_cif(&cb->cif, FFI_DEFAULT_ABI, cb->nargs, cType(cb->result), cb->args) != FFI_OK
            || ffi_prep_closure_loc(cb->closure, &cb->cif, callJava, cb, code) != FFI_OK) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/InternalError"), "callback");
        return 0;
    }
    return toIndex(code);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_SCCI_makeCallbackS(JNIEnv *env, jclass cls, jclass theClass, jstring name, jstring sig)
{
    return makeCallback(env, theClass, theClass, name, sig, 1);
}

JNIEXPORT jint JNICALL Java_org_quadevex_jxutil_SCCI_makeCallbackV(JNIEnv *env, jclass cls, jobject theObject, jstring name, jstring sig)
{
    return makeCallback(env, theObject, (*env)->GetObjectClass(env, theObject), name, sig, 0);
}

typedef int FUNCTYPE(int, char *, double, void *, int);

/*
 * Calls the handler with values a test can check: call, the string
 * "testHandler", call / 2.0, the bytes "jxUtil" and their count, 6.
 */
JNIEXPORT void JNICALL Java_org_quadevex_jxutil_SCCI_testHandler(JNIEnv *env, jclass cls, jint handle, jint call)
{
    static char text[] = "testHandler";
    static char bytes[] = { 'j', 'x', 'U', 't', 'i', 'l' };
    FUNCTYPE *f = (FUNCTYPE *) fromIndex(handle);
    f(call, text, call / 2.0, bytes, sizeof bytes);
}

/* ------------------------------------------------------------------ */
/* SCCI: calls through C function pointers                            */

#define FN(ret, ...) ((ret (*)(__VA_ARGS__)) fromIndex(funcHandle))
#define JNICALL_SCCI(ret, name, ...) \
    JNIEXPORT ret JNICALL Java_org_quadevex_jxutil_SCCI_##name(JNIEnv *env, jclass cls, jint funcHandle, ##__VA_ARGS__)

/* a Java String as a C string (UTF-8) for the duration of a call */
#define STR(s) ((s) == NULL ? NULL : toUTF8(env, s))
#define UNSTR(s, c) free((void *) (c))
/* a Java byte array as a C buffer; what C writes into it comes back to Java */
#define BUF(a) ((a) == NULL ? NULL : (char *) (*env)->GetByteArrayElements(env, a, NULL))
#define UNBUF(a, c) if ((a) != NULL) (*env)->ReleaseByteArrayElements(env, a, (jbyte *) (c), 0)

JNICALL_SCCI(jint, call_1V_1i)
{
    return FN(int, void)();
}

JNICALL_SCCI(jint, call_1I_1i, jint i)
{
    return FN(int, int)(i);
}

JNICALL_SCCI(jint, call_1II_1i, jint i1, jint i2)
{
    return FN(int, int, int)(i1, i2);
}

JNICALL_SCCI(jint, call_1III_1i, jint i1, jint i2, jint i3)
{
    return FN(int, int, int, int)(i1, i2, i3);
}

JNICALL_SCCI(jint, call_1T_1i, jstring s)
{
    const char *c = STR(s);
    jint r = FN(int, const char *)(c);
    UNSTR(s, c);
    return r;
}

JNICALL_SCCI(jint, call_1TT_1i, jstring s1, jstring s2)
{
    const char *c1 = STR(s1), *c2 = STR(s2);
    jint r = FN(int, const char *, const char *)(c1, c2);
    UNSTR(s1, c1);
    UNSTR(s2, c2);
    return r;
}

JNICALL_SCCI(jint, call_1IT_1i, jint i, jstring s)
{
    const char *c = STR(s);
    jint r = FN(int, int, const char *)(i, c);
    UNSTR(s, c);
    return r;
}

JNICALL_SCCI(jint, call_1Iy_1i, jint i, jbyteArray a)
{
    char *b = BUF(a);
    jint r = FN(int, int, char *)(i, b);
    UNBUF(a, b);
    return r;
}

JNICALL_SCCI(jint, call_1IyI_1i, jint i1, jbyteArray a, jint i3)
{
    char *b = BUF(a);
    jint r = FN(int, int, char *, int)(i1, b, i3);
    UNBUF(a, b);
    return r;
}

/* k goes by address: the result is { return value, k after the call } */
JNICALL_SCCI(jintArray, call_1IYIIi_1i, jint c, jbyteArray a, jint len, jint m, jint k)
{
    char *b = BUF(a);
    jint r[2];
    r[0] = FN(int, int, char *, int, int, int *)(c, b, len, m, &k);
    r[1] = k;
    UNBUF(a, b);
    jintArray result = (*env)->NewIntArray(env, 2);
    if (result != NULL)
        (*env)->SetIntArrayRegion(env, result, 0, 2, r);
    return result;
}

JNICALL_SCCI(jint, call_1IIyyIyI_1i, jint k0, jint numma, jbyteArray data1, jbyteArray data2, jint l, jbyteArray mobj, jint max)
{
    char *d1 = BUF(data1), *d2 = BUF(data2), *m = BUF(mobj);
    jint r = FN(int, int, int, char *, char *, int, char *, int)(k0, numma, d1, d2, l, m, max);
    UNBUF(data1, d1);
    UNBUF(data2, d2);
    UNBUF(mobj, m);
    return r;
}

static jintArray oneInt(JNIEnv *env, jint value)
{
    jintArray result = (*env)->NewIntArray(env, 1);
    if (result != NULL)
        (*env)->SetIntArrayRegion(env, result, 0, 1, &value);
    return result;
}

/* the result is { return value } */
JNICALL_SCCI(jintArray, call_1IIyiiyil_1i, jint monad, jint cont, jbyteArray setsizes, jint setsOffset,
        jint setcnt, jint min, jbyteArray cidsOut, jint cidsbufLen, jlong callBackHandler)
{
    char *s = BUF(setsizes), *o = BUF(cidsOut);
    jint r = FN(int, int, int, char *, int, int, int, char *, int, void *)(monad, cont, s, setsOffset,
            setcnt, min, o, cidsbufLen, fromIndex((jint) callBackHandler));
    UNBUF(setsizes, s);
    UNBUF(cidsOut, o);
    return oneInt(env, r);
}

/* the result is { return value } */
JNICALL_SCCI(jintArray, call_1IIyiiiyi_1i, jint monad, jint cont, jbyteArray setsizes, jint setsOffset,
        jint setcnt, jint min, jint wfd, jbyteArray cidsOut, jint cidsbufLen)
{
    char *s = BUF(setsizes), *o = BUF(cidsOut);
    jint r = FN(int, int, int, char *, int, int, int, int, char *, int)(monad, cont, s, setsOffset,
            setcnt, min, wfd, o, cidsbufLen);
    UNBUF(setsizes, s);
    UNBUF(cidsOut, o);
    return oneInt(env, r);
}

JNICALL_SCCI(jstring, call_1I_1T, jint i)
{
    const char *s = FN(const char *, int)(i);
    return fromUTF8(env, s);
}

JNICALL_SCCI(jstring, call_1II_1T, jint i1, jint i2)
{
    const char *s = FN(const char *, int, int)(i1, i2);
    return fromUTF8(env, s);
}

/* the C function takes i1, i2 and i3; i4 is the length of the bytes it returns */
JNICALL_SCCI(jbyteArray, call_1III_1Y, jint i1, jint i2, jint i3, jint i4)
{
    const char *p = FN(const char *, int, int, int)(i1, i2, i3);
    jbyteArray a;
    if (p == NULL)
        return NULL;
    a = (*env)->NewByteArray(env, i4);
    if (a != NULL)
        (*env)->SetByteArrayRegion(env, a, 0, i4, (const jbyte *) p);
    return a;
}

JNICALL_SCCI(jdouble, call_1D_1d, jdouble d)
{
    return FN(double, double)(d);
}
