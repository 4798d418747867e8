package org.quadevex.jxutil.sql.type;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.DataTruncation;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.io.IOUtil;
import org.quadevex.jxutil.sql.AbstractExceptions;
import org.quadevex.jxutil.sql.SQLUtil;

/**
 * Abstract type class.
 * Accesses the element of a row object selected by a {@link ConversionContext}.
 * Accessors a type does not support throw a no conversion exception;
 * the stream accessors and <code>setObject</code> are built on the other
 * accessors.
 */
public abstract class AbstractType {

	/** The constant {@link java.math.BigDecimal} 0. */
	protected static final BigDecimal BD_ZERO = new BigDecimal(0.0);
	/** The constant {@link java.math.BigDecimal} 1. */
	protected static final BigDecimal BD_ONE = new BigDecimal(1.0);
	/** The type name. */
	protected final String name;

	/**
	 * Constructor
	 *
	 * @param name name of the type.
	 */

	protected AbstractType(String name) {
		// The name is used in no conversion messages and in toString, so subclasses should pass a
		// readable one.
		this.name = name;
	}

	/**
	 * The default implementation returns <code>this</code>.
	 *
	 * @param size the size
	 * @return the applicable AbstractType.
	 */

	public AbstractType deriveType(int size) {
		// Subclasses with a size (VARCHAR, CHAR) can return a new instance for the given size;
		// fixed-size types keep this one.
		return this;
	}

	/**
	 * Gets the name
	 *
	 * @return the name
	 */

	public final String getName() {
		return name;
	}

	/**
	 * Returns the SQL type corresponding to this type.
	 * Should be supplied in type implementations.
	 *
	 * @return the JDBC type
	 */

	public abstract int getJDBCType();

	/**
	 * Returns the java class corresponding to this type.
	 *
	 * @return the java class, as mapped from the JDBC type by {@link SQLUtil}
	 */

	public Class getJavaClass() {
		try {
			// An SQLException here means getJDBCType returned a code that SQLUtil cannot map, so
			// it is reported as an internal error.
			return SQLUtil.getOClassFromType(getJDBCType());
		} catch (SQLException ex) {
			throw new InternalError();
		}
	}

	/**
	 * Returns the java type corresponding to this type.
	 * For {@link Types#OTHER} this is {@link Object}.
	 *
	 * @return the java type
	 */

	public Class getJavaType() {
		// Types.OTHER is handled here before SQLUtil is asked, and always maps to Object.
		int type = getJDBCType();
		try {
			Class cls;
			if (Types.OTHER == type) {
				cls = Object.class;
			} else {
				cls = SQLUtil.getClassFromType(type);
			}
			return cls;
		} catch (SQLException ex) {
			// No space separates the text and the type code, so JDBC type 1111 prints as "...jdbc
			// type1111".
			throw new InternalError("no java class for jdbc type" + type);
		}
	}

	/**
	 * Gets the precision
	 *
	 * @return the precision
	 */

	public int getPrecision() {
		// Zero means no precision; sized subclasses override this (AbstractVARCHAR returns its
		// length).
		return 0;
	}

	/**
	 * Gets the scale
	 *
	 * @return the scale
	 */

	public int getScale() {
		return 0;
	}

	/**
	 * Gets the literal prefix
	 *
	 * @return the literal prefix
	 */

	public String getLiteralPrefix() {
		// Null prefix and suffix make getLiteral emit the bare string form.
		return null;
	}

	/**
	 * Gets the literal suffix
	 *
	 * @return the literal suffix
	 */

	public String getLiteralSuffix() {
		return null;
	}

	/**
	 * Gets the create params
	 *
	 * @return the create params
	 */

	public String getCreateParams() {
		return null;
	}

	/**
	 * Gets the nullable
	 *
	 * @return the nullable
	 */

	public int getNullable() {
		return DatabaseMetaData.typeNullable;
	}

	/**
	 * Gets the case sensitive
	 *
	 * @return the case sensitive
	 */

	public boolean getCaseSensitive() {
		return false;
	}

	/**
	 * Gets the searchable
	 *
	 * @return the searchable
	 */

	public int getSearchable() {
		return DatabaseMetaData.typeSearchable;
	}

	/**
	 * Gets the unsigned
	 *
	 * @return the unsigned
	 */

	public boolean getUnsigned() {
		return false;
	}

	/**
	 * Gets the currency
	 *
	 * @return the currency
	 */

	public boolean getCurrency() {
		return false;
	}

