package org.quadevex.jxutil.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
*
*
* <p>Title: SQLUtil</p>
* <p>Description: helper functions for SQL related stuff</p>
*
* <p>Class: org.quadevex.jxutil.sql.SQLUtil</p>
*
*/
public class SQLUtil
{
  /**
   *  private constructor, no instances necessary (static class)
   */
  private SQLUtil()
  {
  }

  /**
   *  name to type mapping
   */
  static Map nameTypeMap = new java.util.TreeMap();

  /**
   *  type to name mapping
   */
  static Map typeNameMap = new java.util.TreeMap();

  /**
   *  static initializer, collects all fields of java.sql.Types
   *  and stores type and name
   */
  static
  {
    try
    {
      java.lang.reflect.Field[] fields = Types.class.getFields();
      for( int i = 0; i < fields.length; i++ )
      {
        // The Types fields are public static int constants, so get(null) returns each value boxed
        // as an Integer. Those Integer keys are what getName looks up.
        Object type = fields[i].get(null);
        String name = fields[i].getName();
        // Each constant is stored in both directions, so the two maps stay inverse to each other
        // as long as every name has a distinct value.
        typeNameMap.put(type,name);
        nameTypeMap.put(name,type);
      }
    }
    catch( Exception ex ) { ex.printStackTrace(); }
  }

  /**
   *  get type name from java.sql.Types type constant
   *  @param type Type constant from java.sql.Types
   *  @return Type name corresponding to given type
   */
  public static String getName( int type )
  {
    // A code with no java.sql.Types constant returns null.
    return (String)typeNameMap.get(new Integer(type));
  }

  /**
   *  get java.sql.Types type constant from String
   *  @param name Name of a type contained in java.sql.Types
   *  @return java.sql.Types type corresponding to given type name
   */
  public static int getType( String name )
  {
    // An unknown name makes get return null, and unboxing it throws NullPointerException. Names
    // are case sensitive, because the map is a TreeMap of Strings.
    return ((Integer)nameTypeMap.get(name)).intValue();
  }

  /**
   * get transaction info from common java.sql.Connection constants
   *
   * @param transaction the java.sql.Connection transaction constant
   * @return human-readable description
   */
  public static String getTransactionName( int transaction )
  {
    switch( transaction )
    {
      case Connection.TRANSACTION_NONE :
        return "TRANSACTION_NONE";
      case Connection.TRANSACTION_READ_COMMITTED :
        return "TRANSACTION_READ_COMMITTED";
      case Connection.TRANSACTION_READ_UNCOMMITTED :
        return "TRANSACTION_READ_UNCOMMITTED";
      case Connection.TRANSACTION_REPEATABLE_READ :
        return "TRANSACTION_REPEATABLE_READ";
      case Connection.TRANSACTION_SERIALIZABLE :
        return "TRANSACTION_SERIALIZABLE";
    }
    // Any value other than the five Connection isolation constants is rejected instead of getting
    // a name.
    throw new IllegalArgumentException("must be a known transaction code");
  }

  /**
   *  get a class from a java.sql.Types type constant
   *  @param type the java.sql.Types type
   *  @return the class
   *  @throws SQLException is also thrown if no mapping can be found
   */
  public static Class getClassFromType( int type ) throws SQLException
  {
    // Numeric and boolean types map to primitive classes here. getOClassFromType gives the wrapper
    // classes instead.
    switch( type )
    {
      case Types.CHAR:
      case Types.VARCHAR:
      case Types.LONGVARCHAR:
        return String.class;
      case Types.NUMERIC:
      case Types.DECIMAL:
        return java.math.BigDecimal.class;
      case Types.BIT:
      case Types.BOOLEAN:
        return Boolean.TYPE;
      case Types.TINYINT:
        return Byte.TYPE;
      case Types.SMALLINT:
        return Short.TYPE;
      case Types.INTEGER:
        return Integer.TYPE;
      case Types.BIGINT:
        return Long.TYPE;
      case Types.REAL:
        return Float.TYPE;
      case Types.FLOAT:
      case Types.DOUBLE:
        return Double.TYPE;
      case Types.BINARY:
      case Types.VARBINARY:
      case Types.LONGVARBINARY:
        return byte[].class;
      case Types.DATE:
        return java.sql.Date.class;
      case Types.TIME:
        return java.sql.Time.class;
      case Types.TIMESTAMP:
        return java.sql.Timestamp.class;
      case Types.CLOB:
        return java.sql.Clob.class;
      case Types.BLOB:
        return java.sql.Blob.class;
      case Types.ARRAY:
        return java.sql.Array.class;
      case Types.STRUCT:
        return java.sql.Struct.class;
      case Types.REF:
        return java.sql.Ref.class;
      case Types.DATALINK:
        return java.net.URL.class;
      case Types.JAVA_OBJECT:
        return Object.class;
      // Types with no case, for example NULL or OTHER, end up here. The SQLException comes from
      // AbstractExceptions.noMap.
      default: throw AbstractExceptions.noMap(type);
    }
  }

