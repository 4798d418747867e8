package org.quadevex.jxutil.sql.type;

import java.sql.Types;

/**
 * AbstractVARCHAR class.
 */


public abstract class AbstractVARCHAR extends AbstractText {

	/** The length. */
	protected final int length;

	/**
	 * Constructor
	 *
	 * @param name    name of the type
	 * @param length  maximum length
	 */

	protected AbstractVARCHAR(String name, int length) {
		super(name);
		// length is not checked here; it becomes both getLength and getPrecision.
		this.length = length;
	}

	/**
	 * Returns the Types.VARCHAR.
	 *
	 * @return the JDBC type
	 */

	public final int getJDBCType() {
		return Types.VARCHAR;
	}

	/**
	 * Maximum length of the object.
	 *
	 * @return the length
	 */

	public final int getLength() {
		return length;
	}

	/**
	 * Gets the Length.
	 *
	 * @see #getLength
	 *
	 * @return the precision
	 */

	public final int getPrecision() {
		// For VARCHAR the precision reported to metadata is the maximum length in characters.
		return length;
	}
}