	/**
	 * Gets the auto inc
	 *
	 * @return the auto inc
	 */

	public boolean getAutoInc() {
		return false;
	}

	/**
	 * Gets the local name
	 *
	 * @return the local name
	 */

	public String getLocalName() {
		return null;
	}

	/**
	 * Gets the min scale
	 *
	 * @return the min scale
	 */

	public short getMinScale() {
		return 0;
	}

	/**
	 * Gets the max scale
	 *
	 * @return the max scale
	 */

	public short getMaxScale() {
		return 0;
	}

	/**
	 * Gets the num radix
	 *
	 * @return the num radix
	 */

	public int getNumRadix() {
		return 10;
	}

	/**
	 * Reads the object as if it were a string literal.
	 *
	 * @param o the array containing the element
	 * @return the suitably decorated SQL literal corresponding to the field.
	 */

	public String getLiteral(Object o, ConversionContext ctx)
			throws SQLException {
		// A null string is taken as SQL NULL, and prefix and suffix are left off; e.g. with prefix
		// and suffix "'", "abc" becomes 'abc'.
		String x = getString(o, ctx);
		if (null == x)
			return "NULL";
		StringBuffer buf = new StringBuffer();
		String prefix = getLiteralPrefix();
		if (null != prefix)
			buf.append(prefix);
		String suffix = getLiteralSuffix();
		// a quote inside the value is doubled, as SQL writes it: it's becomes 'it''s'
		if ("'".equals(suffix))
			x = x.replace("'", "''");
		buf.append(x);
		if (null != suffix)
			buf.append(suffix);
		return buf.toString();
	}