  /**
   *  get a java.sql.Types type constant from a class
   *  @param cl the class
   *  @return the java.sql.Types type constants
   *  @throws SQLException is also thrown if no mapping can be found
   */
  public static int[] getTypeFromClass( Class cl ) throws SQLException
  {
    // A null class gives a single element of 0, which is the value of Types.NULL.
    if( cl == null )
      return new int[1];

    // String is matched by identity, so only java.lang.String itself maps to the character types.
    if( cl == String.class )
      return new int[]{Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR};

    // isAssignableFrom also accepts subclasses of BigDecimal. DECIMAL is not returned, only
    // NUMERIC, even though both map to BigDecimal in the other direction.
    if( java.math.BigDecimal.class.isAssignableFrom(cl) )
      return new int[]{Types.NUMERIC};
    // Only primitive classes are matched here. A wrapper such as Integer.class falls through to
    // JAVA_OBJECT, so use getTypeFromOClass for wrappers.
    if( cl == Boolean.TYPE )
      return new int[]{Types.BIT, Types.BOOLEAN};
    if( cl == Byte.TYPE )
      return new int[]{Types.TINYINT};
    if( cl == Short.TYPE )
      return new int[]{Types.SMALLINT};
    if( cl == Integer.TYPE )
      return new int[]{Types.INTEGER};
    if( cl == Long.TYPE )
      return new int[]{Types.BIGINT};
    if( cl == Float.TYPE )
      return new int[]{Types.REAL};
    // FLOAT maps to double in getClassFromType, but only DOUBLE is returned in this direction.
    if( cl == Double.TYPE )
      return new int[]{Types.DOUBLE};
    // byte[] is matched exactly. Arrays of other element types fall through to JAVA_OBJECT.
    if( cl == byte[].class )
      return new int[]{Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY};
    // These checks accept subclasses. Timestamp is not a java.sql.Date, so it passes this check
    // and reaches its own check below.
    if( java.sql.Date.class.isAssignableFrom(cl) )
      return new int[]{Types.DATE};
    if( java.sql.Time.class.isAssignableFrom(cl) )
      return new int[]{Types.TIME};
    if( java.sql.Timestamp.class.isAssignableFrom(cl) )
      return new int[]{Types.TIMESTAMP};

    if( java.sql.Clob.class.isAssignableFrom(cl) )
      return new int[]{Types.CLOB};
    if( java.sql.Blob.class.isAssignableFrom(cl) )
      return new int[]{Types.BLOB};

    if( java.sql.Array.class.isAssignableFrom(cl) )
      return new int[]{Types.ARRAY};
    if( java.sql.Struct.class.isAssignableFrom(cl) )
      return new int[]{Types.STRUCT};
    if( java.sql.Ref.class.isAssignableFrom(cl) )
      return new int[]{Types.REF};

    if( cl == java.net.URL.class )
      return new int[]{Types.DATALINK};

    // Any class not matched above, including Object itself, maps to JAVA_OBJECT. Because of this,
    // the method never throws its declared SQLException.
    return new int[]{Types.JAVA_OBJECT};
  }

