package org.quadevex.jxutil.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Container for <code>PreparedStatement</code> parameters.
 */
public class ParameterContainer {

	/**
	 * A recorded JDBC setter call. set replays it on the given statement at idx, which is the
	 * 1-based parameter index.
	 */
	abstract static class Parameter {
		public abstract void set(PreparedStatement pstmt, int idx) throws SQLException;
	}
	/**
	 * Keeps the calendar with the date so the replay uses the three-argument setDate. The plain
	 * DATE entry cannot carry a calendar.
	 */
	static final class DateCalParameter extends Parameter {
		public final Date x;
		public final Calendar cal;
		public DateCalParameter(Date x, Calendar cal) {
			this.x = x;
			this.cal = cal;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setDate(idx, x, cal);
		}
	}
	/**
	 * Keeps the SQL type code that setNull requires. Its subclasses reuse the type field and add
	 * the type name.
	 */
	static class NullTypeParameter extends Parameter {
		public final int type;
		public NullTypeParameter(int type) {
			this.type = type;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setNull(idx, type);
		}
	}
	/**
	 * Replays the setNull overload that takes a type name, with the same type code as the parent.
	 */
	static final class NullTypeNameParameter extends NullTypeParameter {
		public final String typeName;
		public NullTypeNameParameter(int type, String typeName) {
			super(type);
			this.typeName = typeName;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setNull(idx, type, typeName);
		}
	}
	/**
	 * Replays setObject with no target type, leaving the type mapping to the driver.
	 */
	static class ObjParameter extends Parameter {
		public final Object x;
		public ObjParameter(Object x) {
			this.x = x;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setObject(idx, x);
		}
	}
	/**
	 * Adds the target SQL type code, which is replayed with the three-argument setObject.
	 */
	static class ObjTargetParameter extends ObjParameter {
		public final int target;
		public ObjTargetParameter(Object x, int target) {
			super(x);
			this.target = target;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setObject(idx, x, target);
		}
	}
	/**
	 * Adds the scale, which is replayed with the four-argument setObject together with the
	 * inherited target type.
	 */
	static final class ObjTargetScaleParameter extends ObjTargetParameter {
		public final int scale;
		public ObjTargetScaleParameter(Object x, int target, int scale) {
			super(x, target);
			this.scale = scale;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setObject(idx, x, target, scale);
		}
	}
	/**
	 * Keeps the character count with the reader. The same reader object is handed over on every
	 * replay.
	 */
	static final class ReaderParameter extends Parameter {
		public final Reader x;
		public final int length;
		public ReaderParameter(Reader x, int length) {
			this.x = x;
			this.length = length;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setCharacterStream(idx, x, length);
		}
	}
	/**
	 * Wrapped so a String goes through setString rather than a type-coded branch of the switch.
	 */
	static final class StringParameter extends Parameter {
		public final String x;
		public StringParameter(String x) {
			this.x = x;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setString(idx, x);
		}
	}

	/**
	 * Shared holder for a byte stream and its length. Subclasses differ only in which stream
	 * setter they replay.
	 */
	abstract static class StreamParameter extends Parameter {
		public final InputStream x;
		public final int length;
		public StreamParameter(InputStream x, int length) {
			this.x = x;
			this.length = length;
		}
	}
	/**
	 * Replays as an ASCII stream.
	 */
	static final class AStreamParameter extends StreamParameter {
		public AStreamParameter(InputStream x, int length) {
			super(x, length);
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setAsciiStream(idx, x, length);
		}
	}
	/**
	 * Replays as a binary stream.
	 */
	static final class BStreamParameter extends StreamParameter {
		public BStreamParameter(InputStream x, int length) {
			super(x, length);
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setBinaryStream(idx, x, length);
		}
	}
	/**
	 * Keeps the calendar with the time for the three-argument setTime.
	 */
	static final class TimeCalParameter extends Parameter {
		public final Time x;
		public final Calendar cal;
		public TimeCalParameter(Time x, Calendar cal) {
			this.x = x;
			this.cal = cal;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setTime(idx, x, cal);
		}
	}
	/**
	 * Keeps the calendar with the timestamp for the three-argument setTimestamp.
	 */
	static final class TimestampCalParameter extends Parameter {
		public final Timestamp x;
		public final Calendar cal;
		public TimestampCalParameter(Timestamp x, Calendar cal) {
			this.x = x;
			this.cal = cal;
		}
		public void set(PreparedStatement pstmt, int idx) throws SQLException {
			pstmt.setTimestamp(idx, x, cal);
		}
	}

