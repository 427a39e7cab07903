package com.example.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Money input: no minus, one point not first, at most two decimals, no leading zero.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountInputFilterTest {

    private final List<String> messages = new ArrayList<>();
    private final AmountInputFilter filter = new AmountInputFilter(messages::add);

    /** Types source at the end of dest; null means accepted, "" rejected. */
    private CharSequence type(String dest, String source) {
        return filter.filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
    }

    @Test
    public void acceptsAmountsUpToTwoDecimals() {
        assertNull(type("", "1"));
        assertNull(type("12", "."));
        assertNull(type("12.", "3"));
        assertNull(type("12.3", "4"));
        assertNull(type("0", "."));
        assertNull(type("0.", "5"));
        assertEquals(0, messages.size());
    }

    @Test
    public void rejectsInvalidInputWithReason() {
        assertEquals("", type("12", "-"));
        assertEquals("", type("", "."));
        assertEquals("", type("1.2", "."));
        assertEquals("", type("12.34", "5"));
        assertEquals("", type("0", "5"));
        assertEquals(List.of("不能输入负数", "请先输入数字", "只能输入一个小数点", "小数点后最多只能输入两位", "不能输入前导零"),
                messages);
    }

    @Test
    public void noThirdDecimalByTypingAfterThePointOrPasting() {
        // a digit typed right after the point of "12.34", and "345" pasted after "12."
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("12.34"), 3, 3));
        assertEquals("", type("12.", "345"));
        // typing before the point still passes
        assertNull(filter.filter("5", 0, 1, new SpannedString("12.34"), 0, 0));
    }
}
