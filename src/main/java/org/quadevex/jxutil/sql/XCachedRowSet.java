/*
 * Holds a query result in memory as a list of CachedRow entries and lets callers scroll, read,
 * edit, insert and delete rows, then hand the changes to a RowSetWriter. populate runs a
 * RowSetReader against this set and expects resRows to be filled afterwards. Cursor methods move
 * idx over that list and skip rows that are hidden. validateRow copies the current row into the
 * resData and updMask working buffers. Getters and updaters reach those buffers through per-column
 * AbstractType converters, under a lock on the shared ConversionContext. updateRow, insertRow and
 * deleteRow write the buffers back into the CachedRow, and acceptChanges folds what was written
 * into the originals.
 */
package org.quadevex.jxutil.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Map;

import javax.sql.RowSetEvent;
import javax.sql.RowSetInternal;
import javax.sql.RowSetMetaData;
import javax.sql.RowSetReader;
import javax.sql.RowSetWriter;

import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;

/**
 * Implements RowSetInternal so a reader or writer handed this set can reach getOriginal,
 * getOriginalRow, getConnection and setMetaData.
 */
public
class XCachedRowSet
    extends XAbstractRowSet
    implements RowSetInternal
{
    /**
     * When non-null, execute replays this reader instead of building a query; in this class it is
     * only read, by execute and toString.
     */
    RowSetReader reader;
    /**
     * Used by the no-argument acceptChanges; when null, a new XSQLRowSetWriter is made for each
     * call.
     */
    RowSetWriter writer;
    
    /**
     * Set by setMetaData and shared with views from originalView; findColumn resolves names
     * through it and getMetaData returns it as is.
     */
    XRowSetMetaData rsMeta;
    /**
     * When true, getWarnings, clearWarnings and wasNull throw setClosed instead of touching
     * resContext.
     */
    boolean isClosed;
    
    /**
     * Per-column conversion state shared by every getter and updater, and by any view made in
     * originalView. Each access locks it, sets the column, then calls the converter, so wasNull
     * and the warnings reflect the most recent access through it.
     */
    ConversionContext resContext;
    /**
     * CachedRow entries in load order. Inserted rows are appended at the end, and deleted rows
     * stay in the list, marked, until acceptChanges removes them.
     */
    ArrayList resRows;
    /**
     * One converter per column, indexed from zero, so the 1-based column n uses resTypes[n - 1].
     */
    AbstractType resTypes[];

    /**
     * Encodes a row's edit state in its three fields. Only oldData set means untouched. oldData
     * null means inserted. oldData plus updMask with curData null means deleted. All three set
     * means updated. For example, a loaded row after updateRow has oldData, a mask and curData, so
     * isUpdated is true and isDeleted is false.
     */
    static class CachedRow {
        /**
         * Values as loaded, cast to Object[] wherever they are read; null marks a row added by
         * insertRow.
         */
        final Object oldData;
        /**
         * Bit n set means column n + 1 was changed; a non-null mask is what separates deleted and
         * updated rows from untouched ones.
         */
        BitSet updMask;
        /**
         * Values saved by updateRow or insertRow; validateRow prefers these over oldData when
         * present.
         */
        Object curData;
        public CachedRow(Object data) {
            this.oldData = data;
            updMask = null;
            curData = null;
        }
        /**
         * An inserted row never reports deleted, because its oldData is null.
         */
        public boolean isDeleted() {
            if (oldData != null && updMask != null && curData == null)
                return true;
            return false;
        }
        /**
         * Stays true after later updates to the same row, since only oldData is tested.
         */
        public boolean isInserted() {
            if (oldData == null)
                return true;
            return false;
        }
        /**
         * A deleted row never counts as updated, because deleteRow clears curData.
         */
        public boolean isUpdated() {
            if (oldData != null && updMask != null && curData != null)
                return true;
            return false;
        }
        /**
         * Prints "CR:" then the old values, the mask and the current values, using "null" for a
         * missing array.
         */
        public String toString() {
            return new StringBuffer("CR:")
            .append(oldData == null ? "null" : Arrays.asList((Object[])oldData).toString())
            .append(",").append(updMask)
            .append(",").append(curData == null ? "null" : Arrays.asList((Object[])curData).toString())
            .toString();
        }
    }
    
    /**
     * Zero-based position in resRows. -1 is before the first row and resRows.size() is after the
     * last. While on the insert row it holds the saved position encoded as -idx-1.
     */
    int idx;
    /**
     * Read by move: when false, rows marked deleted are stepped over.
     */
    boolean returnsDeletedRows;
    /**
     * Read by move: when false, rows added by insertRow are stepped over; views from originalView
     * set it false.
     */
    boolean returnsInsertedRows;
    
    /**
     * Count of rows not marked deleted. populate sets it from the list size, insertRow adds one
     * and deleteRow subtracts one. When it is 0, isBeforeFirst, isAfterLast, isFirst, isLast and
     * getRow all report no position.
     */
    int numRows;
    /**
     * Taken from metadata in setMetaData; sizes the blank buffer made by moveToInsertRow.
     */
    int numCols;
        
    /**
     * The entry at idx, or null when the cursor is before the first row or after the last.
     */
    CachedRow curRow;
    /**
     * Working copy of the current row's values, and null when there is no current row; every index
     * getter throws noCurrentRow when it is null.
     */
    Object resData; // may be used outside XAbstractRowSet only for read-only requests
    /**
     * Bits set by the update methods for the row in the buffer; updateRow copies it into curRow.
     */
    BitSet updMask; // this is not take into account in read operations that bypass updating switch
    
    /**
     * Set by every update method and cleared by validateRow, so rowUpdated reports unsaved edits
     * before updateRow runs.
     */
    boolean rowUpdateInProgress;

    { // init section
        // The cursor starts before the first row, so the first next() lands on row one.
        idx = -1;
        // By default deleted rows are hidden and inserted rows are shown.
        returnsDeletedRows = false;
        returnsInsertedRows = true;
        numCols = 0;
        numRows = 0;
        
        curRow = null;
        resData = null;
        updMask = null;
        
        rowUpdateInProgress = false;
        
    } // init section

    public
    XCachedRowSet()
    {
        super();
    }

    /**
     * Builds a view that shares the caller's row list, context and types. Inserted rows are hidden
     * here because their oldData is null and this view reads oldData; deleted rows are shown.
     */
    private
    XCachedRowSet(ArrayList resRows, ConversionContext resContext, AbstractType resTypes[])
    {
        // A view starts with numRows 0 and no metadata; originalView fills in both after
        // construction.
        super();
        this.resRows = resRows;
        this.resContext = resContext;
        this.resTypes = resTypes;
        this.returnsInsertedRows = false;
        this.returnsDeletedRows = true;
    }

    /**
     * Wraps the result set in an XRSRowSetReader and loads through the reader path below.
     */
    public void populate (ResultSet rs) throws SQLException 
    {
        populate(new XRSRowSetReader(rs));
    }

    public
    void populate(RowSetReader reader)
        throws SQLException
    {
        // The reader must leave resRows non-null, because the size call that follows would
        // otherwise throw NullPointerException.
        reader.readData(this);
        
        // Resets the cursor before the first row and counts every loaded row as visible, so
        // earlier positions never point into the new data.
        idx = -1;
        numRows = resRows.size();
        
        curRow = null;
        resData = null;        
        fireRowSetChange(new RowSetEvent(this));
    }
    
    /**
     * Swaps in a new row list and converters and counts all its entries. It leaves idx, curRow,
     * resData and the metadata as they are.
     */
    public
    void setRows(ArrayList resRows, ConversionContext resContext, AbstractType resTypes[])
    {
        this.resRows = resRows;
        this.resContext = resContext;
        this.resTypes = resTypes;
        this.numRows = resRows.size();
    }
    
    public boolean acceptChanges (RowSetWriter writer) throws SQLException {
        // When the writer reports false, the rows keep their pending changes and the cursor does
        // not move.
        if (!writer.writeData(this))
            return false;
        // What was written is the new original state: deleted rows are gone, updated and inserted
        // rows keep their current values as their original ones.
        for (int i = resRows.size() - 1; i >= 0; i--) {
            CachedRow cr = (CachedRow)resRows.get(i);
            if (cr.isDeleted())
                resRows.remove(i);
            else if (cr.curData != null)
                resRows.set(i, new CachedRow(cr.curData));
        }
        // Indexes may have shifted, so the cursor is parked after the last row with no current
        // row.
        afterLast();
        return true;
    }

    public boolean acceptChanges() throws SQLException {
        // A writer set on this set takes priority; otherwise a new XSQLRowSetWriter is used for
        // this call.
        return acceptChanges(writer == null ? new XSQLRowSetWriter() : writer);
    }
    
    /**
     * Only affects later cursor moves; the current row stays current even if it is deleted.
     */
    public void setReturnsDeletedRows (boolean property) 
    {
        returnsDeletedRows = property;
    }

    public boolean getReturnsDeletedRows() 
    {
        return returnsDeletedRows;
    }

    public
    String toString()
    {
        // Field values are appended one after another with no separator between entries.
        StringBuffer sb = new StringBuffer("XCachedRowSet(");
        sb.append(super.toString());
        if (reader != null)
            sb.append("Reader:").append(reader);
        if (writer != null)
            sb.append("Writer:").append(writer);
        sb.append("returnsDeletedRows:").append(returnsDeletedRows);
        sb.append("numCols:").append(numCols);
        sb.append("Meta:").append(rsMeta);
        sb.append("isClosed:").append(isClosed);
        sb.append("resContext:").append(resContext);
        sb.append("resTypes:").append(resTypes == null ? null : Arrays.asList(resTypes));
        sb.append("resRows:").append(resRows);
        sb.append("idx:").append(idx);
        sb.append("numRows:").append(numRows);
        return sb.toString();
    }
    
    ///////////////////////////////////////////////////////////////////////////////////////
    
    public Connection getConnection() throws SQLException 
    {
        // Returns what prepareConnection from XAbstractRowSet gives, the same call execute uses to
        // load rows.
        return prepareConnection();
    }

    // returns a view over the same rows that exposes the original (unmodified) data
    public ResultSet getOriginal() throws SQLException {            
        return originalView(resRows);
    }

    // a view of the current row's original data: empty for an inserted row
    public ResultSet getOriginalRow() throws SQLException {            
        // Throws when the cursor is before the first row or after the last, or right after an
        // inserted row was deleted.
        if (curRow == null)
            throw AbstractExceptions.noCurrentRow();
        // A one-entry list, so the returned view holds just this row; it is empty for an inserted
        // row, because the view hides rows with no oldData.
        ArrayList row = new ArrayList();
        row.add(curRow);
        return originalView(row);
    }

    private ResultSet originalView(ArrayList rows) {
        // The override points resData straight at oldData, with no copy and no mask, so the view
        // reads the loaded values whatever edits the row holds.
        XCachedRowSet original = new XCachedRowSet(rows, resContext, resTypes) {
            protected boolean validateRow() {
                resData = curRow.oldData;
                return true;
            }
        };
        // the view shares the metadata, so it reads columns by name too
        original.rsMeta = rsMeta;
        original.numCols = numCols;
        // Counts entries that have oldData. For example, 3 loaded rows plus 1 inserted row give
        // the view numRows 3.
        for (int i = 0; i < rows.size(); i++)
            if (!((CachedRow)rows.get(i)).isInserted())
                original.numRows++;
        return original;
    }

    public Object[] getParams () throws SQLException {
        throw new InternalError("nonsense");
    }
    
    public void setMetaData (RowSetMetaData md) throws SQLException {
        // The cast requires an XRowSetMetaData; any other RowSetMetaData implementation throws
        // ClassCastException here.
        this.rsMeta = (XRowSetMetaData)md;
        // numCols is fixed at this point, so the insert buffers made later have this many slots.
        this.numCols = rsMeta.getColumnCount();
    }
    
    /**
     * With no reader set, the rows are loaded with a query built by prepareConnection,
     * prepareStatement and replayParameters from XAbstractRowSet, and the connection is closed
     * once they are read. Otherwise the configured reader is replayed.
     */
    public void execute() throws SQLException {
        if (reader == null) {
            Connection conn = prepareConnection();
            try {
                PreparedStatement stmt = prepareStatement(conn);
                replayParameters(stmt);
                populate(stmt.executeQuery());
            } finally {
                // The connection is closed even when the query or populate throws.
                conn.close();
            }
        } else {
            // This branch opens no connection here; the reader is responsible for its own data
            // source.
            populate(reader);
        }
    }

    // -------------------------------------------------------------------
    
    public void setFetchDirection(int direction) throws SQLException {}

    public void setFetchSize (int size) throws SQLException {}

    public int getFetchDirection() throws SQLException { return 0; }

    public int getFetchSize() throws SQLException { return 0; }

    // -------------------------------------------------------------------

    public void close() throws SQLException {}

    public Statement getStatement() throws SQLException { return null; }

    // -------------------------------------------------------------------
    
    public int getType() throws SQLException { return 0; }
    
    public int getConcurrency() throws SQLException { return 0; }
    
    public String getCursorName() throws SQLException { return ""; }

    // -------------------------------------------------------------------

    public final
    SQLWarning getWarnings()
        throws SQLException
    {
        if (isClosed)
            throw AbstractExceptions.setClosed();
        // Warnings are those collected in resContext by the column converters.
        return resContext.getWarnings();
    }

    public final
    void clearWarnings()
        throws SQLException
    {
        if (isClosed)
            throw AbstractExceptions.setClosed();
        resContext.clearWarnings();
    }

    public
    ResultSetMetaData getMetaData()
        throws SQLException
    {
        // The same object that setMetaData stored, or null if it was never called.
        return rsMeta;
    }

    public
    boolean rowDeleted()
        throws SQLException
    {
        // A deleted row is current only when returnsDeletedRows is true or right after deleteRow,
        // because deleteRow leaves the cursor on the row.
        return curRow.isDeleted();
    }
    
    public
    boolean rowInserted()
        throws SQLException
    {
        // True for rows added by insertRow until acceptChanges turns them into originals.
        return curRow.isInserted();
    }
    
    public
    boolean rowUpdated()
        throws SQLException
    {
        // True both for stored updates and for edits still in the buffer. For example, updateInt
        // on a loaded row followed by rowUpdated returns true before updateRow is called.
        if ((!curRow.isUpdated() && !rowUpdateInProgress))
            return false;
        
        return true;
    }

    // -------------------------------------------------------------------
    
    public
    boolean isBeforeFirst()
        throws SQLException
    {
        // With no visible rows the set has no before-first position, so this is false even at idx
        // -1.
        if (numRows > 0 && idx == -1)
            return true;
        return false;
    }

    public
    boolean isAfterLast()
        throws SQLException
    {
        // Uses >= rather than ==, so any index past the end also counts.
        if (numRows > 0 && idx >= resRows.size())
            return true;
        return false;
    }

    public
    boolean isFirst()
        throws SQLException
    {
        if (numRows == 0 || idx == -1 || curRow == null) // pointing to BOF and AFL is not valid?
            return false;
        
        // Scans back to the start; only entries marked deleted are passed over. For example, with
        // [deleted, current], this returns true.
        for (int x = idx - 1; x >= 0; x--) {
            CachedRow cr = (CachedRow)resRows.get(x);
            if (!cr.isDeleted())
                return false;
        }
        
        return true;
    }

    public
    boolean isLast()
        throws SQLException
    {
        if (numRows == 0 || idx == -1 || curRow == null) // pointing to BOF and AFL is not valid?
            return false;

        // Scans to the end of the list, including appended inserted rows, which count as following
        // rows unless they are marked deleted.
        for (int x = idx + 1; x < resRows.size(); x++) {
            CachedRow cr = (CachedRow)resRows.get(x);
            if (!cr.isDeleted())
                return false;
        }
        
        return true;
    }

    public
    int getRow()
        throws SQLException
    {
        // Reports the raw list position plus one, counting hidden entries too. For example, with
        // the entry at 0 deleted and hidden, the first visible row at idx 1 gives 2. A negative
        // idx while on the insert row gives 0.
        return ((idx >= 0) && (numRows > 0) && (idx < resRows.size())) ? idx + 1 : 0;
    }

    // -------------------------------------------------------------------

    public
    boolean next()
        throws SQLException
    {
        // Moves one visible row forward and reports the move to listeners through cursorMoved.
        return relative(1);
    }

    public
    boolean previous()
        throws SQLException
    {
        return relative(-1);
    }

    public
    void beforeFirst()
        throws SQLException
    {
        // Fires a cursor event even when the cursor was already before the first row.
        idx = -1;
        
        curRow = null;
        resData = null;
        
        fireCursorMove(new RowSetEvent(this));
    }

    public
    void afterLast()
        throws SQLException
    {
        // With no rows loaded it returns quietly and fires no event.
        if (resRows == null)
            return;
        
        idx = resRows.size();
        
        curRow = null;
        resData = null;
        
        fireCursorMove(new RowSetEvent(this));
    }

    public
    boolean first()
        throws SQLException
    {
        // XXX need to check if DB supports this ?
        return absolute(1);
    }

    public
    boolean last()
        throws SQLException
    {
        // XXX need to check if DB supports this ?
        return absolute(-1);
    }

    public
    boolean absolute(int row)
        throws SQLException
    {
        if (resRows == null)
            return false;
        
        // For row < 0 the cursor is first set just after the last entry and then moved backwards,
        // so -1 reaches the last visible row. Row 0 moves to before-first, so move(0) then
        // returns false because resData is null.
        if (row < 0) { // start from tail - positive indexing into the end of cursor (meaningless under normal conditions)
            // For example, absolute(-2) over 5 visible rows sets idx to 5, then move(-2) stops at
            // idx 4 and then 3, the fourth row.
            idx = resRows.size();
            return cursorMoved(move(row));
        } else
        { // start from head - positive indexing into the begining of cursor
            // Resets to before the first row so move counts from the start. absolute(3) lands on
            // the third visible row, which getRow may report as a higher number when hidden
            // entries come first.
            idx = -1;
            curRow = null;
            resData = null;
            return cursorMoved(move(row));        
        }
    }

    public
    boolean relative(int rows)
        throws SQLException
    {
        // Passes move's result through cursorMoved from XAbstractRowSet, which handles listener
        // notification.
        return cursorMoved(move(rows));
    }

    // relative without telling the listeners
    private
    boolean move(int rows)
        throws SQLException
    {
        // With no rows loaded, every move fails and the cursor fields are left alone.
        if (resRows == null)
            return false;
        
        if (rows == 0) {
            // a seek at offset 0 is valid if there is a current row
            if (resData != null)
                return true;
            else
                return false;
        } else
        if (rows > 0) {
            // cursor is placed after last row
            if (idx == resRows.size())
                return false;
            // Each step moves past hidden rows until it reaches a visible one. Running off the end
            // leaves idx at size and no current row, as afterLast does.
            while (rows > 0) {
                boolean isValidRow = false;
                
                while (!isValidRow) {
                    idx++;
                    if (idx == resRows.size()) {
                        curRow = null;
                        resData = null;
                        return false; // falls through AFL
                    }
                    curRow = (CachedRow)resRows.get(idx);
                    // Hidden rows do not use up a step. For example, next() from idx 0 over [A,
                    // deleted B, C], with deleted rows hidden, skips B and stops at C, idx 2.
                    if ((curRow.isDeleted() && !returnsDeletedRows) || (curRow.isInserted() && !returnsInsertedRows))
                        continue;
                    isValidRow = true;
                }
                
                rows--;
            }
            
            /**
             * rows != 0 (positive)
             * idx < resRows.size() (not AFL)
            */
            
            return validateRow();
            
        } else
        {
            // cursor is placed before BOF
            if (idx < 0)
                return false;
            
            // Mirrors the forward loop. When it stops at -1 there is likewise no current row.
            while (rows < 0) {
                boolean isValidRow = false;
                
                while (!isValidRow) {
                    idx--;
                    if (idx == -1) {
                        curRow = null;
                        resData = null;
                        return false; // falls through BFL
                    }
                    curRow = (CachedRow)resRows.get(idx);
                    // The same visibility test as the forward loop, so both directions skip the
                    // same rows.
                    if ((curRow.isDeleted() && !returnsDeletedRows) || (curRow.isInserted() && !returnsInsertedRows))
                        continue;
                    isValidRow = true;
                }
                rows++;
            }
            
            /**
             * rows != 0 (negative)
             * idx >= 0 (not BFL)
             */
            
            return validateRow();
        }
    }
        
    /**
     * Loads the current row into the working buffers. It takes curData if updateRow stored any,
     * otherwise oldData. It clones both the values and the mask, so pending edits can be dropped
     * by calling this again. A deleted row that is still shown reads as its oldData.
     */
    protected
    boolean validateRow()
    {
        // update row stored to read-only location
        resData = curRow.curData == null ? curRow.oldData : curRow.curData;
        // prepare row stored to update location
        resData = ((Object[])resData).clone();
        // protect original updMask
        updMask = curRow.updMask;
        // A row with no stored mask gets an empty one, so the update methods can always set bits.
        updMask = updMask == null ? new BitSet() : (BitSet)updMask.clone();
        // reset update switch
        rowUpdateInProgress = false;
        
        return true;
    }
    
    // -------------------------------------------------------------------

    public
    void deleteRow()
        throws SQLException
    {
        // An inserted row that is deleted again never reached the database: it is dropped, and the
        // cursor moves before the row that followed it.
        if (curRow.isInserted()) {
            // Removes the entry, then steps idx back by one, so a following next() reaches the row
            // that came after it. For example, removing at idx 5 leaves idx 4, and next() lands on
            // the entry now at 5.
            resRows.remove(idx--);
            curRow = null;
            resData = null;
            numRows--;
            fireRowChange(new RowSetEvent(this));
            return;
        }
        // An empty mask with no curData marks the row deleted and drops any stored update; oldData
        // is kept for the writer.
        curRow.updMask = new BitSet();
        curRow.curData = null; 
        
        // The entry stays in the list and resData still holds its values, so getters keep working
        // on it until the cursor moves.
        numRows--;
        fireRowChange(new RowSetEvent(this));
        
        // cursor stays on current row
    }

    public
    void insertRow()
        throws SQLException
    {
        // Reads whatever resData holds, normally the blank buffer from moveToInsertRow; the
        // buffer's mask is not stored with the row.
        CachedRow cr = new CachedRow(null);
        // The inserted row has no oldData, so isInserted is always true for it. Its values are a
        // copy of the insert buffer, so later updates on the insert row change no row already
        // added.
        cr.curData = ((Object[])resData).clone();
        // A cursor saved after the last row stays after the last row, past the rows added.
        if (-idx - 1 == resRows.size())
            idx--;
        // Inserted rows always go at the end of the list, whatever the saved cursor position.
        resRows.add(cr);
        
        // Counted as visible at once, even though no oldData exists yet.
        numRows++;
        fireRowChange(new RowSetEvent(this));
        
        // cursor stays on insert row
    }

    public
    void moveToCurrentRow()
        throws SQLException
    {
        // Insert-row entry stores the cursor as -idx-1 and this line reverses it. From idx 3,
        // moveToInsertRow leaves -4, and -(-4)-1 brings it back to 3. From before-first (-1) the
        // stored value is 0, which maps back to -1, so the cursor returns to before-first with no
        // current row, and likewise from after the last row.
        idx = -idx - 1; // roll back idex transforming
        // Must follow moveToInsertRow, since it simply flips the encoding. For example, called on
        // a normal row at idx 2 it would make idx -3. Both edge positions leave no current row and
        // no mask.
        if (-1 == idx || resRows.size() == idx) {
            curRow = null;
            resData = null;
            updMask = null;
            return;
        }
        
        // Reloads the saved row from its stored values, discarding the insert buffer.
        curRow = (CachedRow)resRows.get(idx);
        validateRow();
    }

    public
    void moveToInsertRow()
        throws SQLException
    {
        // Saves the cursor as -idx-1. For example, idx 2 is stored as -3. curRow still refers to
        // the row left behind.
        idx = -idx - 1; // roll back idx transforming
        
        // A blank row sized by numCols from setMetaData, filled in by the update methods.
        // insertRow then stores a copy of this array as the new row's curData. If numCols is still
        // 0 the row has no slots.
        resData = new Object[numCols];
        // A fresh mask, so the columns set on the insert row are tracked separately from the row
        // left behind.
        updMask = new BitSet();
    }

    public
    void refreshRow()
        throws SQLException
    {
        // emulate refreshRow by dropping the cached changes
        curRow.updMask = null;
        curRow.curData = null;
        validateRow();
    }

    public
    void cancelRowUpdates()
        throws SQLException
    {
        // Reloads the stored values, discarding buffer edits and clearing rowUpdateInProgress,
        // while the row's stored state stays as it is.
        validateRow();
    }

    public
    void updateRow()
        throws SQLException
    {
        // Stores the buffer objects themselves; validateRow then makes fresh copies, so later
        // edits do not touch what was stored.
        curRow.curData = resData;
        // Masks build up across calls because validateRow starts from the stored mask. For
        // example, updating column 1, calling updateRow, then column 3 and updateRow again leaves
        // bits 0 and 2.
        curRow.updMask = updMask;
        validateRow();
        fireRowChange(new RowSetEvent(this));
    }

    // -------------------------------------------------------------------

    public
    final boolean wasNull()
        throws SQLException
    {
        if (isClosed)
            throw AbstractExceptions.setClosed();
        // Because views from originalView share resContext, a read through such a view also
        // changes what this reports.
        return resContext.wasNull();
    }

    public
    int findColumn(String columnName)
        throws SQLException
    {
        // Compares names ignoring case and returns the first match, so with duplicate names the
        // lowest 1-based index wins.
        for (int i = 1; i <= rsMeta.getColumnCount(); i++)
            if (rsMeta.getColumnName(i).equalsIgnoreCase(columnName))
                return i;
        
        // Reached only when no column matches, including when the name is null.
        throw AbstractExceptions.colNotFound(columnName);
    }

    // -------------------------------------------------------------

    public
    final InputStream getAsciiStream(int columnIndex)
        throws SQLException
    {
        // Every index getter first requires a current row, which comes from validateRow, or the
        // buffer while on the insert row.
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        // Converts the 1-based JDBC index to the 0-based slot. For example, column 1 reads
        // resTypes[0].
        columnIndex--;
        // The lock keeps set and read together, so another thread using the same context cannot
        // switch the column in between.
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getAsciiStream(resData, resContext);
        }
    }
    
    public
    final BigDecimal getBigDecimal(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBigDecimal(resData, resContext);
        }
    }
    
    public
    final InputStream getBinaryStream(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBinaryStream(resData, resContext);
        }
    }
    
    public
    final boolean getBoolean(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The primitive result for a null column is whatever the converter returns; wasNull
            // tells the cases apart.
            return resTypes[columnIndex].getBoolean(resData, resContext);
        }
    }
    
    public
    final byte getByte(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getByte(resData, resContext);
        }
    }
    
    public
    final byte[] getBytes(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBytes(resData, resContext);
        }
    }
    
    public
    final Reader getCharacterStream(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The converter produces the reader from the buffered value, so it reflects unsaved
            // edits on this row.
            return resTypes[columnIndex].getCharacterStream(resData, resContext);
        }
    }
    
    public
    final Date getDate(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getDate(resData, resContext);
        }
    }
    
    public
    final double getDouble(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getDouble(resData, resContext);
        }
    }
    
    public
    final float getFloat(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getFloat(resData, resContext);
        }
    }
    
    public
    final int getInt(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getInt(resData, resContext);
        }
    }
    
    public
    final long getLong(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getLong(resData, resContext);
        }
    }
    
    public
    final Object getObject(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // Returns the converter's object form of the buffered value; with no type map, the
            // converter alone decides the class.
            return resTypes[columnIndex].getObject(resData, resContext);
        }
    }
    
    public
    final short getShort(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getShort(resData, resContext);
        }
    }
    
    public
    final String getString(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getString(resData, resContext);
        }
    }
    
    public
    final Time getTime(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTime(resData, resContext);
        }
    }
    
    public
    final Timestamp getTimestamp(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTimestamp(resData, resContext);
        }
    }
    
    /**
     * @deprecated
     */
    public
    final InputStream getUnicodeStream(int columnIndex)
        throws SQLException
    {
        // Encodes the string form of the column as two-byte Unicode, high byte first. A null
        // column gives null.
        String s = getString(columnIndex);
        if (s == null)
            return null;
        
        try {
            // Two bytes per UTF-16 unit, high byte first. For example, "A" gives the bytes 0x00
            // 0x41.
            return new ByteArrayInputStream(s.getBytes("UTF-16BE"));
        } catch (UnsupportedEncodingException ex) {
            // UTF-16BE is one of the charsets every Java runtime must support, so this branch is
            // not expected to run.
            throw new InternalError("UTF-16BE must be supported");
        }
    }

    public
    final URL getURL(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getURL(resData, resContext);
        }
    }
    
    public
    final Array getArray(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getArray(resData, resContext);
        }
    }
    
    public
    final Blob getBlob(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBlob(resData, resContext);
        }
    }
    
    public
    final Clob getClob(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getClob(resData, resContext);
        }
    }
    
    public
    final Ref getRef(int columnIndex)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getRef(resData, resContext);
        }
    }
    
    /**
     * @deprecated
     */
    public
    final BigDecimal getBigDecimal(int columnIndex, int scale)
        throws SQLException
    {
        BigDecimal bd = getBigDecimal(columnIndex);
        // Rounds half up to the requested scale. For example, 2.345 at scale 2 gives 2.35, and 2.5
        // at scale 3 gives 2.500; a null value stays null.
        return bd == null ? null : bd.setScale(scale, RoundingMode.HALF_UP);
    }
    
    public
    final Date getDate(int columnIndex, Calendar cal)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The calendar goes to the converter, which decides how it shapes the date.
            return resTypes[columnIndex].getDate(resData, cal, resContext);
        }
    }
    
    public
    final Object getObject(int columnIndex, Map map)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The type map is passed through to the converter unchanged.
            return resTypes[columnIndex].getObject(resData, map, resContext);
        }
    }
    
    public
    final Time getTime(int columnIndex, Calendar cal)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTime(resData, cal, resContext);
        }
    }
    
    public
    final Timestamp getTimestamp(int columnIndex, Calendar cal)
        throws SQLException
    {
        if (resData == null)
            throw AbstractExceptions.noCurrentRow();
        
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTimestamp(resData, cal, resContext);
        }
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    
    public
    final InputStream getAsciiStream(String columnName)
        throws SQLException
    {
        // Each name-based getter resolves the name first, so an unknown name throws colNotFound
        // before the current-row check.
        return getAsciiStream(findColumn(columnName));
    }
    
    public
    final BigDecimal getBigDecimal(String columnName)
        throws SQLException
    {
        return getBigDecimal(findColumn(columnName));
    }

    /**
     * @deprecated
     */
    public
    final BigDecimal getBigDecimal(String columnName, int scale)
        throws SQLException
    {
        return getBigDecimal(findColumn(columnName));
    }
    
    public
    final InputStream getBinaryStream(String columnName)
        throws SQLException
    {
        return getBinaryStream(findColumn(columnName));
    }
    
    public
    final boolean getBoolean(String columnName)
        throws SQLException
    {
        return getBoolean(findColumn(columnName));
    }
    
    public
    final byte getByte(String columnName)
        throws SQLException
    {
        return getByte(findColumn(columnName));
    }
    
    public
    final byte[] getBytes(String columnName)
        throws SQLException
    {
        return getBytes(findColumn(columnName));
    }
    
    public
    final Reader getCharacterStream(String columnName)
        throws SQLException
    {
        return getCharacterStream(findColumn(columnName));
    }
        
    public
    final float getFloat(String columnName)
        throws SQLException
    {
        return getFloat(findColumn(columnName));
    }
    
    public
    final Date getDate(String columnName)
        throws SQLException
    {
        return getDate(findColumn(columnName));
    }
    
    public
    final Date getDate(String columnName, Calendar cal)
        throws SQLException
    {
        return getDate(findColumn(columnName), cal);
    }
    
    public
    final double getDouble(String columnName)
        throws SQLException
    {
        return getDouble(findColumn(columnName));
    }
    
    public
    final int getInt(String columnName)
        throws SQLException
    {
        return getInt(findColumn(columnName));
    }
    
    public
    final long getLong(String columnName)
        throws SQLException
    {
        return getLong(findColumn(columnName));
    }
    
    public
    final Object getObject(String columnName)
        throws SQLException
    {
        return getObject(findColumn(columnName));
    }
    
    public
    final Object getObject(String columnName, Map map)
        throws SQLException
    {
        return getObject(findColumn(columnName), map);
    }

    public
    final short getShort(String columnName)
        throws SQLException
    {
        return getShort(findColumn(columnName));
    }
    
    public
    final String getString(String columnName)
        throws SQLException
    {
        return getString(findColumn(columnName));
    }
    
    public
    final Time getTime(String columnName)
        throws SQLException
    {
        return getTime(findColumn(columnName));
    }
    
    public
    final Time getTime(String columnName, Calendar cal)
        throws SQLException
    {
        return getTime(findColumn(columnName), cal);
    }
    
    public
    final Timestamp getTimestamp(String columnName)
        throws SQLException
    {
        return getTimestamp(findColumn(columnName));
    }
    
    public
    final Timestamp getTimestamp(String columnName, Calendar cal)
        throws SQLException
    {
        return getTimestamp(findColumn(columnName), cal);
    }
    
    public
    final InputStream getUnicodeStream(String columnName)
        throws SQLException
    {
        return getUnicodeStream(findColumn(columnName));
    }
    
    public
    final URL getURL(String columnName)
        throws SQLException
    {
        return getURL(findColumn(columnName));
    }
    
    public
    final Ref getRef(String columnName)
        throws SQLException
    {
        return getRef(findColumn(columnName));
    }
    
    public
    final Blob getBlob(String columnName)
        throws SQLException
    {
        return getBlob(findColumn(columnName));
    }
    
    public
    final Clob getClob(String columnName)
        throws SQLException
    {
        return getClob(findColumn(columnName));
    }
    
    public
    final Array getArray(String columnName)
        throws SQLException
    {
        return getArray(findColumn(columnName));
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    
    ///////////////////////////////////////////////////////////////////////////////////////
    // Data Modification Layer
    
    public
    final void updateAsciiStream(int columnIndex, InputStream x, int length)
        throws SQLException
    {
        // Update methods do not check resData; they need the buffer prepared by validateRow or
        // moveToInsertRow.
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The converter writes into the buffer only, so nothing reaches the stored row until
            // updateRow or insertRow.
            resTypes[columnIndex].setAsciiStream(resData, x, length, resContext);
        }
        // The bit is set after the write, so a converter that throws leaves the mask unchanged.
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateBigDecimal(int columnIndex, BigDecimal x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setBigDecimal(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateBinaryStream(int columnIndex, InputStream x, int length)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setBinaryStream(resData, x, length, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateBoolean(int columnIndex, boolean x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // For example, updateBoolean(3, true) writes through resTypes[2] and sets bit 2.
            resTypes[columnIndex].setBoolean(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateByte(int columnIndex, byte x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setByte(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateBytes(int columnIndex, byte[] x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setBytes(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateCharacterStream(int columnIndex, Reader x, int length)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setCharacterStream(resData, x, length, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateDate(int columnIndex, Date x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setDate(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateDouble(int columnIndex, double x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setDouble(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateFloat(int columnIndex, float x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setFloat(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateInt(int columnIndex, int x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setInt(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateLong(int columnIndex, long x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setLong(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateNull(int columnIndex)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // Writing null still sets the column's bit, so it counts as a change for the writer.
            resTypes[columnIndex].setNull(resData, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateShort(int columnIndex, short x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setShort(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateString(int columnIndex, String x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setString(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateTime(int columnIndex, Time x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setTime(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateTimestamp(int columnIndex, Timestamp x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setTimestamp(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateObject(int columnIndex, Object x)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setObject(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateArray(int columnIndex, Array x) throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setArray(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateBlob(int columnIndex, Blob x) throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setBlob(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateClob(int columnIndex, Clob x) throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setClob(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateRef(int columnIndex, Ref x) throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            resTypes[columnIndex].setRef(resData, x, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    public
    final void updateObject(int columnIndex, Object x, int scale)
        throws SQLException
    {
        columnIndex--;
        synchronized (resContext) {
            resContext.set(columnIndex);
            // The scale goes to the converter along with the value.
            resTypes[columnIndex].setObject(resData, x, scale, resContext);
        }
        updMask.set(columnIndex);
        rowUpdateInProgress = true;
    }

    // -----------------------------------------------------------------------------------------------------------------
    
    public
    final void updateAsciiStream(String columnName, InputStream x, int length)
        throws SQLException
    {
        // Each name-based updater resolves the name first, so an unknown name throws before the
        // buffer is touched.
        updateAsciiStream(findColumn(columnName), x, length);
    }
    
    public
    final void updateBigDecimal(String columnName, BigDecimal x)
        throws SQLException
    {
        updateBigDecimal(findColumn(columnName), x);
    }
    
    public
    final void updateBinaryStream(String columnName, InputStream x, int length)
        throws SQLException
    {
        updateBinaryStream(findColumn(columnName), x, length);
    }
    
    public
    final void updateBoolean(String columnName, boolean x)
        throws SQLException
    {
        updateBoolean(findColumn(columnName), x);
    }
    
    public
    final void updateByte(String columnName, byte x)
        throws SQLException
    {
        updateByte(findColumn(columnName), x);
    }
    
    public
    final void updateBytes(String columnName, byte[] x)
        throws SQLException
    {
        updateBytes(findColumn(columnName), x);
    }
    
    public
    final void updateCharacterStream(String columnName, Reader reader, int length)
        throws SQLException
    {
        updateCharacterStream(findColumn(columnName), reader, length);
    }
    
    public
    final void updateDate(String columnName, Date x)
        throws SQLException
    {
        updateDate(findColumn(columnName), x);
    }
    
    public
    final void updateDouble(String columnName, double x)
        throws SQLException
    {
        updateDouble(findColumn(columnName), x);
    }
    
    public
    final void updateFloat(String columnName, float x)
        throws SQLException
    {
        updateFloat(findColumn(columnName), x);
    }
    
    public
    final void updateInt(String columnName, int x)
        throws SQLException
    {
        updateInt(findColumn(columnName), x);
    }
    
    public
    final void updateLong(String columnName, long x)
        throws SQLException
    {
        updateLong(findColumn(columnName), x);
    }
    
    public
    final void updateNull(String columnName)
        throws SQLException
    {
        updateNull(findColumn(columnName));
    }
    
    public
    final void updateObject(String columnName, Object x)
        throws SQLException
    {
        updateObject(findColumn(columnName), x);
    }
    
    public
    final void updateObject(String columnName, Object x, int scale)
        throws SQLException
    {
        updateObject(findColumn(columnName), x, scale);
    }
    
    public
    final void updateShort(String columnName, short x)
        throws SQLException
    {
        updateShort(findColumn(columnName), x);
    }
    
    public
    final void updateString(String columnName, String x)
        throws SQLException
    {
        updateString(findColumn(columnName), x);
    }
    
    public
    final void updateTime(String columnName, Time x)
        throws SQLException
    {
        updateTime(findColumn(columnName), x);
    }
    
    public
    final void updateTimestamp(String columnName, Timestamp x)
        throws SQLException
    {
        updateTimestamp(findColumn(columnName), x);
    }
    
    public
    final void updateArray(String columnName, Array x)
        throws SQLException
    {
        updateArray(findColumn(columnName), x);
    }
    
    public
    final void updateBlob(String columnName, Blob x)
        throws SQLException
    {
        updateBlob(findColumn(columnName), x);
    }
    
    public
    final void updateClob(String columnName, Clob x)
        throws SQLException
    {
        updateClob(findColumn(columnName), x);
    }
    
    public
    final void updateRef(String columnName, Ref x)
        throws SQLException
    {
        updateRef(findColumn(columnName), x);
    }
}
