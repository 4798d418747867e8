/*
 * Maps a binary SQL column onto byte[]. Subclasses implement getBytes and setBytes, and the string
 * and object accessors convert through them. A null array reads as a null String, and a null
 * String is written through setNull.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * <p>Abstract base class for database types
 * mapped onto byte[].</p>
 */
public abstract class AbstractLONGVARBINARY
    extends AbstractType
{
    /**
     * Sole constructor.
     */
    protected AbstractLONGVARBINARY(String sqlType) {
        super(sqlType);
    }

    public final int getJDBCType() {
        return Types.LONGVARBINARY;
    }

    public final Class getJavaClass() {
        return byte[].class;
    }

    public final Class getJavaType() {
        return byte[].class;
    }

    public abstract byte[] getBytes(Object row, ConversionContext conctx)
        throws SQLException;

    public final String getString(Object row, ConversionContext conctx)
        throws SQLException
    {
        byte[] data = getBytes(row, conctx);
        // new String(byte[]) here and String.getBytes() in setString both use the platform default
        // charset, so text comes back unchanged only when both sides run with the same one.
        return (data == null ? null : new String(data));
    }

    public final Object getObject(Object row, Map typeMap, ConversionContext conctx)
        throws SQLException
    {
        // Returns the array from getBytes as is; no copy is made here.
        return getBytes(row, conctx);
    }

    public abstract void setBytes(Object row, byte[] val, ConversionContext conctx)
        throws SQLException;

    public final void setString(Object row, String val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        setBytes(row, val.getBytes(), conctx);
    }
}

/* End of file */
