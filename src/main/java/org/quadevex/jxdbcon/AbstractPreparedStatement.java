package org.quadevex.jxdbcon;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Base of a driver's PreparedStatement.
 */
public abstract class AbstractPreparedStatement
    implements PreparedStatement {

    /**
     * This method is internal to JXDBCon and is called from JXDBCon
     * element factory when creating objects of AbstractPreparedStatement.
     *
     * @param conn      a Connection instance which created this object
     * @param type      resultSetType of the statement
     * @param conc      resultSetConcurrency of the statement
     * @param hold      resultSetHoldability of the statement
     */
    protected AbstractPreparedStatement(AbstractConnection conn,
                                        int type, int conc, int hold)
        throws SQLException {
    }

}
