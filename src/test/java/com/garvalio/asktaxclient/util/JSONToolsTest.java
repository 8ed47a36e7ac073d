/*
 * Checks that JSONTools.getBigDecimal reads a string field as a BigDecimal, and gives zero when
 * the string is empty or not a number.
 */
package com.garvalio.asktaxclient.util;

import org.json.JSONObject;
import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

public class JSONToolsTest {

    @Test
    public void anAmountThatIsNotANumberReadsAsZero() throws Exception {
        // BigDecimal.equals also compares scale, so the parsed value must keep both decimals of
        // "12.50".
        assertEquals(new BigDecimal("12.50"), JSONTools.getBigDecimal(new JSONObject("{\"money\":\"12.50\"}"), "money"));
        assertEquals(BigDecimal.ZERO, JSONTools.getBigDecimal(new JSONObject("{\"money\":\"\"}"), "money"));
        assertEquals(BigDecimal.ZERO, JSONTools.getBigDecimal(new JSONObject("{\"money\":\"abc\"}"), "money"));
    }
}
