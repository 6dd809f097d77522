/*
 * Checks how PayResult reads its brace-wrapped key=value answer: values come back without braces,
 * an empty string gives no status, and null gives no result.
 */
package com.quaranex.www.cyjs.alipay.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void readsStatusAndResultOfAPaidAnswer() {
        // memo is empty and result holds quotes and an ampersand, which must come back unchanged.
        PayResult result = new PayResult("resultStatus={9000};memo={};result={out_trade_no=\"A1\"&success=\"true\"}");
        assertEquals("9000", result.getResultStatus());
        assertEquals("out_trade_no=\"A1\"&success=\"true\"", result.getResult());
    }

    @Test
    public void anEmptyAnswerHasNoStatus() {
        assertNull(new PayResult("").getResultStatus());
        assertNull(new PayResult(null).getResult());
    }
}