  /**
   *  get a class from a java.sql.Types type constant, mapping to object
   *  @param type the java.sql.Types type
   *  @return the class
   *  @throws SQLException is also thrown if no mapping can be found
   */
  public static Class getOClassFromType( int type ) throws SQLException
  {
    switch( type )
    {
      case Types.CHAR:
      case Types.VARCHAR:
      case Types.LONGVARCHAR:
        return String.class;
      case Types.NUMERIC:
      case Types.DECIMAL:
        return java.math.BigDecimal.class;
      case Types.BIT:
      case Types.BOOLEAN:
        return Boolean.class;
      // TINYINT and SMALLINT widen to Integer. In the reverse mapping only INTEGER comes back for
      // Integer, and Byte or Short fall to JAVA_OBJECT.
      case Types.TINYINT:
      case Types.SMALLINT:
      case Types.INTEGER:
        return Integer.class;
      case Types.BIGINT:
        return Long.class;
      case Types.REAL:
        return Float.class;
      case Types.FLOAT:
      case Types.DOUBLE:
        return Double.class;
      case Types.BINARY:
      case Types.VARBINARY:
      case Types.LONGVARBINARY:
        return byte[].class;
      case Types.DATE:
        return java.sql.Date.class;
      case Types.TIME:
        return java.sql.Time.class;
      case Types.TIMESTAMP:
        return java.sql.Timestamp.class;
      case Types.CLOB:
        return java.sql.Clob.class;
      case Types.BLOB:
        return java.sql.Blob.class;
      case Types.ARRAY:
        return java.sql.Array.class;
      case Types.STRUCT:
        return java.sql.Struct.class;
      case Types.REF:
        return java.sql.Ref.class;
      case Types.DATALINK:
        return java.net.URL.class;
      case Types.JAVA_OBJECT:
        return Object.class;
      default: throw AbstractExceptions.noMap(type);
    }
  }

  /**
   *  get a java.sql.Types type constant from a class
   *  maps to objects
   *  @param cl the class
   *  @return the java.sql.Types type constants
   *  @throws SQLException is also thrown if no mapping can be found
   */
  public static int[] getTypeFromOClass( Class cl ) throws SQLException
  {
    // A null class gives a single element of 0, which is the value of Types.NULL.
    if( cl == null )
      return new int[1];

    if( cl == String.class )
      return new int[]{Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR};

    if( java.math.BigDecimal.class.isAssignableFrom(cl) )
      return new int[]{Types.NUMERIC};

    // Wrapper classes are compared by identity. The primitive boolean.class does not match and
    // falls to JAVA_OBJECT.
    if( cl == Boolean.class )
      return new int[]{Types.BIT, Types.BOOLEAN};

    if( cl == Integer.class )
      return new int[]{Types.INTEGER};

    if( cl == Long.class )
      return new int[]{Types.BIGINT};

    if( cl == Float.class )
      return new int[]{Types.REAL};

    if( cl == Double.class )
      return new int[]{Types.DOUBLE};

    if( cl == byte[].class )
      return new int[]{Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY};

    if( java.sql.Date.class.isAssignableFrom(cl) )
      return new int[]{Types.DATE};
    if( java.sql.Time.class.isAssignableFrom(cl) )
      return new int[]{Types.TIME};
    if( java.sql.Timestamp.class.isAssignableFrom(cl) )
      return new int[]{Types.TIMESTAMP};

    if( java.sql.Clob.class.isAssignableFrom(cl) )
      return new int[]{Types.CLOB};
    if( java.sql.Blob.class.isAssignableFrom(cl) )
      return new int[]{Types.BLOB};

    if( java.sql.Array.class.isAssignableFrom(cl) )
      return new int[]{Types.ARRAY};
    if( java.sql.Struct.class.isAssignableFrom(cl) )
      return new int[]{Types.STRUCT};
    if( java.sql.Ref.class.isAssignableFrom(cl) )
      return new int[]{Types.REF};

    if( cl == java.net.URL.class )
      return new int[]{Types.DATALINK};

    // Anything not matched above maps to JAVA_OBJECT, so this method never throws SQLException
    // either.
    return new int[]{Types.JAVA_OBJECT};
  }

  /**
   *  create a human readable string from the SQL state code
   *  used for exceptions
   *
   *  @param state the state
   *  @return the human readable state
   */
  public static String expandSQLState( String state )
  {
    // Only the first two characters, the SQL state class, are matched. A null state, or one
    // shorter than two characters, throws before the lookup runs. An unmatched class returns null.
    String group = state.substring(0,2);
    for( int i = 0; i < SQLState.stateNames.length; i++)
      if( group.equals(SQLState.stateNames[i][0]) )
        return (String)SQLState.stateNames[i][1];
    return null;
  }

