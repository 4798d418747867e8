/*
 * Stores column metadata for a row set in two parallel arrays indexed from zero: NameMetaData
 * entries for catalog, schema, table, column, label and display size, and ProxyType entries for
 * type, nullability, precision and other type flags. Every setter and getter takes JDBC's 1-based
 * index and subtracts one, so index 0 or one above the count throws
 * ArrayIndexOutOfBoundsException. A bean built with the no-argument constructor needs
 * setColumnCount before any type setter or getter, since until then typeMeta is null.
 */
package org.quadevex.jxutil.sql;

import java.sql.DatabaseMetaData;

import javax.sql.RowSetMetaData;

import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ProxyType;

public class XRowSetMetaData extends AbstractResultSetMetaData implements
		RowSetMetaData {
	ProxyType[] typeMeta;

	public XRowSetMetaData() {
		super(new String[0], null);
	}

	/**
	 * The array is kept as passed, not copied, so it is the same typeMeta that XRSRowSetReader
	 * also hands to setRows.
	 */
	public XRowSetMetaData(NameMetaData[] nameMeta, ProxyType[] typeMeta) {
		super(nameMeta, null);
		this.typeMeta = typeMeta;
	}

	/**
	 * Resets both arrays to the new size, discarding earlier values. Name entries get defaults,
	 * and type entries are blank ProxyType objects for the type setters below to fill.
	 */
	public void setColumnCount(int columnCount) {
		nameMeta = new NameMetaData[columnCount];
		typeMeta = new ProxyType[columnCount];
		for (int i = 0; i < columnCount; i++) {
			nameMeta[i] = new NameMetaData(null);
			typeMeta[i] = new ProxyType();
		}
	}

	public void setCatalogName(int columnIndex, String catalogName) {
		// Each name setter stores back what the entry's setter returns, so this works whether
		// NameMetaData returns a changed copy or itself; type setters instead write ProxyType
		// fields in place.
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setCatalog(catalogName);
	}

	public void setSchemaName(int columnIndex, String schemaName) {
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setSchema(schemaName);
	}

	public void setTableName(int columnIndex, String tableName) {
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setTable(tableName);
	}

	public void setColumnName(int columnIndex, String columnName) {
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setColumn(columnName);
	}

	public void setColumnDisplaySize(int columnIndex, int size) {
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setDisplaySize(size);
	}

	public void setColumnLabel(int columnIndex, String columnLabel) {
		nameMeta[columnIndex - 1] = nameMeta[columnIndex - 1]
				.setLabel(columnLabel);
	}

	public void setAutoIncrement(int columnIndex, boolean property) {
		typeMeta[columnIndex - 1].autoIncrement = property;
	}

	public void setCaseSensitive(int columnIndex, boolean property) {
		typeMeta[columnIndex - 1].caseSensitive = property;
	}

	public void setColumnType(int columnIndex, int SQLType) {
		typeMeta[columnIndex - 1].columnType = SQLType;
	}

	public void setColumnTypeName(int columnIndex, String typeName) {
		typeMeta[columnIndex - 1].columnTypeName = typeName;
	}

	public void setCurrency(int columnIndex, boolean property) {
		typeMeta[columnIndex - 1].currency = property;
	}

	public void setNullable(int columnIndex, int property) {
		typeMeta[columnIndex - 1].nullable = property;
	}

	public void setPrecision(int columnIndex, int precision) {
		typeMeta[columnIndex - 1].precision = precision;
	}

	public void setScale(int columnIndex, int scale) {
		typeMeta[columnIndex - 1].scale = scale;
	}

	public void setSearchable(int columnIndex, boolean property) {
		// The boolean collapses to two levels: true stores typeSearchable and false stores
		// typePredNone, so the partial levels of DatabaseMetaData cannot be set through here.
		typeMeta[columnIndex - 1].searchable = property ? DatabaseMetaData.typeSearchable
				: DatabaseMetaData.typePredNone;
	}

	public void setSigned(int columnIndex, boolean property) {
		typeMeta[columnIndex - 1].signed = property;
	}

	/**
	 * Type, type name and nullability answer what the column was described with.
	 */
	public int getColumnType(int columnIndex) {
		return typeMeta[columnIndex - 1].columnType;
	}

	public String getColumnTypeName(int columnIndex) {
		return typeMeta[columnIndex - 1].columnTypeName;
	}

	public int isNullable(int columnIndex) {
		return typeMeta[columnIndex - 1].nullable;
	}

	/**
	 * Returns the entry as held, so changes to it alter this metadata.
	 */
	public AbstractType getType(int columnIndex) {
		return typeMeta[columnIndex - 1];
	}
}
