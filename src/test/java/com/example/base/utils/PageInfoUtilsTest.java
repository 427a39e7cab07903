/*
 * Checks PageInfoUtils through its public calls: the defaults, reported both as strings and as
 * numbers; stepping forward with next; going back to the first page with reset; and clamping of
 * out-of-range page and size values given to the constructors or to setPage.
 */
package com.example.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Paging state: page from 1, size kept within 1..100 (default 20).
 */
public class PageInfoUtilsTest {

    @Test
    public void pagesForwardAndResets() {
        PageInfoUtils paging = new PageInfoUtils();
        assertTrue(paging.isFirstPage());
        assertEquals("1", paging.getPage());
        assertEquals("20", paging.getSize());

        // Starting from page 1, two next calls must give page 3, so each call moves forward by
        // exactly one page.
        paging.next();
        paging.next();
        assertEquals(3, paging.getPageNum());
        assertFalse(paging.isFirstPage());

        paging.reset();
        assertTrue(paging.isFirstPage());
    }

    @Test
    public void clampsPageAndSize() {
        assertEquals(100, new PageInfoUtils(500).getSizeNum());
        assertEquals(1, new PageInfoUtils(0).getSizeNum());
        assertEquals(1, new PageInfoUtils(-3, 10).getPageNum());
        PageInfoUtils paging = new PageInfoUtils(5, 10);
        // A page of 0 is clamped to 1, after which the object equals a new one built with page 1
        // and size 10.
        paging.setPage(0);
        assertEquals(1, paging.getPageNum());
        assertEquals(new PageInfoUtils(1, 10), paging);
    }
}
