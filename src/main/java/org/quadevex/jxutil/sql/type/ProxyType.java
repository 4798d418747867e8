/*
 * Wraps one result-set column. The constructor copies the column's metadata into public fields and
 * picks a delegate by the JDBC type code. Precision, scale, nullability and the other column flags
 * answer from that copy, while the type description (JDBC type, Java classes, literal parts) and
 * every value get and set go to the delegate unchanged. deriveType swaps the delegate but keeps
 * this object, so every holder of the proxy sees the new delegate. The no-argument constructor
 * leaves the delegate null, so it must be assigned through the public field before any delegating
 * call.
 */
package org.quadevex.jxutil.sql.type;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

/** A database type that relies on an underlying AbstractType for most
  * actions. The underlying type is chosen from the JDBC type of the
  * result set column.
  */

public class ProxyType extends AbstractType
{
   /**
    * This is the delegate that the value and type-description calls go to. Singleton delegates are
    * shared with every other proxy of the same column type, while CHAR, VARCHAR, DECIMAL and
    * NUMERIC columns each get their own instance, sized from the column.
    */
   public AbstractType type;
   /**
    * The java.sql.Types code read from the metadata. In this class it is used only to choose the
    * delegate, and getJDBCType reports the delegate's code rather than this one.
    */
   public int          columnType;
   public String	   columnTypeName;
   public int          precision;
   public int          scale;
   public boolean      autoIncrement;
   public boolean      caseSensitive;
   public boolean      currency;
   public boolean      definitelyWritable;
   /**
    * The nullability code as ResultSetMetaData defines it (columnNoNulls, columnNullable or
    * columnNullableUnknown); getNullable passes it through unchanged.
    */
   public int          nullable;
   public boolean      readOnly;
   public int          searchable;
   /**
    * Stored as the driver reports it; getUnsigned returns the inverse.
    */
   public boolean      signed;
   public boolean      writable;

   /**
    * Leaves every field at its default and type null. Set type before calling any method that
    * delegates, or that call throws NullPointerException.
    */
   public ProxyType()
   {
	super( "proxy" );
   }

   /**
    * idx is the 1-based JDBC column index. Any metadata call may throw SQLException, which
    * propagates, so no proxy is produced.
    */
   public ProxyType( ResultSetMetaData rsMeta, int idx )
                            throws SQLException
   {
	super( "proxy" );

        // The metadata is copied field by field here, and the proxy keeps no reference to rsMeta.
        // These values stay fixed unless a caller assigns the public fields.
        columnType         = rsMeta.getColumnType( idx );
        columnTypeName     = rsMeta.getColumnTypeName( idx );
        precision          = rsMeta.getPrecision( idx );
        scale              = rsMeta.getScale( idx );
        autoIncrement      = rsMeta.isAutoIncrement( idx );
        caseSensitive      = rsMeta.isCaseSensitive( idx );
        currency           = rsMeta.isCurrency( idx );
        definitelyWritable = rsMeta.isDefinitelyWritable( idx );
        nullable           = rsMeta.isNullable( idx );
        readOnly           = rsMeta.isReadOnly( idx );
        // The flag is widened to a searchable code: typeSearchable or typePredNone.
        searchable         = rsMeta.isSearchable( idx ) ? DatabaseMetaData.typeSearchable
                                                       : DatabaseMetaData.typePredNone;
        signed             = rsMeta.isSigned( idx );
        writable           = rsMeta.isWritable( idx );

        // Only the type codes below are supported. CHAR and VARCHAR use the column's precision as
        // their length, and DECIMAL and NUMERIC share one mapping that takes both precision and
        // scale.
        switch ( columnType )
	{
	  case Types.INTEGER:
		type = DefaultINTEGER.instance;
		break;

	  case Types.BIGINT:
		type = DefaultBIGINT.instance;
		break;

	  case Types.BOOLEAN:
		type = DefaultBOOLEAN.instance;
		break;

	  case Types.CHAR:
		type = new DefaultCHAR( precision );
		break;

	  case Types.VARCHAR:
		type = new DefaultVARCHAR( precision );
		break;

	  case Types.DATE:
		type = DefaultDATE.instance;
		break;

	  case Types.DOUBLE:
		type = DefaultDOUBLE.instance;
		break;

	  case Types.LONGVARCHAR:
		type = DefaultLONGVARCHAR.instance;
		break;

	  case Types.DECIMAL:
	  case Types.NUMERIC:
		type = new DefaultNUMERIC( precision, scale );
		break;

	  case Types.SMALLINT:
		type = DefaultSMALLINT.instance;
		break;

	  case Types.TIME:
		type = DefaultTIME.instance;
		break;

	  case Types.TIMESTAMP:
		type = DefaultTIMESTAMP.instance;
		break;

	  case Types.TINYINT:
		type = DefaultTINYINT.instance;
		break;

	  default:
		// Any other code, e.g. Types.FLOAT, Types.REAL or Types.BLOB, fails the whole construction
		// with this SQLException.
		throw new SQLException( "cannot handle type" );
	}
   }

