/*
 * Checks that the getters AbstractCallableStatement provides read OUT values by index or by name
 * and convert each one to the type asked for. It also checks that a named setter reaches the index
 * setter. Mockito builds the abstract Call through its real constructor and runs real methods
 * wherever Call defines none. Call itself supplies only execution, name lookup and setInt.
 */
package org.quadevex.jxdbcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.math.BigDecimal;
import java.sql.SQLException;

import org.junit.Test;
import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;
import org.quadevex.jxutil.sql.type.DefaultINTEGER;
import org.quadevex.jxutil.sql.type.DefaultNUMERIC;
import org.quadevex.jxutil.sql.type.DefaultVARCHAR;

public class CallableStatementTest {

    /**
     * The part of a driver's statement this job needs: execution fills the OUT values, names map to
     * 1-based indexes, and the index setter records its value. Mockito supplies the Statement and
     * PreparedStatement methods the job does not use.
     */
    abstract static class Call extends AbstractCallableStatement {
        /**
         * Values given to setInt land in zero-based slots, and execute copies slot 1 (parameter 2)
         * into the first OUT value.
         */
        Object[] in = new Object[3];

        Call() throws SQLException {
            super(null, 0, 0, 0);
        }

        public boolean execute() {
            resTypes = new AbstractType[] { DefaultINTEGER.instance, new DefaultVARCHAR(8),
                new DefaultNUMERIC(6, 2) };
            // The third OUT value is null so that wasNull can be checked after it is read, and the
            // 41 set for LABEL becomes the first OUT value.
            resData = new Object[] { in[1], "out", null };
            resContext = new ConversionContext(null);
            return false;
        }

        protected int findParameter(String name) {
            // Any name other than TOTAL or LABEL, such as AMOUNT in the test, falls to index 3.
            return "TOTAL".equals(name) ? 1 : "LABEL".equals(name) ? 2 : 3;
        }

        public void setInt(int parameterIndex, int x) {
            in[parameterIndex - 1] = x;
        }
    }

    @Test
    public void outValuesByIndexAndNameAndNamedSetters() throws Exception {
        Call call = mock(Call.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        // LABEL maps to index 2, so setInt stores 41 in in[1].
        call.setInt("LABEL", 41);
        assertEquals(41, call.in[1]);
        call.execute();
        assertEquals(41, call.getInt(1));
        assertEquals(41L, call.getLong("TOTAL"));
        assertEquals("out", call.getString("LABEL"));
        // The inherited getters convert the INTEGER OUT value 41 to the text "41", to a long and
        // to a BigDecimal.
        assertEquals("41", call.getString(1));
        assertNull(call.getBigDecimal("AMOUNT"));
        assertTrue(call.wasNull());
        assertEquals(new BigDecimal(41), call.getBigDecimal(1));
    }
}
