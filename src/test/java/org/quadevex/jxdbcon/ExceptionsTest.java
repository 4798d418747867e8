package org.quadevex.jxdbcon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.quadevex.jxutil.sql.AbstractExceptions;

public class ExceptionsTest {

    @Test
    public void messagesComeFromTheBundlesWithTheirArguments() {
        assertEquals("Illegal argument: fetch direction 7",
            DefaultExceptions.illegalArgument("fetch direction 7").getMessage());
        assertEquals("Column not found: NAME",
            AbstractExceptions.colNotFound("NAME").getMessage());
        assertEquals("Column not found: NAME",
            DefaultExceptions.colNotFound("NAME").getLocalizedMessage());
    }
}
