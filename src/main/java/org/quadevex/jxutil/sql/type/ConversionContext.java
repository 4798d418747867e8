package org.quadevex.jxutil.sql.type;

import java.sql.SQLWarning;
import java.util.Map;

/**
 * Conversion context.
 * Holds the {@link #index} of the element accessed by the type accessors,
 * the <i>null</i> flag of the last read, collected {@link #warnings},
 * and the type map used by
 * {@link AbstractType#getObject(Object,ConversionContext)}.
 * Not thread safe.
 */


public class ConversionContext {

	/**
	 * The 0-based element position used by every accessor; dataTruncation reports index + 1.
	 */
	int index = 0;
	boolean wasNull = false;
	SQLWarning warnings = null;

	final Map typeMap;

	/**
	 * Creates a conversion context.
	 *
	 * @param typeMap the type map
	 */

	public ConversionContext(Map typeMap) {
		this.typeMap = typeMap;
	}


	/**
	 * Resets index and warnings but leaves wasNull as it was; typeMap is final and also unchanged.
	 */
	public void reset() {
		index = 0;
		warnings = null;
	}

	/**
	 * Sets the context to a specific index,
	 * allowing non-sequential access to the data structure.
	 *
	 * @param index the index
	 */

	public void set(int index) {
		this.index = index;
	}

	/**
	 * Advance the context by one.
	 */

	public void next() {
		++index;
	}


	public int getIndex () {
		return index;
	}


	public boolean wasNull () {
		return wasNull;
	}

	/**
	 * set wasNull
	 *
	 * @param wnull <code>true</code> if {@link ConversionContext#wasNull}
	 *              is to return <code>true</code>
	 */

	public void setNull (boolean wnull) {
		wasNull = wnull;
	}



	public void clearWarnings () {
		warnings = null;
	}


	public void addWarning (SQLWarning w) {
		// setNextWarning on the head appends to the end of the chain, so warnings stay in the
		// order they were added.
		if ( null == warnings )
			warnings = w;
		else
			warnings.setNextWarning(w);
	}



	public SQLWarning getWarnings () {
		return warnings;
	}
}