  /**
   *  create a valid SQL literal from an object, e.g. using the toString method
   *  literals are:
   *  <ul>
   *  <li>objects enclosed in {@code '} </li>
   *  <li>{@code null} objects as literal<code>NULL</code></li>
   *  <li>{@code '} encoded as two consecutive {@code ''}</li>
   *  </ul>
   *
   *  @param obj the object
   *  @return the literal
   */
  public static String makeLiteral( final Object obj )
  {
    // A null object becomes the bare keyword NULL, not the quoted text 'null'.
    if( obj == null )
      return "NULL";
    StringBuffer sb = new StringBuffer(obj.toString());
    int x, y;
    // x is where the next quote goes and y is the current buffer length. Each pass inserts one
    // quote at x, so y must grow by one to keep pointing at the end.
    for( x = 0, y = sb.length(); ; )
    {
      sb.insert(x,'\'');
      y++;
      // skip the opening quote, or an escaped quote together with its original
      x += x == 0 ? 1 : 2;
      // This scans for the next original quote. Reaching y means none are left, so only the
      // closing quote is still missing.
      while( x < y && sb.charAt(x) != '\'' )
        x++;
      if( x >= y )
      {
        sb.append('\'');
        return sb.toString();
      }
    }
  }

  /**
   *  Convert a ResultSet into a Collection
   *  The ResultSet must be positioned before the start
   *  (ResultSet.next() takes the cursor to the first row).
   *  This method does nothing else than create a Collection, i.e. it
   *  rebuilds the result set with the column given, from the
   *  position of the cursor on.
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want a header
   *  @param col the column that should be used as row
   *  @return the rebuilt resultset as a Collection
   *  @throws SQLException any database access error
   */
  public static java.util.Collection rs2Collection( java.sql.ResultSet set, boolean header, final int col ) throws java.sql.SQLException
  {
    // Reading starts from the current cursor position and runs to the end of the set. Afterwards
    // the cursor is past the last row and the set is left open.
    java.util.Collection vec = new java.util.ArrayList();
    // With a header, element 0 is the column name and the data follows it, so the first value is
    // at index 1.
    if( header )
      vec.add(set.getMetaData().getColumnName(col));
    while( set.next() )
      vec.add(set.getObject(col));
    return vec;
  }

  /**
   *  Convert a ResultSet into a Collection of Strings
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want a header
   *  @param col the column that should be used as row
   *  @return the rebuilt resultset as a Collection
   *  @throws SQLException any database access error
   */
  public static java.util.Collection rs2StringCollection( java.sql.ResultSet set, boolean header, final int col ) throws java.sql.SQLException
  {
    java.util.Collection vec = new java.util.ArrayList();
    if( header )
      vec.add(set.getMetaData().getColumnName(col));
    while( set.next() )
      vec.add(set.getString(col));
    return vec;
  }

  /**
   *  Convert a ResultSet into an array
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want a header
   *  @param col the column that should be used as row
   *  @return the rebuilt resultset as an array
   *  @throws SQLException any database access error
   */
  public static Object[] rs2Array( java.sql.ResultSet set, boolean header, final int col ) throws java.sql.SQLException
  {
    // The result is Object[], not a typed array.
    return rs2Collection(set,header,col).toArray();
  }

  /**
   *  Convert a ResultSet into an array of Strings
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want a header
   *  @param col the column that should be used as row
   *  @return the rebuilt resultset as an array
   *  @throws SQLException any database access error
   */
  public static String[] rs2StringArray( java.sql.ResultSet set, boolean header, final int col ) throws java.sql.SQLException
  {
    java.util.Collection vec = rs2StringCollection(set,header,col);
    // The array is presized, so toArray fills it and returns the String[] type.
    String[] s = new String[vec.size()];
    vec.toArray(s);
    return s;
  }