   /**
    * Replaces the delegate with whatever it derives for the given size, and returns this proxy
    * rather than the derived type, so the copied metadata stays attached. Because the proxy itself
    * changes, any other holder of it sees the new delegate.
    */
   public AbstractType deriveType( int size )
   {
      type = type.deriveType( size );

   	return this;
   }

   /**
    * Precision, scale, nullability, case sensitivity, searchability, currency and auto-increment
    * all come from the constructor's snapshot, not from the delegate, so they describe the column
    * as the driver saw it.
    */
   public int getPrecision()
   {
	return precision;
   }

   public int getScale()
   {
	return scale;
   }

   public int getNullable()
   {
	return nullable;
   }

   public boolean getCaseSensitive()
   { 
	return caseSensitive;
   }

   /**
    * Only typeSearchable or typePredNone can appear here unless a caller assigns the field, since
    * the constructor widens a boolean into one of the two.
    */
   public int getSearchable()
   {
	return searchable;
   }

   /**
    * Inverts the driver's isSigned flag, so a column the driver reports as not signed yields true.
    */
   public boolean getUnsigned()
   {
	return ! signed;
   }

   public boolean getCurrency()
   {
      return currency;
   }

   public boolean getAutoInc()
   {
      return autoIncrement;
   }

   /**
    * From here on, the type description comes from the current delegate. It follows the delegate
    * after deriveType replaces it, and it need not equal columnType.
    */
   public int getJDBCType()
   {
      return type.getJDBCType();
   }

   public Class getJavaClass()
   {
	return type.getJavaClass();
   }

   public Class getJavaType()
   {
	return type.getJavaType();
   }

   public String getLiteralPrefix()
   {
	return type.getLiteralPrefix();
   }

   public String getLiteralSuffix()
   {
	return type.getLiteralSuffix();
   }

   public String getCreateParams()
   {
	return type.getCreateParams();
   }

   public String getLocalName()
   {
	return type.getLocalName();
   }

   public short getMinScale()
   {
	return type.getMinScale();
   }

   public short getMaxScale()
   {
	return type.getMaxScale();
   }

   public int getNumRadix()
   {
	return type.getNumRadix();
   }

   /**
    * The literal text, including how NULL and quotes are written, is the delegate's. With a
    * DefaultLONGVARCHAR delegate, a null slot gives NULL and each quote is escaped with a
    * backslash.
    */
   public String getLiteral
   (
      Object              value,
      ConversionContext   ctx
   )
      throws SQLException
   {
      return type.getLiteral( value, ctx );
   }

   /**
    * Names the delegate, so it throws NullPointerException while type is still null.
    */
   public String toString()
   {
	return new StringBuffer( "ProxyType for " )
			.append( type.toString() )
	       .toString();
   }

   /**
    * Each getter passes value and ctx through untouched. The result, the context's null flag and
    * any SQLException all come from the delegate, so a getter works only as far as the current
    * delegate supports that Java type.
    */
   public byte getByte( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getByte( value, ctx );
   }


   public short getShort( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getShort( value, ctx );
   }


   public int getInt( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getInt( value, ctx );
   }


   public long getLong( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getLong( value, ctx );
   }


   public float getFloat( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getFloat( value, ctx );
   }


   public double getDouble( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getDouble( value, ctx );
   }


   public BigDecimal getBigDecimal( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getBigDecimal( value, ctx );
   }


   public boolean getBoolean( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getBoolean( value, ctx );
   }


   /**
    * The Calendar is passed on as given; any time-zone handling belongs to the delegate.
    */
   public Date getDate( Object value, Calendar cal, ConversionContext ctx )
                 throws SQLException
   {
      return type.getDate( value, cal, ctx );
   }


   public Time getTime( Object value, Calendar cal, ConversionContext ctx )
                 throws SQLException
   {
      return type.getTime( value, cal, ctx );
   }


   public Timestamp getTimestamp( Object value, Calendar cal, ConversionContext ctx )
                 throws SQLException
   {
      return type.getTimestamp( value, cal, ctx );
   }


   public String getString( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getString( value, ctx );
   }


   public URL getURL( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getURL( value, ctx );
   }


   public byte[] getBytes( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getBytes( value, ctx );
   }


   public InputStream getAsciiStream( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getAsciiStream( value, ctx );
   }


   public InputStream getBinaryStream( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getBinaryStream( value, ctx );
   }


   public Reader getCharacterStream( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getCharacterStream( value, ctx );
   }


   /**
    * map goes to the delegate unchanged; this class reads nothing from it.
    */
   public Object getObject( Object value, Map map, ConversionContext ctx )
                 throws SQLException
   {
      return type.getObject( value, map, ctx );
   }


   /**
    * Array in this file is java.sql.Array, as imported, not the reflective java.lang.reflect.Array
    * that the Default types use for slot access.
    */
   public Array getArray( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getArray( value, ctx );
   }


   public Blob getBlob( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getBlob( value, ctx );
   }


   public Clob getClob( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getClob( value, ctx );
   }


   public Ref getRef( Object value, ConversionContext ctx )
                 throws SQLException
   {
      return type.getRef( value, ctx );
   }


