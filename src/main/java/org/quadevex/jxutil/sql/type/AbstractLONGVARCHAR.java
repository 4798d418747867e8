package org.quadevex.jxutil.sql.type;

import java.sql.Types;

/**
 * <p>Abstract base class for database types
 * mapped onto java.lang.String.</p>
 */
public abstract class AbstractLONGVARCHAR
    extends AbstractText
{
    /**
     * Sole constructor.
     */
    protected AbstractLONGVARCHAR(String sqlType) {
        super(sqlType);
    }

    /**
     * Text conversions come from AbstractText; only the JDBC code differs.
     */
    public final int getJDBCType() {
        return Types.LONGVARCHAR;
    }
}

/* End of file */