  /**
   *  Convert a ResultSet into an array of objects
   *
   *  @param set the ResultSet to rebuild
   *  @return the rebuilt resultset as an array of objects, the array contains three arrays:
   *  1. the row header, 2. the data, 3. the column classes
   *  @throws SQLException any database access error
   */
  public static Object[] rs2Array2( java.sql.ResultSet set ) throws java.sql.SQLException
  {
    java.util.Collection vec = new java.util.ArrayList();
    // Header and classes are read from the metadata before iterating, and they stay in column
    // order.
    java.sql.ResultSetMetaData meta = set.getMetaData();
    int cc = meta.getColumnCount();
    String[] header = getHeader(meta);
    Class[] classes = getClasses(meta);
    Object[] o;
    while( set.next() )
    {
      o = new Object[cc];
      for( int i = 0; i < cc; i++ )
        o[i] = set.getObject(i+1);
      vec.add(o);
    }
    // The set is closed here, so callers cannot reuse it afterwards.
    set.close();
    // Each element is one row of cc values. A set with no rows gives an empty data array.
    Object[][] arr = new Object[vec.size()][];
    vec.toArray(arr);
    return new Object[]{header,arr,classes};
  }

  /**
   *  Convert a ResultSet into an array of objects (for use in TableModels).
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want the table header as first row
   *  @return the rebuilt resultset as an array of objects, the array contains an array
   *  for each row
   *  @throws SQLException any database access error
   */
  public static Object[][] rs2Array( java.sql.ResultSet set, boolean header ) throws java.sql.SQLException
  {
    java.util.Collection vec = new java.util.ArrayList();
    java.sql.ResultSetMetaData meta = set.getMetaData();
    int cc = meta.getColumnCount();
    // The header row is a String[], stored among the data rows, so it counts as row 0.
    if( header )
      vec.add(getHeader(meta));
    Object[] o;
    while( set.next() )
    {
      o = new Object[cc];
      for( int i = 0; i < cc; i++ )
        o[i] = set.getObject(i+1);
      vec.add(o);
    }
    // The set is closed once every row has been read.
    set.close();
    Object[][] arr = new Object[vec.size()][];
    vec.toArray(arr);
    return arr;
  }

  /**
   *  Convert a ResultSet into an array of String objects (for use in TableModels).
   *
   *  @param set the ResultSet to rebuild
   *  @param header set to {@code true}&nbsp;<i>iff</i> you want the table header as first row
   *  @return the rebuilt resultset as an array of Strings, the array contains an array
   *  for each row
   *  @throws SQLException any database access error
   */
  public static String[][] rs2StringArray( java.sql.ResultSet set, boolean header ) throws java.sql.SQLException
  {
    java.util.Collection vec = new java.util.ArrayList();
    java.sql.ResultSetMetaData meta = set.getMetaData();
    int cc = meta.getColumnCount();
    // The header row is a String[] with one column name per column.
    if( header )
      vec.add(getHeader(meta));
    String[] o;
    while( set.next() )
    {
      o = new String[cc];
      for( int i = 0; i < cc; i++ )
        o[i] = set.getString(i+1);
      vec.add(o);
    }
    // The set is closed once every row has been read.
    set.close();
    String[][] arr = new String[vec.size()][];
    vec.toArray(arr);
    return arr;
  }

  /**
   *  rebuild a ResultSet as Map of value pairs. The ResultSet is
   *  supposed to contain a single row. The resulting Map contains
   *  as keys the column names with values their values.
   *
   *  @param set the ResultSet to rebuild
   *  @return the resultset rebuilt to a Map
   *  @throws SQLException any lowlevel database error
   */
  public static java.util.Map rs2Map( java.sql.ResultSet set ) throws java.sql.SQLException
  {
    // This reads every row and closes the set, even when the map is then not built.
    Object[] o = rs2Array2(set);
    String[] header = (String[])o[0];
    Object[][] data = (Object[][])o[1];
    // Zero rows, or more than one row, give null instead of a map.
    if( data.length != 1 )
      return null;
    return new org.quadevex.jxutil.ArrayMap(header,data[0]);
  }

  /**
   *  rebuild a ResultSet as Map of value pairs. The
   *  resulting Map contains as keys the column keyRow with values
   *  the col valRow entities
   *
   *  @param set the ResultSet to rebuild
   *  @param keyRow the column with keys
   *  @param valRow the column with values
   *  @return the resultset rebuilt to a Map
   *  @throws SQLException any lowlevel database error
   */
  public static java.util.Map rs2Map( java.sql.ResultSet set, final int keyRow, final int valRow ) throws java.sql.SQLException
  {
    // With duplicate keys the later row wins. A null key or value is stored as HashMap allows it.
    java.util.Map map = new HashMap();
    while( set.next() )
      map.put(set.getObject(keyRow),set.getObject(valRow));
    return map;
  }