	/**
	 * The value at each position matches the type code at the same position in paramTypes.
	 * paramSet marks which positions were explicitly set. All three are changed only under this
	 * object's lock.
	 */
	protected ArrayList paramObjects = new ArrayList();
	protected ArrayList paramTypes = new ArrayList();
	protected BitSet paramSet = new BitSet();

	/**
	 * Clears the current parameter values immediately.
	 *
	 */
	public synchronized void clearParameters() {
		// All three structures are cleared together so the lists stay the same length and no stale
		// bit survives.
		paramObjects.clear();
		paramTypes.clear();
		paramSet.clear();
	}

	/**
	 * Sets the designated parameter to a boolean value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setBoolean(int parameterIndex, boolean x) {
		// Shared Boolean constants are stored. The BIT branch of the replay casts the value back
		// to Boolean.
		setParameter(parameterIndex, Types.BIT, x ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Sets the designated parameter to a byte value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setByte(int parameterIndex, byte x) {
		setParameter(parameterIndex, Types.TINYINT, new Byte(x));
	}

	/**
	 * Sets the designated parameter to a short value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setShort(int parameterIndex, short x) {
		setParameter(parameterIndex, Types.SMALLINT, new Short(x));
	}

	/**
	 * Sets the designated parameter to an int value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setInt(int parameterIndex, int x) {
		setParameter(parameterIndex, Types.INTEGER, new Integer(x));
	}

	/**
	 * Sets the designated parameter to a long value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setLong(int parameterIndex, long x) {
		setParameter(parameterIndex, Types.BIGINT, new Long(x));
	}

	/**
	 * Sets the designated parameter to a float value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setFloat(int parameterIndex, float x) {
		setParameter(parameterIndex, Types.REAL, new Float(x));
	}

	/**
	 * Sets the designated parameter to a double value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setDouble(int parameterIndex, double x) {
		setParameter(parameterIndex, Types.DOUBLE, new Double(x));
	}

	/**
	 * Sets the designated parameter to a BigDecimal value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal x) {
		setParameter(parameterIndex, Types.NUMERIC, x);
	}

	/**
	 * Sets the designated parameter to a java.sql.Date value. The driver converts
	 * this to a SQL DATE value when it sends it to the database.
	 * 
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setDate(int parameterIndex, Date x) {
		setParameter(parameterIndex, Types.DATE, x);
	}

	/**
	 * Sets the designated parameter to a java.sql.Date value. The driver converts
	 * this to a SQL DATE value when it sends it to the database, using the given
	 * <code>Calendar</code> object.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 * @param cal the <code>Calendar</code> object the driver will use to
	 * construct the date
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal) {
		// This is recorded as OTHER with a wrapper, not as DATE, because the DATE branch of the
		// replay has no calendar to pass.
		setParameter(parameterIndex, Types.OTHER, new DateCalParameter(x, cal));
	}

	/**
	 * Sets the designated parameter to a java.sql.Time value. The driver converts
	 * this to a SQL TIME value when it sends it to the database.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setTime(int parameterIndex, Time x) {
		setParameter(parameterIndex, Types.TIME, x);
	}

	/**
	 * Sets the designated parameter to a java.sql.Time value. The driver converts
	 * this to a SQL TIME value when it sends it to the database, using the given
	 * <code>Calendar</code> object.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 * @param cal the <code>Calendar</code> object the driver will use to
	 * construct the date
	 */
	public void setTime(int parameterIndex, Time x, Calendar cal) {
		setParameter(parameterIndex, Types.OTHER, new TimeCalParameter(x, cal));
	}

