package org.quadevex.jxutil;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Utility class for Reflection and related things.
 */
public final class Reflection {
  /** No instances of this class. */
  private Reflection() {}


  /**
   * Check whether and entity of the given class can refer to the given object,
   * taking into accound exact primitive type <-> object wrapper compatibility.
   * The given object must not be a primitive type.
   */  
  public static boolean isCompatible(Class parameterType, Object arg) {
    // null matches every reference type, but no primitive one. The primitive types need
    // the explicit wrapper tests because isAssignableFrom never relates int.class to Integer. No
    // widening is done: an Integer fits int.class but not long.class.
    if ( arg == null ) // Reference fields can accept null values.
      return !parameterType.isPrimitive();
    if ( (parameterType == boolean.class && arg instanceof Boolean)
         || (parameterType == byte.class    && arg instanceof Byte)
         || (parameterType == char.class    && arg instanceof Character)
         || (parameterType == double.class  && arg instanceof Double)
         || (parameterType == float.class   && arg instanceof Float)
         || (parameterType == int.class     && arg instanceof Integer)
         || (parameterType == long.class    && arg instanceof Long)
         || (parameterType == short.class   && arg instanceof Short)
         || parameterType.isAssignableFrom( arg.getClass() )
    ) {
      return true;
    }
    return false;
  }
  
  
  /**
   * Check whether a method with the given parameter types could be called with
   * the given arguments.
   * @see #isCompatible(java.lang.Class,java.lang.Object) 
   */  
  public static boolean isCompatible(Class[] parameterTypes, Object[] args) {
    // A length mismatch fails at once. Arrays are not spread into varargs, so a method taking
    // (String, Object[]) needs an args array of length 2.
    if (parameterTypes.length != args.length) {
      return false;
    }
    for (int j=0; j<parameterTypes.length; j++) {
      if ( !isCompatible(parameterTypes[j], args[j])) {
        return false;
      }
    }
    return true;
  }
  
  
  /**
   * Find a public constructor of a class that accepts the given arguments.
   */  
  public static Constructor findCompatibleConstructor(Class myClass, Object[] args)
    throws NoSuchMethodError
  {
    // getConstructors returns only public constructors, in no particular order. When two overloads
    // both accept args, which one is returned is not fixed. A null in args matches any parameter
    // of a reference type.
    Constructor[] cona = myClass.getConstructors();
    for (int i=0; i<cona.length; i++) {
      if ( isCompatible(cona[i].getParameterTypes(), args)) {
        return cona[i];
      }
    }
    // This is thrown as an Error, not a checked exception. The message reads like
    // java.lang.StringBuffer<init>([abc]).
    throw
      new NoSuchMethodError
        (myClass.getName()+"<init>("+java.util.Arrays.asList(args)+")");
  }
  
  
  /**
   * Search for a field with the given name that exists in fields and can receive a value
   * of a type compatible to arg. May return non-public fields!
   */  
  public static Field findCompatibleField(Field[] fields, String fieldName, Object arg) 
    throws NoSuchFieldException 
  {
    // fields is scanned in the given order, and the first field with that name and a fitting type
    // wins. A null arg fits any field of that name and a reference type.
    for (int i=0; i<fields.length; i++) {
      if (fields[i].getName().equals(fieldName)
          && ( isCompatible(fields[i].getType(), arg))) {
        return fields[i];
      }
    }
    throw 
      new NoSuchFieldException(fieldName+"("+arg+")");
  }
  
  
  /**
   * Find a method with the given name among methods that accepts the given arguments.
   */  
  public static Method findCompatibleMethod(Method[] methods, String methName, Object[] args) 
    throws NoSuchMethodException 
  {
    // The first match in array order wins, not the most specific overload. If m(Object) comes
    // before m(String) in methods, a String argument picks m(Object).
    for (int i=0; i<methods.length; i++) {
      if ( methods[i].getName().equals(methName)
           && isCompatible(methods[i].getParameterTypes(), args)
      ) {
        return methods[i];
      }
    }
    throw 
      new NoSuchMethodException(methName+"("+java.util.Arrays.asList(args)+")");
  }
  
  
  /**
   * Get the primitive class if the argument is<br>
   * &nbsp;&nbsp;&nbsp;&nbsp;<code>Boolean.class, Byte.class, Character.class, 
   *   Double.class, Float.class, Integer.class, Long.class, or Short.class</code><br>
   * else null.
   */
  public static Class getPrimForWrapper(Class theClass) {
    // Anything other than the eight wrappers, null included, falls through to null, and String is
    // not mapped.
    if (theClass == Boolean.class) {
      return boolean.class;
    }
    
    if (theClass == Byte.class) {
      return byte.class;
    }
    
    if (theClass == Character.class) {
      return char.class;
    }
    
    if (theClass == Double.class) {
      return double.class;
    }
    
    if (theClass == Float.class) {
      return float.class;
    }
    
    if (theClass == Integer.class) {
      return int.class;
    }
    
    if (theClass == Long.class) {
      return long.class;
    }
    
    if (theClass == Short.class) {
      return short.class;
    }
    
    return null;
  }
  
  
  /**
   * Get the wrapper class if the argument is<br>
   * &nbsp;&nbsp;&nbsp;&nbsp;<code>boolean.class, byte.class, char.class, 
   *   double.class, float.class, int.class, long.class, or short.class</code><br>
   * else null.
   */
  public static Class getWrapperForPrim(Class theClass) {
    // void.class and every reference type fall through to null.
    if (theClass == boolean.class) {
      return Boolean.class;
    }
    
    if (theClass == byte.class) {
      return Byte.class;
    }
    
    if (theClass == char.class) {
      return Character.class;
    }
    
    if (theClass == double.class) {
      return Double.class;
    }

    if (theClass == float.class) {
      return Float.class;
    }

    if (theClass == int.class) {
      return Integer.class;
    }

    if (theClass == long.class) {
      return Long.class;
    }

    if (theClass == short.class) {
      return Short.class;
    }
    
    return null;
  }
  
  
  /**
   * Convert any primitive array into a non-primitive array of wrapper objects.
   */
  public static Object[] primitive2ObjectArray(Object primitiveArray) {
    // The argument must be an array whose innermost component type is primitive. For example,
    // int[]{1,2} gives Integer[]{1,2}, and an int[][] gives an Object[][] whose rows are
    // Integer[].
    Class compClass = primitiveArray.getClass().getComponentType();
    // x holds the length first and is then reused as the loop index.
    int x=Array.getLength(primitiveArray);
    Object[] o;
    if (compClass.isArray()) { // multi-dimensional: convert each sub-array
      o = new Object[x][];
      for (x=0; x<o.length; x++) {
        o[x] = primitive2ObjectArray(Array.get(primitiveArray, x));
      }
      return o;
    }
    compClass=getWrapperForPrim(compClass);
    o = (Object[])Array.newInstance(compClass, x);
    for (x=0; x<o.length; x++) {
      o[x] = Array.get(primitiveArray, x);  // get wraps the primitive value
    }
    return o;
  }
  
  
  static void dumpObject(StringBuffer sb, Object o, Map path) {
    if ( o == null) {
      sb.append("<null>");
      return;
    }
    Class cl = o.getClass();
    // Strings and wrapper objects are printed with their own toString and without a class name.
    if ( cl == String.class
         || cl.isPrimitive()
         || getPrimForWrapper(cl) != null) {
      sb.append(o);
      return;
    }
    // an object already being dumped further up is not dumped again inside itself
    if (path.put(o, o) != null) {
      sb.append("<cycle>");
      return;
    }
    sb.append(cl.getName()).append(':');
    // Only fields declared by the object's own class are listed, not inherited ones. A field that
    // reflection refuses to read is left out entirely, name included, because the name is appended
    // only after get succeeds. Fields follow each other with no separator: a pkg.Foo with a=1 and
    // b="x" gives pkg.Foo:a=1b=x.
    if ( !cl.isArray()) {
      Field[] f = cl.getDeclaredFields();
      for (int i=0; i<f.length; i++) {
        if ( !Modifier.isStatic(f[i].getModifiers())) {
          try {
            Object v = f[i].get(o);
            sb.append(f[i].getName()).append('=');
            dumpObject(sb, v, path);
          } catch (IllegalAccessException ex) {
          }
        }
      }
      path.remove(o);
      return;
    }
    Class ct = cl.getComponentType();
    int len = Array.getLength(o);
    // An array is written as {length}[elements], with a comma after each element. For example,
    // int[]{1,2} gives [I:{2}[1,2,].
    sb.append('{').append(len).append("}[");
    if (ct.isPrimitive()) {
      for (int i=0; i<len; i++) {
        sb.append(Array.get(o, i)).append(',');
      }
    } else {
      for (int i=0; i<len; i++) {
        dumpObject(sb, Array.get(o, i), path); // recursion!
        sb.append(',');
      }
    }
    sb.append("]");
    path.remove(o);
    return;
  }
  
  /**
   * Returns the contents of primitive, primitive wrapper and composed
   * objects in printable form. Try this instead of simply printing the
   * object.
   */
  public static String dumpObject(Object o) {
    StringBuffer sb = new StringBuffer();
    dumpObject(sb, o, new IdentityHashMap());
    return sb.toString();
  }
  
}
