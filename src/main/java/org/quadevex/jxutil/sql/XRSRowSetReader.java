/*
 * Copies every row of a ResultSet into the XCachedRowSet passed as caller, which must be that
 * class or the cast throws ClassCastException. Name and type metadata are captured once per
 * column, then each row becomes an Object array filled through the column's ProxyType.setObject
 * with one ConversionContext, reset per row and advanced per column. The ResultSet is read to its
 * end and is not closed.
 */
package org.quadevex.jxutil.sql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.RowSetInternal;
import javax.sql.RowSetReader;

import org.quadevex.jxutil.sql.type.ConversionContext;
import org.quadevex.jxutil.sql.type.ProxyType;

public class XRSRowSetReader implements RowSetReader {
	final ResultSet rs;

	public XRSRowSetReader(ResultSet rs) {
		this.rs = rs;
	}

	public void readData(RowSetInternal caller) throws SQLException {
		XCachedRowSet xcrs = (XCachedRowSet) caller;
		ResultSetMetaData rsMeta = rs.getMetaData();
		int cc = rsMeta.getColumnCount();
		AbstractResultSetMetaData.NameMetaData[] nameMeta = new AbstractResultSetMetaData.NameMetaData[cc];
		ProxyType[] typeMeta = new ProxyType[cc];
		// JDBC columns start at 1 while the arrays start at 0, hence i + 1.
		for (int i = 0; i < cc; i++) {
			nameMeta[i] = new AbstractResultSetMetaData.NameMetaData(rsMeta, i + 1);
			typeMeta[i] = new ProxyType(rsMeta, i + 1);
		}
		XRowSetMetaData rowSetMeta = new XRowSetMetaData(nameMeta, typeMeta);
		ArrayList rows = new ArrayList();
		ConversionContext ctx = new ConversionContext(null);
		while (rs.next()) {
			Object[] row = new Object[cc];
			XCachedRowSet.CachedRow cr = new XCachedRowSet.CachedRow(row);
			ctx.reset();
			for (int i = 0; i < cc; i++) {
				Object x = rs.getObject(i + 1);
				typeMeta[i].setObject(row, x, ctx);
				ctx.next();
			}
			rows.add(cr);
		}

		xcrs.setMetaData(rowSetMeta);
		xcrs.setRows(rows, ctx, typeMeta);
	}
}
