/*
 * Pins the output of Utils' static formatters and validators on sample inputs, including the
 * fallback to 0 for null, for the literal text null and for non-numeric text. The duration checks
 * pass a Robolectric application context, because formatMinutesTime takes a Context.
 */
package com.example.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Amount, phone and duration formatting, and the input validators.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void formatsAmounts() {
        assertEquals("2", Utils.formatAmount(2.0));
        assertEquals("3.5", Utils.formatAmount(3.50));
        // Amounts are cut to at most two decimals and trailing zeros are dropped, as the 2.0 and
        // 3.50 cases show.
        assertEquals("12.35", Utils.formatAmount("12.345"));
        assertEquals("0", Utils.formatAmount((String) null));
        assertEquals("0", Utils.formatAmount("null"));
        assertEquals("0", Utils.formatAmount("abc"));
        assertEquals("-5", Utils.formatAmount("-5"));
        // With the second flag set, 2.6 becomes the whole number 3. With the third flag set, -5
        // becomes 0, while plain -5 above stays negative.
        assertEquals("0", Utils.formatAmount(-5, false, true));
        assertEquals("3", Utils.formatAmount(2.6, true, false));
        assertEquals("12.34%", Utils.formatPercent(0.1234));
        // 1999 gives 1.9k, not 2.0k, so the thousands figure is cut rather than rounded. A count
        // of zero gives an empty string.
        assertEquals("1.9k", Utils.formatLikeCount(1999L));
        assertEquals("", Utils.formatLikeCount(0L));
    }

    @Test
    public void masksPhoneAndFormatsDuration() {
        assertEquals("138****5678", Utils.maskPhoneNumber("13812345678"));
        // A number starting with 12 comes back unmasked; isMobileNumber rejects the same prefix
        // below.
        assertEquals("12812345678", Utils.maskPhoneNumber("12812345678"));
        assertNull(Utils.maskPhoneNumber(null));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("45分钟", Utils.formatMinutesTime(context, 45));
        assertEquals("2小时", Utils.formatMinutesTime(context, 120));
        // 90 minutes shows both units, while a whole number of hours such as 120 leaves out the
        // minutes part.
        assertEquals("1小时30分钟", Utils.formatMinutesTime(context, 90));
    }

    @Test
    public void validatesInput() {
        assertTrue(Utils.isMobileNumber("13812345678"));
        assertFalse(Utils.isMobileNumber("12812345678"));
        assertFalse(Utils.isMobileNumber("1381234567"));
        assertTrue(Utils.isPasswordValid("abc123"));
        // Letters alone fail and so do 13 characters, so a valid password needs a digit and must
        // stay within a length limit.
        assertFalse(Utils.isPasswordValid("abcdef"));
        assertFalse(Utils.isPasswordValid("abc1234567890"));
        assertTrue(Utils.isCodeValid("a1b2c3"));
        assertFalse(Utils.isCodeValid(""));
        assertTrue(Utils.isEmail("user1@mail.example.com"));
        // A dot before the @ and a host with no dot are both rejected.
        assertFalse(Utils.isEmail("user.name@mail.com"));
        assertFalse(Utils.isEmail("user@localhost"));
    }
}