   /**
    * All three setNull forms forward their arguments. sqlType and typeName go on to the delegate
    * and are not checked against columnType here.
    */
   public void setNull( Object value, ConversionContext ctx )
                 throws SQLException
   {
      type.setNull( value, ctx );
   }

   public void setNull
   (
      Object              value,
      int                 sqlType,
      ConversionContext   ctx
   )
		 throws SQLException
   {
      type.setNull( value, sqlType, ctx );
   }


   public void setNull
   (
      Object              value,
      int                 sqlType,
      String              typeName,
      ConversionContext   ctx
   )
		 throws SQLException
   {
      type.setNull( value, sqlType, typeName, ctx );
   }


   /**
    * Each setter writes into value through the delegate at ctx's index. readOnly, writable and
    * definitelyWritable are only reported, never enforced by this class.
    */
   public void setByte( Object value, byte x, ConversionContext ctx )
                 throws SQLException
   {
      type.setByte( value, x, ctx );
   }


   public void setShort( Object value, short x, ConversionContext ctx )
                 throws SQLException
   {
      type.setShort( value, x, ctx );
   }


   public void setInt( Object value, int x, ConversionContext ctx )
                 throws SQLException
   {
      type.setInt( value, x, ctx );
   }


   public void setLong( Object value, long x, ConversionContext ctx )
                 throws SQLException
   {
      type.setLong( value, x, ctx );
   }


   public void setFloat( Object value, float x, ConversionContext ctx )
                 throws SQLException
   {
      type.setFloat( value, x, ctx );
   }


   public void setDouble( Object value, double x, ConversionContext ctx )
                throws SQLException
   {
      type.setDouble( value, x, ctx );
   }


   public void setBigDecimal
   (
      Object              value,
      BigDecimal          x,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setBigDecimal( value, x, ctx );
   }


   public void setBoolean( Object value, boolean x, ConversionContext ctx )
                 throws SQLException
   {
      type.setBoolean( value, x, ctx );
   }


   public void setString( Object value, String x, ConversionContext ctx )
                 throws SQLException
   {
      type.setString( value, x, ctx );
   }


   /**
    * The date, time and timestamp setters pass the Calendar on as given. The stored form is the
    * delegate's choice, e.g. a millis and nanos pair for DefaultTIMESTAMP.
    */
   public void setDate
   (
      Object              value,
      Date                x,
      Calendar            cal,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setDate( value, x, cal, ctx );
   }


   public void setTime
   (
      Object              value,
      Time                x,
      Calendar            cal,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setTime( value, x, cal, ctx );
   }


   public void setTimestamp
   (
      Object              value,
      Timestamp           x,
      Calendar            cal,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setTimestamp( value, x, cal, ctx );
   }


   public void setBytes( Object value, byte[] x, ConversionContext ctx )
                 throws SQLException
   {
      type.setBytes( value, x, ctx );
   }


   /**
    * length is forwarded untouched, and this class never reads the stream itself.
    */
   public void setAsciiStream
   (
      Object               value,
      InputStream          x,
      int                  length,
      ConversionContext    ctx
   )
                 throws SQLException
   {
      type.setAsciiStream( value, x, length, ctx );
   }


   public void setBinaryStream
   (
      Object               value,
      InputStream          x,
      int                  length,
      ConversionContext    ctx
   )
                 throws SQLException
   {
      type.setBinaryStream( value, x, length, ctx );
   }


   public void setCharacterStream
   (
      Object               value,
      Reader               x,
      int                  length,
      ConversionContext    ctx
   )
                 throws SQLException
   {
      type.setCharacterStream( value, x, length, ctx );
   }


   public void setArray( Object value, Array x, ConversionContext ctx )
                 throws SQLException
   {
      type.setArray( value, x, ctx );
   }


   public void setBlob( Object value, Blob x, ConversionContext ctx )
                 throws SQLException
   {
      type.setBlob( value, x, ctx );
   }


   public void setClob( Object value, Clob x, ConversionContext ctx )
                 throws SQLException
   {
      type.setClob( value, x, ctx );
   }


   public void setRef( Object value, Ref x, ConversionContext ctx )
                 throws SQLException
   {
      type.setRef( value, x, ctx );
   }


   public void setStruct( Object value, Struct x, ConversionContext ctx )
                 throws SQLException
   {
      type.setStruct( value, x, ctx );
   }


   public void setURL( Object value, URL x, ConversionContext ctx )
                 throws SQLException
   {
      type.setURL( value, x, ctx );
   }


   /**
    * The three setObject forms forward their arguments. targetSqlType and scale go to the delegate
    * and change neither type nor the copied scale field.
    */
   public void setObject
   (
      Object              value,
      Object              x,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setObject( value, x, ctx );
   }


   public void setObject
   (
      Object              value,
      Object              x,
      int                 targetSqlType,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setObject( value, x, targetSqlType, ctx );
   }


   public void setObject
   (
      Object              value,
      Object              x,
      int                 targetSqlType,
      int                 scale,
      ConversionContext   ctx
   )
                 throws SQLException
   {
      type.setObject( value, x, targetSqlType, scale, ctx );
   }
}