	/**
	 * Sets the designated parameter to a <code>java.sql.Timestamp</code> value.
	 * The driver converts this to a SQL <code>TIMESTAMP</code> value when it sends
	 * it to the database.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setTimestamp(int parameterIndex, Timestamp x) {
		setParameter(parameterIndex, Types.TIMESTAMP, x);
	}

	/**
	 * Sets the designated parameter to a java.sql.Timestamp value. The driver converts
	 * this to a SQL TIMESTAMP value when it sends it to the database, using the given
	 * <code>Calendar</code> object.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 * @param cal the <code>Calendar</code> object the driver will use to
	 * construct the date
	 */
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) {
		setParameter(parameterIndex, Types.OTHER, new TimestampCalParameter(x, cal));
	}

	/**
	 * Sets the designated parameter to a Java array of bytes.  The driver converts
	 * this to a SQL <code>VARBINARY</code> or <code>LONGVARBINARY</code>
	 * (depending on the argument's size relative to the driver's limits on
	 * <code>VARBINARY</code> values) when it sends it to the database.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setBytes(int parameterIndex, byte x[]) {
		setParameter(parameterIndex, Types.BINARY, x);
	}

	/**
	 * Sets the designated parameter to a Java String value.  The driver
	 * converts this to a SQL <code>VARCHAR</code> or <code>LONGVARCHAR</code>
	 * value (depending on the argument's size relative to the driver's limits on
	 * <code>VARCHAR</code> values) when it sends it to the database.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setString(int parameterIndex, String x) {
		// Recorded as OTHER, so the wrapped string is replayed through setString.
		setParameter(parameterIndex, Types.OTHER, new StringParameter(x));
	}

	/**
	 * Sets the designated parameter to the given input stream, which will have
	 * the specified number of bytes.
	 *
	 * When a very large ASCII value is input to a <code>LONGVARCHAR</code>
	 * parameter, it may be more practical to send it via a
	 * <code>java.io.InputStream</code>. JDBC will read the data from the stream
	 * as needed, until it reaches end-of-file.  The JDBC driver will
	 * do any necessary conversion from ASCII to the database char format.
	 *
	 * <P><B>Note:</B> This stream object can either be a standard
	 * Java stream object or your own subclass that implements the
	 * standard interface.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the Java input stream that contains the ASCII parameter value
	 * @param length the number of bytes in the stream
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length)
	{
		setParameter(parameterIndex, Types.OTHER, new AStreamParameter(x, length));
	}

	/**
	 * Sets the designated parameter to the given input stream, which
	 * will have the specified number of bytes.
	 *
	 * When a very large binary value is input to a <code>LONGVARBINARY</code>
	 * parameter, it may be more practical to send it via a
	 * <code>java.io.InputStream</code> object. JDBC will read the data from
	 * the stream as needed, until it reaches end-of-file.
	 *
	 * <P><B>Note:</B> This stream object can either be a standard
	 * Java stream object or your own subclass that implements the
	 * standard interface.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the java input stream which contains the binary parameter value
	 * @param length the number of bytes in the stream
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, int length) {
		setParameter(parameterIndex, Types.OTHER, new BStreamParameter(x, length));
	}

	/**
	 * Sets the designated parameter to the given <code>Reader</code>
	 * object, which is the given number of characters long.
	 *
	 * When a very large UNICODE value is input to a <code>LONGVARCHAR</code>
	 * parameter, it may be more practical to send it via a
	 * <code>java.io.Reader</code> object. JDBC will read the data from the stream
	 * as needed, until it reaches end-of-file.  The JDBC driver will
	 * do any necessary conversion from UNICODE to the database char format.
	 *
	 * <P><B>Note:</B> This stream object can either be a standard
	 * Java stream object or your own subclass that implements the
	 * standard interface.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the <code>Reader</code> object that contains the UNICODE
	 * data used as the designated parameter
	 * @param length the number of characters in the stream
	 */
	public void setCharacterStream(int parameterIndex, Reader x, int length) {
		setParameter(parameterIndex, Types.OTHER, new ReaderParameter(x, length));
	}

	/**
	 * Sets the designated parameter to SQL <code>NULL</code>.  This version of
	 * setNull should be used for built-in types.
	 *
	 * <P><B>Note:</B> You must specify the parameter's SQL type.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param sqlType the SQL type code defined in java.sql.Types
	 */
	public void setNull(int parameterIndex, int sqlType) {
		// Recorded as OTHER. The SQL type given by the caller is kept inside the wrapper, not in
		// paramTypes.
		setParameter(parameterIndex, Types.OTHER, new NullTypeParameter(sqlType));
	}

	/**
	 * Sets the designated parameter to SQL <code>NULL</code>.
	 * This version of setNull should be used for user
	 * defined types and REF type parameters.  Examples
	 * of user defined types include: STRUCT, DISTINCT, JAVA_OBJECT, and
	 * named array types.
	 *
	 * <P><B>Note:</B> To be portable, applications must give the
	 * SQL type code and the fully-qualified SQL type name when specifying
	 * a NULL user defined or REF parameter.  In the case of a user
	 * defined type the name given should be the fully qualified name of
	 * the type that the parameter itself belongs to.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param sqlType the SQL type code defined in java.sql.Types
	 * @param typeName the fully qualified name of an SQL user defined type,
	 * ignored if the parameter is not a user defined type
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName) {
		setParameter(parameterIndex, Types.OTHER, new NullTypeNameParameter(sqlType, typeName));
	}

	/**
	 * <p>Sets the value of the designated parameter using the given object.  The second
	 * argument must be an object type; for integral  values, the 
	 * <code>java.lang</code> equivalent objects should be used.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the object containing the input parameter value
	 */
	public void setObject(int parameterIndex, Object x) {
		setParameter(parameterIndex, Types.OTHER, new ObjParameter(x));
	}

	/**
	 * <p>Sets the value of the designated parameter using the given object.  The second
	 * argument must be an object type; for integral  values, the 
	 * <code>java.lang</code> equivalent objects should be used.
	 *
	 * <p>The given Java object will be converted to the targetSqlType before being
	 * sent to the database if the object is a registered mapped type. See the
	 * documentation for java.sql.Types and the relevant JDBC specification for more details.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the object containing the input parameter value
	 * @param targetSqlType The SQL type to be send to the database
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType) {
		setParameter(parameterIndex, Types.OTHER, new ObjTargetParameter(x, targetSqlType));
	}

	/**
	 * <p>Sets the value of the designated parameter with the given object.  The second
	 * argument must be an object type; for integral  values, the 
	 * <code>java.lang</code> equivalent objects should be used.
	 *
	 * <p>The given Java object will be converted to the targetSqlType before being
	 * sent to the database if the object is a registered mapped type. See the
	 * documentation for java.sql.Types and the relevant JDBC specification for more details.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the object containing the input parameter value
	 * @param targetSqlType The SQL type to be send to the database, defined in java.sql.Types
	 * @param scale the number of digits after the decimal point, passed on to the driver
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) {
		setParameter(parameterIndex, Types.OTHER, new ObjTargetScaleParameter(x, targetSqlType, scale));
	}

	/**
	 * Sets the designated parameter to an Array value.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setArray(int parameterIndex, Array x) {
		setParameter(parameterIndex, Types.ARRAY, x);
	}

	/**
	 * Sets a <code>Blob</code> object to the designated parameter.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the Blob object to be set
	 */
	public void setBlob(int parameterIndex, Blob x) {
		setParameter(parameterIndex, Types.BLOB, x);
	}

	/**
	 * Set a Clob value.
	 *
	 * @param parameterIndex the parameter number to set
	 * @param x the parameter value
	 */
	public void setClob(int parameterIndex, Clob x) {
		setParameter(parameterIndex, Types.CLOB, x);
	}

	/**
	 * Sets the designated parameter to a REF.
	 *
	 * @param parameterIndex the first parameter is 1, the second is 2, ...
	 * @param x the parameter value
	 */
	public void setRef(int parameterIndex, Ref x) {
		setParameter(parameterIndex, Types.REF, x);
	}

	/**
	 * Set the designated parameter to a java.net.URL object.  The driver converts this to a SQL DATALINK
	 * value when it sends it to the database.
	 *
	 * @param parameterIndex the parameter to set (1,2,3, ...)
	 * @param x the parameter value
	 */
	public void setURL(int parameterIndex, URL x) {
		setParameter(parameterIndex, Types.DATALINK, x);
	}

	/**
	 * Records a parameter value and its type code.
	 */
	private synchronized void setParameter(int parameterIndex, int type, Object value) {
		// Callers pass 1-based indexes, as JDBC does, but the two lists are 0-based, so the index
		// is shifted down once here. The bit set uses the same 0-based index.
		parameterIndex--;
		// pad skipped positions so each value stays at its own index
		while (paramObjects.size() < parameterIndex) {
			paramObjects.add(null);
			paramTypes.add(new Integer(Types.NULL));
		}
		// An index already within the list overwrites the earlier value and type in place, so
		// setting the same parameter twice keeps only the last value. Otherwise the list size now
		// equals the index exactly, so appending puts the value at that index.
		if (parameterIndex < paramObjects.size()) {
			paramObjects.set(parameterIndex, value);
			paramTypes.set(parameterIndex, new Integer(type));
		} 
		else {
			paramObjects.add(value);
			paramTypes.add(new Integer(type));
		}
		// Only positions marked here are replayed. Padding entries never get a bit, so their null
		// value and Types.NULL code never reach the switch in replayParameters.
		paramSet.set(parameterIndex);
	}

	/**
	 * Replay parameters on a PreparedStatement.
	 *
	 * @param pstmt the statement receiving the recorded parameters
	 */
	protected synchronized void replayParameters(PreparedStatement pstmt) throws SQLException {
		// paramObjects and paramTypes always have the same length and are filled in the same
		// order. Walking both iterators in lockstep keeps each value paired with its type code.
		Iterator iterObjects = paramObjects.iterator();
		Iterator iterTypes = paramTypes.iterator();
		for (int x = 0; iterObjects.hasNext(); x++) {
			Object value = iterObjects.next();
			// Both iterators advance before the skip check, so skipping an unset position cannot
			// shift the pairing for later entries.
			int type = ((Integer) iterTypes.next()).intValue();
			if (!paramSet.get(x)) {
				continue;
			}
			// The type code decides which PreparedStatement setter is used and which cast is
			// applied. Each cast matches the object stored by the public setter that recorded that
			// code. For example, BIGINT always holds a Long built in setLong, and BIT always holds
			// Boolean.TRUE or Boolean.FALSE.
			switch (type) {
				case Types.ARRAY:
					// Adding x + 1 turns the 0-based list position back into the 1-based JDBC
					// parameter index.
					pstmt.setArray(x + 1, (Array) value);
					break;
				case Types.BIGINT:
					pstmt.setLong(x + 1, ((Long) value).longValue());
					break;
				case Types.BINARY:
					pstmt.setBytes(x + 1, (byte[]) value);
					break;
				case Types.BIT:
					pstmt.setBoolean(x + 1, ((Boolean) value).booleanValue());
					break;
				case Types.BLOB:
					pstmt.setBlob(x + 1, (Blob) value);
					break;
				case Types.CLOB:
					pstmt.setClob(x + 1, (Clob) value);
					break;
				case Types.DATALINK:
					pstmt.setURL(x + 1, (URL) value);
					break;
				case Types.DATE:
					pstmt.setDate(x + 1, (java.sql.Date) value);
					break;
				case Types.NUMERIC:
					pstmt.setBigDecimal(x + 1, (BigDecimal) value);
					break;
				case Types.DOUBLE:
					pstmt.setDouble(x + 1, ((Double) value).doubleValue());
					break;
				case Types.REAL:
					pstmt.setFloat(x + 1, ((Float) value).floatValue());
					break;
				case Types.INTEGER:
					pstmt.setInt(x + 1, ((Integer) value).intValue());
					break;
				case Types.REF:
					pstmt.setRef(x + 1, (Ref) value);
					break;
				case Types.SMALLINT:
					pstmt.setShort(x + 1, ((Short) value).shortValue());
					break;
				case Types.TIME:
					pstmt.setTime(x + 1, (java.sql.Time) value);
					break;
				case Types.TIMESTAMP:
					pstmt.setTimestamp(x + 1, (java.sql.Timestamp) value);
					break;
				case Types.TINYINT:
					pstmt.setByte(x + 1, ((Byte) value).byteValue());
					break;
				// OTHER marks a Parameter wrapper. It is used where the JDBC call needs more than
				// one argument (a calendar, length, target type, scale or type name), and for
				// strings, objects and nulls. The wrapper replays its own call with the stored
				// arguments.
				case Types.OTHER:
					((Parameter) value).set(pstmt, x + 1);
					break;
				// Any code not listed above is silently skipped, and no setter is called for that
				// position.
				default:
					break;
			}
		}
	}

}
