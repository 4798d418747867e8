package org.quadevex.jxdbcon;

import java.sql.Connection;

/**
 * Base of a driver's Connection; the statements of JXDBCon are created by it.
 */
public abstract class AbstractConnection
    implements Connection {

}