  /**
   *  rebuild a ResultSet as Map of value pairs. The
   *  resulting Map contains as keys the entries from the first column
   *  with values the second column entities
   *
   *  @param set the ResultSet to rebuild
   *  @return the resultset rebuilt to a Map
   *  @throws SQLException any lowlevel database error
   */
  public static java.util.Map rs2Map12( java.sql.ResultSet set ) throws java.sql.SQLException
  {
    // Column 1 supplies the keys and column 2 the values. The set needs at least two columns.
    return rs2Map(set,1,2);
  }

  /**
   *  build a simple String header
   *  @param meta the ResultSetMetaData
   *  @return the header
   *  @throws SQLException any lowlevel database error
   */
  public static String[] getHeader( java.sql.ResultSetMetaData meta ) throws java.sql.SQLException
  {
    int cc = meta.getColumnCount();
    String[] s = new String[cc];
    for( int i = 0; i < cc; i++ )
      s[i] = meta.getColumnName(i+1);
    return s;
  }

  /**
   *  get the deduced classes of columns
   *  @param meta the ResultSetMetaData
   *  @return the array of classes
   *  @throws SQLException any lowlevel database error
   */
  public static Class[] getClasses( java.sql.ResultSetMetaData meta ) throws java.sql.SQLException
  {
    int cc = meta.getColumnCount();
    Class[] s = new Class[cc];
    for( int i = 0; i < cc; i++ )
      try { s[i] = Class.forName(meta.getColumnClassName(i+1)); }
      catch( ClassNotFoundException ex )
      {
        // A class that cannot be loaded is printed and left null, so callers must allow null
        // entries in the result.
        System.err.println(ex);
        s[i] = null;
      }
    return s;
  }

  /**
   *
   * Title: SQLUtil.TypeInfoRow
   * Class: org.quadevex.jxutil.sql.SQLUtil.TypeInfoRow
   */
  public static class TypeInfoRow
  {
    /**
     * The public field names are used by RSRow2Object as column names. That is why they match the
     * column names of a type-info result set in lower case.
     */
    public String type_name;
    public short data_type;
    public int precision;
    public String literal_prefix;
    public String literal_suffix;
    public String create_params;
    public short nullable;
    public boolean case_sensitive;
    public short searchable;
    public boolean unsigned_attribute;
    public boolean fixed_prec_scale;
    public boolean auto_increment;
    public String local_type_name;
    public short minimum_scale;
    public short maximum_scale;
    public int sql_data_type;
    public int sql_datetime_sub;
    public int num_prec_radix;
  }

  /**
   *  transfer a ResultSet row to a class
   *  @param set the ResultSet
   *  @param obj the object
   *  @throws SQLException any lowlevel database error
   */
  public static void RSRow2Object( java.sql.ResultSet set, Object obj ) throws java.sql.SQLException
  {
    // Only public fields, including inherited ones, are filled. Each field name is used as the
    // column name in the current row.
    java.lang.reflect.Field[] fields = obj.getClass().getFields();
    for( int i = 0; i < fields.length; i++ )
    {
      String name = fields[i].getName();
      Class ftype = fields[i].getType();
      try
      {
        // Primitive fields are read with the typed getters. An SQL NULL then becomes false or 0,
        // because the getter cannot return null.
        if( ftype == Boolean.TYPE )
          fields[i].setBoolean(obj,set.getBoolean(name));
        else if( ftype == Byte.TYPE )
          fields[i].setByte(obj,set.getByte(name));
        else if( ftype == Short.TYPE )
          fields[i].setShort(obj,set.getShort(name));
        else if( ftype == Integer.TYPE )
          fields[i].setInt(obj,set.getInt(name));
        else if( ftype == Long.TYPE )
          fields[i].setLong(obj,set.getLong(name));
        else if( ftype == Float.TYPE )
          fields[i].setFloat(obj,set.getFloat(name));
        else if( ftype == Double.TYPE )
          fields[i].setDouble(obj,set.getDouble(name));
        else
          fields[i].set(obj,set.getObject(name));
      }
      catch( java.sql.SQLException ex ) { }
      catch( IllegalAccessException ex ) { }
    }
  }
}
