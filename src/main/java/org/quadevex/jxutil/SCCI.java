package org.quadevex.jxutil;

/**
 * A simple dynamic &lt;--&gt; native C interface.<br>
 * <br>
 * It is a collection of static methods. A caller with knowledge about
 * C must provide an argument list of Java primitives, strings or byte arrays
 * for the call to C. The C function specification
 * is hardcoded in the method signature.<br>
 * The return value of the native function call is given back as a Java value.
 */
public class SCCI extends JNI {

  /**
   * Open a shared object by issuing a <code>dlopen()</code> call.
   * @return <code>void *</code>
   * @throws UnsatisfiedLinkError if the native code is not available.
   */
  public static native int dlopen(String fileName, boolean rtld_lazy, boolean rtld_global)
    throws UnsatisfiedLinkError;
  
  /**
   * Look up a symbol in a shared object.
   * @param moduleHandle — what <code>dlopen()</code> returned.
   * @param symbolName — name of the symbol to look up.
   * @return <code>void *</code> - return value of <code>dlsym(3)</code>.
   */
  public static native int dlsym(int moduleHandle, String symbolName);
  
  /**
   * Close a shared object, releasing the library resource.
   * @param moduleHandle — what <code>dlopen()</code> returned, must not have been 
   * closed already or the behaviour is undefined.
   * @return <code>int</code> - return value of <code>dlclose(3)</code>.
   */
  public static native int dlclose(int moduleHandle);

  
  /**
   * Create a native callback handler for a static method calling back to
   * <code><i>theClass</i>.<i>methodName</i>(sig)</code>.
   * @param theClass the class to with the static method <code><i>methodName</i></code>.
   * @param methodName simple name (no signature) of the static method.
   * @param sig signature of the callback method. A <code>J</code> in it stands for a
   * C pointer, which the method gets as the index that {@link #toUTF8String} and
   * {@link #toByteArray} take; <code>I</code> (and Z, B, C, S) for a C int.
   * @return handler to be given on the C stack.
   */
  public static native int makeCallbackS(Class theClass, String methodName, String sig);
  
  /**
   * Create a native callback handler calling back to
   * <code><i>theObject</i>.<i>methodName</i>(sig)</code>.
   * @param theObject the object with the virtual method <code><i>methodName</i></code>
   * @param methodName simple name (no signature) of the method.
   * @param sig signature of the callback method.
   * @return handler to be given on the C stack.
   */
  public static native int makeCallbackV(Object theObject, String methodName, String sig);


  /**
   * Call back to a function given as C function pointer
   * 
   * <pre>
   * #define PRO(name, args)  name args
   * typedef int FUNCTYPE PRO((int, char *, double, void *, int));
   * </pre>
   * 
   * The function should do 'something' a test can check against the
   * given arguments: it is called with <code>call</code>, the C string
   * "testHandler", <code>call / 2.0</code>, the 6 bytes "jxUtil" and 6.
   */
  public static native void testHandler(int handle, int call);
  
  /**
   * Copy a C character array to a Java byte array.
   * 
   * @param msg
   * 	a C string <code>char msg[]="bla"</code>
   * 
   * @param length
   *  the number of bytes to copy.
   *  
   * @return byte[] the corresponding byte object.
   */
  public static native byte[] toByteArray(int msg, int length);

  
  /**
   * Convert a C character array in UTF8 encoding to a Java string.
   * 
   * @param msg
   * 	a C string <code>char msg[]="bla"</code>
   * 
   * @return String the Unicode Java String.
   */
  public static native String toUTF8String(int msg);

  

  /**
   * Each call_ method takes funcHandle as the native function to call, with the remaining Java
   * arguments passed after it in the order given. Handles and addresses travel as a Java int, so
   * they carry 32 bits. Like any native method, these throw UnsatisfiedLinkError when no
   * implementation has been linked.
   */
  public static native int   call_V_i(int funcHandle);
  public static native int   call_I_i(int funcHandle, int i);
  public static native int  call_II_i(int funcHandle, int i1, int i2);
  public static native int call_III_i(int funcHandle, int i1, int i2, int i3);
  public static native int   call_T_i(int funcHandle, String s);
  public static native int  call_TT_i(int funcHandle, String s1, String s2);
  public static native int  call_IT_i(int funcHandle, int i, String s);
  public static native int  call_Iy_i(int funcHandle, int i, byte[] s);
  public static native int call_IyI_i(int funcHandle, int i1, byte[] arr, int i3);
  
  /**
   * Unlike the declarations above, this one returns an int array rather than a single int: k goes
   * to C by address, and the array holds the function's return value, then k after the call.
   */
  public static native int[] call_IYIIi_i(int funcHandle, int c, byte[] arr, int len, int m, int k);

  /**
   * Call to C code
   * <pre>
   *   int func (int k0, int numma, char *data1, char *data2, int l, char *mobj, int max);
   * </pre>
   * incoming data of arbitrary length and content<br>
   * outgoing mobj buffer of length <code>max</code>
   */
  public static native int call_IIyyIyI_i(int funcHandle, int k0, int numma, 
    byte[] data1,
    byte[] data2, 
    int l, 
    byte[] mobj, // output buffer, result comes back in this byte array
    int max
    );

  /**
   * Call to C code with sets of data, an output buffer for the generated
   * ciphers and a callback handler as created by {@link #makeCallbackS}.
   * The array holds the function's return value.
   */
  public static native int[]  call_IIyiiyil_i(int funcHandle, int monad, int cont,
    byte[] setsizes, // monad, cont, setcnt, ...
    int setsOffset, // byte offset to the setdata[]
    int setcnt, int min, byte[] cidsOut, int cidsbufLen, long callBackHandler);
  
  /**
   * Call to C code with sets of data and an output buffer for the generated
   * ciphers.
   * <p>like {@link #call_IIyiiyil_i} with an additional int arg instead of the callback handler
   * The array holds the function's return value.
   */
  public static native int[]  call_IIyiiiyi_i(int funcHandle, int monad, int cont,
    byte[] setsizes, // monad, cont, setcnt, ...
    int setsOffset, // byte offset to the setdata[]
    int setcnt, int min, int wfd, byte[] cidsOut, int cidsbufLen);

  /**
   * These return Java objects built on the native side from the native call's result.
   */
  public static native String call_I_T(int funcHandle, int i);
  public static native String call_II_T(int funcHandle, int i1, int i2);
  /**
   * This one takes funcHandle plus four int arguments and returns a byte array: the C function
   * gets i1, i2 and i3 and returns a pointer, and i4 bytes from there make the array.
   */
  public static native byte[] call_III_Y(int funcHandle, int i1, int i2, int i3, int i4);

  /**
   * A double goes in and a double comes back; no int conversion is involved.
   */
  public static native double call_D_d(int funcHandle, double d);

}
