/*
 * Narrows the abstract result set to read-only use. getConcurrency reports CONCUR_READ_ONLY, the
 * row-changing calls (insert, update, delete, refresh, cancel and the insert-row moves) throw
 * notAllowed, and rowInserted, rowUpdated and rowDeleted return false. Each update method taking a
 * value or an int length, by index or by name, throws notAllowed. Those with a long length or no
 * length, and the N-type updates, keep the base class's notSupported. Reading still goes through
 * the inherited column-type dispatch, and the class stays abstract, so navigation and metadata
 * remain with its subclasses.
 */
package org.quadevex.jxdbcon;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;

/**
 * This is an abstract read-only result-set.
 * It does have the exact same behavior as the AbstractResultSet, except that it does disable the
 * revision and update methods.
 * Those methods will throw a SQLException stating that it is not allowed to perform this operation.
 *
 */
public abstract class AbstractResultSetRO extends AbstractResultSet
{

    /**
     * Protected, so only subclasses and classes in this package can construct one; it adds no
     * state of its own.
     */
    protected

        /**
         * Constructs this new AbstractResultSetRO with the needed context and type.
         *
         * @param fetchDir      The fetch direction.
         * @param resType       The result type of this result-set, should be one of:
         *                          {@link java.sql.ResultSet#TYPE_FORWARD_ONLY TYPE_FORWARD_ONLY},
         *                          {@link java.sql.ResultSet#TYPE_SCROLL_INSENSITIVE TYPE_SCROLL_INSENSITIVE},
         *                          {@link java.sql.ResultSet#TYPE_SCROLL_SENSITIVE TYPE_SCROLL_SENSITIVE}
         * @param resContext    The result context.
         * @param resTypes      The result types.
         */
        AbstractResultSetRO(int fetchDir, int resType, ConversionContext resContext, AbstractType[] resTypes)
        {
            // All four arguments go straight to the base constructor, which leaves resData null,
            // so there is no current row until a subclass moves onto one. The row-change methods
            // here are final and cannot be re-enabled, while the column update methods are not
            // final and can still be overridden.
            super(fetchDir, resType, resContext, resTypes);
        }

    /**
     * {@inheritDoc}
     */
    public final int getConcurrency() { return ResultSet.CONCUR_READ_ONLY; }



    //
    // NOT ALLOWED METHODS
    //

    /**
     * {@inheritDoc}
     */
    public final void insertRow() throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public final void updateRow() throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public final void deleteRow() throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public final void refreshRow() throws SQLException { throw DefaultExceptions.notAllowed(); }

    /**
     * {@inheritDoc}
     */
    public final boolean rowInserted() throws SQLException { return false; }
    /**
     * {@inheritDoc}
     */
    public final boolean rowUpdated() throws SQLException { return false; }
    /**
     * {@inheritDoc}
     */
    public final boolean rowDeleted() throws SQLException { return false; }

    /**
     * {@inheritDoc}
     */
    public final void cancelRowUpdates() throws SQLException  { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public final void moveToInsertRow() throws SQLException  { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public final void moveToCurrentRow() throws SQLException  { throw DefaultExceptions.notAllowed(); }

    /**
     * {@inheritDoc}
     */
    public void updateAsciiStream(int col, InputStream x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBigDecimal(int col, BigDecimal x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBinaryStream(int col, InputStream x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBoolean(int col, boolean x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateByte(int col, byte x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBytes(int col, byte[] x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateCharacterStream(int col, Reader x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateDate(int col, Date x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateDouble(int col, double x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateFloat(int col, float x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateInt(int col, int x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateLong(int col, long x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateNull(int col) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateShort(int col, short x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateString(int col, String x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateTime(int col, Time x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateTimestamp(int col, Timestamp x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateObject(int col, Object x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateArray(int col, Array x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBlob(int col, Blob x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateClob(int col, Clob x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateRef(int col, Ref x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateObject(int col, Object x, int sca) throws SQLException { throw DefaultExceptions.notAllowed(); }


    /**
     * {@inheritDoc}
     */
    public void updateAsciiStream(String col, InputStream x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBigDecimal(String col, BigDecimal x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBinaryStream(String col, InputStream x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBoolean(String col, boolean x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateByte(String col, byte x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBytes(String col, byte[] x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateCharacterStream(String col, Reader x, int len) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateDate(String col, Date x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateDouble(String col, double x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateFloat(String col, float x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateInt(String col, int x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateLong(String col, long x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateNull(String col) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateObject(String col, Object x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateObject(String col, Object x, int sca) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateShort(String col, short x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateString(String col, String x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateTime(String col, Time x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateTimestamp(String col, Timestamp x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateArray(String col, Array x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateBlob(String col, Blob x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateClob(String col, Clob x) throws SQLException { throw DefaultExceptions.notAllowed(); }
    /**
     * {@inheritDoc}
     */
    public void updateRef(String col, Ref x) throws SQLException { throw DefaultExceptions.notAllowed(); }

}
