/*
 * Implements read-only JDBC column metadata from two sources. Name facts per column come from
 * NameMetaData. Type facts come from the AbstractType that a subclass returns from getType. An
 * optional type map overrides the reported JDBC type and Java class for type names it contains.
 * Every public accessor takes a 1-based JDBC column index and reads entry column - 1, so column 0
 * or a column past the count throws ArrayIndexOutOfBoundsException.
 */
package org.quadevex.jxutil.sql;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

import org.quadevex.jxutil.sql.type.AbstractType;

/**
 * Base <tt>ResultSetMetaData</tt> implementation built on column name
 * meta data and per-column <tt>AbstractType</tt> information.
 */
public abstract class AbstractResultSetMetaData
    implements ResultSetMetaData {

    /**
     * Immutable name facts for one column. Each setX method returns a new copy with only that
     * field changed, so one instance can be shared between metadata objects.
     */
    public static class NameMetaData {
        
        public final String catalogName;
        public final String schemaName;
        public final String tableName;
        public final String columnName;
        public final int    displaySize;
        public final String columnLabel;
        
        public NameMetaData(
            final String  catalogName,
            final String  schemaName,
            final String  tableName,
            final String  columnName,
            final int     displaySize,
            final String  columnLabel) {
                
            this.catalogName = catalogName;
            this.schemaName  = schemaName;
            this.tableName   = tableName;
            this.columnName  = columnName;
            this.displaySize = displaySize;
            this.columnLabel = columnLabel;
        }
        
        /**
         * Copies the name facts of column i from another metadata object, so i is 1-based here as
         * well.
         */
        public NameMetaData(final ResultSetMetaData m, final int i)
            throws SQLException {

            catalogName = m.getCatalogName(i);
            schemaName  = m.getSchemaName(i);
            tableName   = m.getTableName(i);
            columnName  = m.getColumnName(i);
            displaySize = m.getColumnDisplaySize(i);
            columnLabel = m.getColumnLabel(i);
        }
        
        /**
         * The first argument becomes the catalog, schema and table are empty, display size is 1
         * and the label equals the column name. These defaults are the ones toString leaves out.
         */
        public NameMetaData(
            final String  catalogName,
            final String  columnName) {

            this.catalogName = catalogName;
            this.schemaName  = "";
            this.tableName   = "";
            this.columnName  = columnName;
            this.displaySize = 1;
            this.columnLabel = columnName;
        }

        public NameMetaData(final String columnName) {

            this.catalogName = "";
            this.schemaName  = "";
            this.tableName   = "";
            this.columnName  = columnName;
            this.displaySize = 1;
            this.columnLabel = columnName;
        }
        
        public NameMetaData setCatalog(final String catalogName) {
            return new NameMetaData(catalogName, this.schemaName, this.tableName, this.columnName,
                this.displaySize, this.columnLabel);                
        }

        public NameMetaData setSchema(final String schemaName) {
            return new NameMetaData(this.catalogName, schemaName, this.tableName, this.columnName,
                this.displaySize, this.columnLabel);             
        }

        public NameMetaData setTable(final String tableName) {
            return new NameMetaData(this.catalogName, this.schemaName, tableName, this.columnName,
                this.displaySize, this.columnLabel);             
        }

        public NameMetaData setColumn(final String columnName) {
            return new NameMetaData(this.catalogName, this.schemaName, this.tableName, columnName,
                this.displaySize, this.columnLabel);             
        }

        public NameMetaData setDisplaySize(final int displaySize) {
            return new NameMetaData(this.catalogName, this.schemaName, this.tableName, this.columnName,
                displaySize, this.columnLabel);             
        }

        public NameMetaData setLabel(final String columnLabel) {
            return new NameMetaData(this.catalogName, this.schemaName, this.tableName, this.columnName,
                this.displaySize, columnLabel);             
        }
                
        /**
         * Prints only what differs from the defaults. For example, catalog "db", empty schema,
         * table "t", column "id", label "ID" and size 10 give "Col:db.t.id(ID)[10]". All string
         * fields must be non-null, since length and equals are called on them.
         */
        public String toString() {
            final StringBuffer b = new StringBuffer("Col:");
            
            if (catalogName.length() > 0) {
                b.append(catalogName).append('.');
            }
            if (schemaName.length() > 0) {
                b.append(schemaName).append('.');
            }
            if (tableName.length() > 0) {
                b.append(tableName).append('.');
            }
            if (columnName.length() > 0) {
                b.append(columnName);
            }
            if (!columnName.equals(columnLabel)) {
                b.append('(').append(columnLabel).append(')');
            }
            if (displaySize != 1) {
                b.append('[').append(displaySize).append(']');
            }
                            
            return b.toString();
        }
    } // NameMetaData
    
    // column name meta data
    protected       NameMetaData[] nameMeta;    
    
    // given object/meta data translation map
    protected final Map typeMap;

    /**
     * Builds one NameMetaData per column name, with name as the catalog of each. The array length
     * fixes getColumnCount. Schema, table, display size and label keep the defaults of the
     * two-argument NameMetaData constructor.
     */
    protected AbstractResultSetMetaData(
        final String    name,
        final String[]  columns,
        final Map       typeMap) {
         
        // Build (incomplete!) NameMetaData from table
        nameMeta = new NameMetaData[columns.length];
        for (int i = 0; i < columns.length; i++) {
            nameMeta[i] = new NameMetaData(name, columns[i]);
        }
        this.typeMap = typeMap;
    }
    
    protected AbstractResultSetMetaData(
        final String[]  columns,
        final Map       typeMap) {
        // Uses an empty catalog, so toString leaves it out.
        this("", columns, typeMap);
    }
    
    /**
     * Uses the given array as it is; its length becomes the column count.
     */
    protected AbstractResultSetMetaData(final NameMetaData[] nameMeta, final Map typeMap) {
        this.nameMeta = nameMeta;
        this.typeMap  = typeMap;
    }
        
    public int getColumnCount() {
        return nameMeta.length;    
    }
    
    public String getCatalogName(final int column) {
        return nameMeta[column - 1].catalogName;
    }

    public String getSchemaName(final int column) {
        return nameMeta[column - 1].schemaName;
    }

    public String getTableName(final int column) {
        return nameMeta[column - 1].tableName;
    }

    public String getColumnName(final int column) {
        return nameMeta[column - 1].columnName;
    }
    
    public int getColumnDisplaySize(final int column) {
        return nameMeta[column - 1].displaySize;
    }

    public String getColumnLabel(final int column)
        throws SQLException {
        return nameMeta[column - 1].columnLabel;
    }
    
    /**
     * Columns always report as read-only, never writable, with nullability unknown, whatever the
     * type says.
     */
    public boolean isDefinitelyWritable(final int column) {
        return false;
    }

    public int isNullable(final int column) {
        return ResultSetMetaData.columnNullableUnknown;
    }

    public boolean isReadOnly(final int column) {
        return true;
    }

    public boolean isWritable(final int column) {
        return false;
    }
    
    /**
     * Returns the data type of <tt>column<tt>.
     */
    protected abstract AbstractType getType(final int column);
    
    /**
     * Returns the JDBC type.<br>
     * If the type map contains the column's type name, then the identifier
     * <tt>java.sql.Types.OTHER</tt> will be returned.
     */
    public int getColumnType(final int column)
        throws SQLException {
        
        // getType is called with the same 1-based index that callers pass to every accessor here.
        final AbstractType at = getType(column);
        // A type name present as a key in the map reports Types.OTHER. For example, if the map
        // holds the name of column 2's type, getColumnType(2) returns OTHER instead of that type's
        // own JDBC code. A null map always gives the type's own code.
        return (
            (typeMap != null) &&
            typeMap.containsKey(at.getName())) ? 
                java.sql.Types.OTHER :
                at.getJDBCType();
    }

    /**
     * Returns the name of the Java class mapped to the column's type
     * in the type map, or the type's own Java class name otherwise.
     */
    public final String getColumnClassName(final int column) {
        
        // The map values must be Class objects, or the cast below throws ClassCastException.
        final AbstractType at = getType(column);
        // Check if we have a matching Java class
        final Class cl = (typeMap == null) ? null : (Class)typeMap.get(at.getName());
        
        if (cl == null) {
            // If not, Java has to know...
            return at.getJavaClass().getName();
        } else {
            // return the found class name
            return cl.getName();
        }
    }

    public String getColumnTypeName(final int column) {
        return getType(column).getName();
    }

    public final int getPrecision(final int column) {
        return getType(column).getPrecision();
    }
    
    public final int getScale(final int column) {
        return getType(column).getScale();
    }
    
    public final boolean isAutoIncrement(final int column) {
        return getType(column).getAutoInc();
    }
    
    public final boolean isCaseSensitive(final int column) {
        return getType(column).getCaseSensitive();
    }
    
    public final boolean isCurrency(final int column) {
        return getType(column).getCurrency();
    }

    public final boolean isSearchable(final int column) {
        // Returns true only for DatabaseMetaData.typeSearchable. The partial levels typePredChar
        // and typePredBasic both give false.
        if (getType(column).getSearchable() == java.sql.DatabaseMetaData.typeSearchable) {
            return true;
        } else {
            return false;
        }
    }
    
    public final boolean isSigned(final int column) {
        // Inverts the type's unsigned flag, so a type that does not mark itself unsigned counts as
        // signed.
        return !getType(column).getUnsigned();
    }

    public String toString() {
        final StringBuffer b = new StringBuffer("AbstractResultSetMetaData{");
        // For each column, appends its name facts and then its type, with no separator. The index
        // i + 1 turns the 0-based loop into the 1-based index that getType expects.
        for (int i = 0; i < nameMeta.length; ++i) {
            b.append(nameMeta[i]);
            b.append(getType(i + 1));
        }
        b.append('}');        
        
        return b.toString();
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Wrapper access always fails with the notSupported exception, for any interface.
        throw AbstractExceptions.notSupported();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw AbstractExceptions.notSupported();
    }
} // AbstractResultSetMetaData