	/**
	 * Supplies a readable dump of the type
	 *
	 * @return the string
	 */

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Type:").append(name);
		buf.append(",JDBCType:").append(SQLUtil.getName(getJDBCType()));
		// The JType part is shown only when it differs from JClass, which is the case for
		// Types.OTHER or when the two SQLUtil mappings disagree.
		String s = getJavaClass().getName();
		buf.append(",JClass:").append(s);
		String t = getJavaType().getName();
		if (!s.equals(t))
			buf.append(",JType:").append(t);
		buf.append(",Precision").append(getPrecision());
		buf.append(",Scale").append(getScale());
		s = getLiteralPrefix();
		if ((null != s) && (s.length() > 0))
			buf.append(",LitPrefix").append(s);
		s = getLiteralSuffix();
		if ((null != s) && (s.length() > 0))
			buf.append(",LitSuffix").append(s);
		s = getCreateParams();
		if ((null != s) && (s.length() > 0))
			buf.append(",CreateParams").append(s);
		buf.append(",Nullable").append(getNullable());
		if (getCaseSensitive())
			buf.append(",CaseSens");
		buf.append(",Search").append(getSearchable());
		if (getUnsigned())
			buf.append(",Unsigned");
		if (getCurrency())
			buf.append(",Currency");
		if (getAutoInc())
			buf.append(",AutoInc");
		s = getLocalName();
		if ((null != s) && (s.length() > 0))
			buf.append(",LocalName").append(s);
		buf.append(",MinScale").append(getMinScale());
		buf.append(",MaxScale").append(getMaxScale());
		buf.append(",NumRadix").append(getNumRadix());
		return buf.toString();
	}

	/**
	 * Creates consistent data truncation exceptions for reading values.
	 *
	 * @param ctx   the ctx to use.
	 * @param rval  the value returned
	 * @param val   the value in the database
	 * @return the data truncation
	 */

	protected final DataTruncation dataTruncationRead(ConversionContext ctx,
			Object rval, Object val) {
		// Both sizes are string lengths of the values, not byte counts; val and rval must be
		// non-null.
		int dataSize = val.toString().length();
		int transferSize = rval.toString().length();
		// JDBC columns are 1-based and the context index is 0-based, so 1 is added: index 0 is
		// reported as column 1.
		return new DataTruncation(ctx.getIndex() + 1, false, true, dataSize,
				transferSize);
	}

	/**
	 * Creates consistent data truncation exceptions for writing values.
	 *
	 * @param ctx   the ctx to use.
	 * @param wval  the value written
	 * @param val   the value in the database before the write
	 * @return the data truncation
	 */

	protected final DataTruncation dataTruncationWrite(ConversionContext ctx,
			Object wval, Object val) {
		int dataSize = val.toString().length();
		int transferSize = wval.toString().length();
		// Same as the read form, but the read flag is false, which marks it as a write truncation.
		return new DataTruncation(ctx.getIndex() + 1, true, false, dataSize,
				transferSize);
	}

	/**
	 * Creates a no conversion exception for a specific accessor.
	 *
	 * @param accessor the accessor
	 * @return the SQLException
	 * @throws SQLException as needed
	 */

	protected final SQLException noConversion(String accessor)
			throws SQLException {
		// The returned exception is meant to be thrown by the caller ("throw noConversion(...)").
		return AbstractExceptions
				.noConversion(accessor, name, getJDBCType());
	}

	/**
	 * Creates a no conversion exception for specific accessor and object.
	 *
	 * @param accessor  the accessor
	 * @param val       the object
	 * @return the SQLException
	 * @throws SQLException as needed
	 */

	protected final SQLException noConversion(String accessor, Object val)
			throws SQLException {
		String key = (val == null) ? "<none>" : val.getClass().getName();
		String message = (val == null) ? "<null>" : val.toString();
		return AbstractExceptions.noConversion(accessor, name,
				getJDBCType(), key, message);
	}

	/**
	 * Creates a no conversion exception for specific accessor, key, and object.
	 *
	 * @param accessor  the accessor
	 * @param key       the object type
	 * @param val       the object
	 * @return the SQLException
	 * @throws SQLException as needed
	 */

	protected final SQLException noConversion(String accessor, Class key,
			Object val) throws SQLException {
		String message = (val == null) ? "<null>" : val.toString();
		// key must be non-null; setters pass the class of the value they were given.
		return AbstractExceptions.noConversion(accessor, name,
				getJDBCType(), key.getName(), message);
	}

	/**
	 * Returns a <code>byte</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>byte</code> value
	 */

	public byte getByte(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getByte");
	}

	/**
	 * Returns a <code>short</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>short</code> value
	 */

	public short getShort(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getShort");
	}

	/**
	 * Returns a <code>int</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>int</code> value
	 */

	public int getInt(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getInt");
	}

	/**
	 * Returns a <code>long</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>long</code> value
	 */

	public long getLong(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getLong");
	}

	/**
	 * Returns a <code>float</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>float</code> value
	 */

	public float getFloat(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getFloat");
	}

	/**
	 * Returns a <code>double</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>double</code> value
	 */

	public double getDouble(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getDouble");
	}

	/**
	 * Returns a {@link BigDecimal} value from an object.
	 *
	 * @param o the array containing the element
	 * @return the {@link BigDecimal}.
	 */

	public BigDecimal getBigDecimal(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getBigDecimal");
	}

	/**
	 * Returns a <code>boolean</code> value from an object.
	 *
	 * @param o the array containing the element
	 * @return the <code>boolean</code> value
	 */

	public boolean getBoolean(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getBoolean");
	}

	/**
	 * Returns a {@link Date} value from an object.
	 *
	 * @param o the array containing the element
	 * @return the {@link Date}.
	 */

	public final Date getDate(Object o, ConversionContext ctx)
			throws SQLException {
		// The final overload fills in the default calendar so that subclasses need only override
		// the calendar form.
		return getDate(o, Calendar.getInstance(), ctx);
	}

	/**
	 * Returns a {@link Date} value from an object in a calendar.
	 *
	 * @param o the array containing the element
	 * @return the {@link Date}.
	 */

	public Date getDate(Object o, Calendar cal, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getDate");
	}

	/**
	 * Returns a {@link Time} value from an object.
	 *
	 * @param o the array containing the element
	 * @return the {@link Time}.
	 */

	public final Time getTime(Object o, ConversionContext ctx)
			throws SQLException {
		return getTime(o, Calendar.getInstance(), ctx);
	}

	/**
	 * Returns a {@link Time} value from an object in a calendar.
	 *
	 * @param o the array containing the element
	 * @return the {@link Time}.
	 */

	public Time getTime(Object o, Calendar cal, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getTime");
	}

	/**
	 * Returns a {@link Timestamp} value from an object.
	 *
	 * @param o the array containing the element
	 * @return the {@link Timestamp}.
	 */

	public final Timestamp getTimestamp(Object o, ConversionContext ctx)
			throws SQLException {
		return getTimestamp(o, Calendar.getInstance(), ctx);
	}

	/**
	 * Returns a {@link Timestamp} value from an object in a calendar.
	 *
	 * @param o the array containing the element
	 * @return the {@link Timestamp}.
	 */

	public Timestamp getTimestamp(Object o, Calendar cal, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getTimestamp");
	}

	/**
	 * Returns a {@link String} value from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the {@link String}.
	 */

	public String getString(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getString");
	}

	/**
	 * Returns a {@link URL} value from an object.
	 *
	 * @param o the array containing the element
	 * @return the {@link URL}.
	 */

	public URL getURL(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("getURL");
	}

	/**
	 * Returns a byte array value from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the byte array.
	 */

	public byte[] getBytes(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getBytes");
	}

	/**
	 * Returns a ascii stream from an object.
	 * Built on {@link #getString}, so the implementation can be inherited.
	 *
	 * @param o the array containing the element
	 * @return the ascii stream.
	 */

	public InputStream getAsciiStream(Object o, ConversionContext ctx)
			throws SQLException {
		// The string is encoded as ASCII, so characters outside ASCII turn into the charset
		// replacement byte.
		String prep = getString(o, ctx);
		if (null == prep)
			return null;
		try {
			return new ByteArrayInputStream(prep.getBytes("ASCII"));
		} catch (UnsupportedEncodingException ex) {
			// Every Java platform must support US-ASCII, so this branch is not expected to be
			// reached.
			throw new InternalError("ASCII must be supported");
		}
	}

	/**
	 * Returns a binary stream from an object.
	 * Built on {@link #getBytes}, so the implementation can be inherited.
	 *
	 * @param o the array containing the element
	 * @return the binary stream.
	 */

	public InputStream getBinaryStream(Object o, ConversionContext ctx)
			throws SQLException {
		byte[] prep = getBytes(o, ctx);
		// A null from getBytes passes through as a null stream, which JDBC callers read as SQL
		// NULL.
		return (null == prep) ? null : new ByteArrayInputStream(prep);
	}

	/**
	 * Returns a character stream from an object.
	 * Built on {@link #getString}, so the implementation can be inherited.
	 *
	 * @param o the array containing the element
	 * @return the character stream.
	 */

	public Reader getCharacterStream(Object o, ConversionContext ctx)
			throws SQLException {
		String prep = getString(o, ctx);
		if (null == prep)
			return null;
		return new StringReader(prep);
	}

	/**
	 * Returns a {@link Object} from an object.
	 * This is the {@link java.sql.ResultSet#getObject} method, simulated by using
	 * the {@link ConversionContext#typeMap}.
	 *
	 * @param o the array containing the element
	 * @return the {@link Object}
	 */

	public final Object getObject(Object o, ConversionContext ctx)
			throws SQLException {
		// Uses the context's type map, so it behaves like ResultSet.getObject without a map
		// argument.
		return getObject(o, ctx.typeMap, ctx);
	}

	/**
	 * Returns a {@link Object} from an object, mapped by using the <code>tryMap</code> argument.
	 * This is the {@link java.sql.ResultSet#getObject} method with an argument.
	 *
	 * @param o the array containing the element
	 * @param tryMap Map to use; typically the instance type map
	 * @return the {@link Object}
	 */

	public Object getObject(Object o, Map tryMap, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getObject");
	}

	/**
	 * Returns a {@link Array} from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the {@link Array}.
	 */

	public Array getArray(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getArray");
	}

	/**
	 * Returns a {@link Blob} from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the {@link Blob}.
	 */

	public Blob getBlob(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getBlob");
	}

	/**
	 * Returns a {@link Clob} from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the {@link Clob}.
	 */

	public Clob getClob(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getClob");
	}

	/**
	 * Returns a {@link Ref} from an object.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @return the {@link Ref}.
	 */

	public Ref getRef(Object o, ConversionContext ctx)
			throws SQLException {
		throw noConversion("getRef");
	}

	/**
	 * Sets the element to null.
	 *
	 * @param o the array containing the element
	 */

	public void setNull(Object o, ConversionContext ctx) throws SQLException {
		throw noConversion("setNull");
	}

	/**
	 * Sets the element to null for a specified SQL type.
	 *
	 * @param o the array containing the element
	 */

	public void setNull(Object o, int sqlType, ConversionContext ctx)
			throws SQLException {
		// The SQL type is ignored; the element is stored as null the same way in every case.
		setNull(o, ctx);
	}

	/**
	 * Sets the element to null for a specified SQL type.
	 *
	 * @param o the array containing the element
	 */

	public void setNull(Object o, int sqlType, String typeName,
			ConversionContext ctx)
			throws SQLException {
		setNull(o, ctx);
	}

	/**
	 * Sets a <code>byte</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setByte(Object o, byte val, ConversionContext ctx)
			throws SQLException {
		// Primitive setters report the primitive class and the boxed value, so the message shows
		// the rejected value.
		throw noConversion("setByte", byte.class, new Byte(val));
	}

	/**
	 * Sets a <code>short</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setShort(Object o, short val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setShort", short.class, new Short(val));
	}

	/**
	 * Sets a <code>int</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setInt(Object o, int val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setInt", int.class, new Integer(val));
	}

	/**
	 * Sets a <code>long</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setLong(Object o, long val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setLong", long.class, new Long(val));
	}

	/**
	 * Sets a <code>float</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setFloat(Object o, float val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setFloat", float.class, new Float(val));
	}

	/**
	 * Sets a <code>double</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setDouble(Object o, double val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setDouble", double.class, new Double(val));
	}

	/**
	 * Sets a {@link BigDecimal} value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setBigDecimal(Object o, BigDecimal val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setBigDecimal", BigDecimal.class, val);
	}

	/**
	 * Sets a <code>boolean</code> value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setBoolean(Object o, boolean val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setBoolean", boolean.class, val ? Boolean.TRUE
				: Boolean.FALSE);
	}

	/**
	 * Sets a {@link String} value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setString(Object o, String val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setString", String.class, val);
	}

	/**
	 * Sets a {@link Date} value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public final void setDate(Object o, Date val, ConversionContext ctx)
			throws SQLException {
		setDate(o, val, Calendar.getInstance(), ctx);
	}

	/**
	 * Sets a {@link Date} value for an element in a calendar.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setDate(Object o, Date val, Calendar cal, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setDate", Date.class, val);
	}

	/**
	 * Sets a {@link Time} value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public final void setTime(Object o, Time val, ConversionContext ctx)
			throws SQLException {
		setTime(o, val, Calendar.getInstance(), ctx);
	}

	/**
	 * Sets a {@link Time} value for an element in a calendar.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setTime(Object o, Time val, Calendar cal, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setTime", Time.class, val);
	}

	/**
	 * Sets a {@link Timestamp} value for an element.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public final void setTimestamp(Object o, Timestamp val, ConversionContext ctx)
			throws SQLException {
		setTimestamp(o, val, Calendar.getInstance(), ctx);
	}

	/**
	 * Sets a {@link Timestamp} value for an element in a calendar.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setTimestamp(Object o, Timestamp val, Calendar cal,
			ConversionContext ctx) throws SQLException {
		throw noConversion("setTimestamp", Timestamp.class, val);
	}

	/**
	 * Sets a byte array value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setBytes(Object o, byte[] val, ConversionContext ctx)
			throws SQLException {
		// The bytes are decoded with the platform charset only to build the message.
		throw noConversion("setBytes", byte[].class, null == val ? null : new String(val));
	}

	/**
	 * Sets a ascii stream value for an element.
	 * Reads <code>length</code> bytes and passes them to {@link #setString};
	 * a <code>null</code> stream sets the element to null.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setAsciiStream(Object o, InputStream val, int length,
			ConversionContext ctx) throws SQLException {
		// A null stream maps to setNull before length is used, so no buffer is allocated.
		if (null == val) {
			setNull(o, ctx);
			return;
		}
		try {
			// Exactly length bytes are read into a fresh buffer; a negative length throws
			// NegativeArraySizeException, and a short stream fails inside readFully.
			byte[] buf = new byte[length];
			IOUtil.readFully(val, buf);
			setString(o, new String(buf, "ASCII"), ctx);
		} catch (UnsupportedEncodingException t) {
			throw new InternalError("ASCII must be supported");
		} catch (IOException ex) {
			throw AbstractExceptions.wrap(ex);
		}
	}

	/**
	 * Sets a binary stream value for an element.
	 * Reads <code>length</code> bytes and passes them to {@link #setBytes};
	 * a <code>null</code> stream sets the element to null.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setBinaryStream(Object o, InputStream val, int length,
			ConversionContext ctx) throws SQLException {
		if (null == val) {
			setNull(o, ctx);
			return;
		}
		try {
			byte[] buf = new byte[length];
			IOUtil.readFully(val, buf);
			setBytes(o, buf, ctx);
		} catch (IOException ex) {
			throw AbstractExceptions.wrap(ex);
		}
	}

	/**
	 * Sets a character stream value for an element.
	 * Reads <code>length</code> characters and passes them to {@link #setString};
	 * a <code>null</code> reader sets the element to null.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setCharacterStream(Object o, Reader val, int length,
			ConversionContext ctx)
			throws SQLException {
		if (null == val) {
			setNull(o, ctx);
			return;
		}
		try {
			// length counts chars, not bytes; the whole buffer becomes the string even if
			// readFully fills less than that.
			char[] buf = new char[length];
			IOUtil.readFully(val, buf);
			setString(o, new String(buf), ctx);
		} catch (IOException ex) {
			throw AbstractExceptions.wrap(ex);
		}
	}

	/**
	 * Sets a {@link Array} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setArray(Object o, Array val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setArray", val);
	}

	/**
	 * Sets a {@link Blob} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setBlob(Object o, Blob val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setBlob", val);
	}

	/**
	 * Sets a {@link Clob} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setClob(Object o, Clob val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setClob", val);
	}

	/**
	 * Sets a {@link Ref} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setRef(Object o, Ref val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setRef", val);
	}

	/**
	 * Sets a {@link Struct} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setStruct(Object o, Struct val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setStruct", val);
	}

	/**
	 * Sets a {@link URL} value for an element.
	 * The default implementation throws an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setURL(Object o, URL val, ConversionContext ctx)
			throws SQLException {
		throw noConversion("setURL", val);
	}

	/**
	 * Sets a {@link Object} value for an element.
	 * Dispatches to the setter matching the object class;
	 * unsupported classes throw an exception.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 */

	public void setObject(Object o, Object val, ConversionContext ctx)
			throws SQLException {
		// Order matters only where types overlap: Date, Time and Timestamp are tested in that
		// order, and none of the three subclasses another, so each reaches its own setter.
		if (null == val)
			setNull(o, ctx);
		else if (val instanceof Byte)
			setByte(o, ((Byte) val).byteValue(), ctx);
		else if (val instanceof byte[])
			setBytes(o, (byte[]) val, ctx);
		else if (val instanceof Short)
			setShort(o, ((Short) val).shortValue(), ctx);
		else if (val instanceof Integer)
			setInt(o, ((Integer) val).intValue(), ctx);
		else if (val instanceof Long)
			setLong(o, ((Long) val).longValue(), ctx);
		else if (val instanceof Float)
			setFloat(o, ((Float) val).floatValue(), ctx);
		else if (val instanceof Double)
			setDouble(o, ((Double) val).doubleValue(), ctx);
		else if (val instanceof BigDecimal)
			setBigDecimal(o, (BigDecimal) val, ctx);
		else if (val instanceof Boolean)
			setBoolean(o, ((Boolean) val).booleanValue(), ctx);
		else if (val instanceof String)
			setString(o, (String) val, ctx);
		else if (val instanceof Date)
			setDate(o, (Date) val, ctx);
		else if (val instanceof Time)
			setTime(o, (Time) val, ctx);
		else if (val instanceof Timestamp)
			setTimestamp(o, (Timestamp) val, ctx);
		else if (val instanceof Array)
			setArray(o, (Array) val, ctx);
		else if (val instanceof Blob)
			setBlob(o, (Blob) val, ctx);
		else if (val instanceof Clob)
			setClob(o, (Clob) val, ctx);
		else if (val instanceof Ref)
			setRef(o, (Ref) val, ctx);
		else if (val instanceof Struct)
			setStruct(o, (Struct) val, ctx);
		else if (val instanceof URL)
			setURL(o, (URL) val, ctx);
		else
			throw noConversion("setObject", val);
	}

	/**
	 * Sets a {@link Object} value for an element and target type.
	 * The target type is ignored; forwards to
	 * {@link #setObject(Object,Object,ConversionContext)}.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 * @param target the target SQL type
	 */

	public void setObject(Object o, Object val, int target, ConversionContext ctx)
			throws SQLException {
		// The target SQL type and scale are ignored, so conversion depends only on the runtime
		// class of val.
		setObject(o, val, ctx);
	}

	/**
	 * Sets a {@link Object} value for an element and target type and scale.
	 * Target type and scale are ignored; forwards to
	 * {@link #setObject(Object,Object,ConversionContext)}.
	 *
	 * @param o the array containing the element
	 * @param val value to set
	 * @param target the target SQL type
	 */

	public void setObject(Object o, Object val, int target, int scale, ConversionContext ctx)
			throws SQLException {
		setObject(o, val, ctx);
	}
}
