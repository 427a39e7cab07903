/*
 * Registers route paths with ARouterUtils, then checks the output of each URL helper and that
 * navigate falls back without looping. Runs as a plain JUnit test with no Robolectric runner.
 */
package com.example.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Route URLs: the registered path plus the query each target page reads.
 */
public class ARouterUtilsTest {

    @BeforeClass
    public static void register() {
        // Runs once before all tests; the web page route listed here is the fallback target the
        // second test relies on.
        ARouterUtils.registerRouter("/web_activity/web", "/home_activity/MainActivity", "/login_activity/LoginActivity",
                "/pay/PaymentActivity", "/pay/PayEndActivity", "/login_activity/OrderActivity",
                "/login_activity/OrderDetailsActivity", "/mall_activity/MerchantsDetailsActivity",
                "/mall_activity/ProjectSpecialDetailsActivity", "/login_activity/ChatUserActivity",
                "/login_activity/ChatSearchActivity");
    }

    @Test
    public void buildsUrlsWithQueries() {
        assertEquals("/login_activity/LoginActivity", ARouterUtils.getLoginActivityUrl());
        assertEquals("/home_activity/MainActivity?menuName=mall", ARouterUtils.getMainActivityUrl("mall"));
        // With only an id, projectId and projectItemId are empty and duration defaults to 1.
        assertEquals("/mall_activity/MerchantsDetailsActivity?id=7&projectId=&projectItemId=&duration=1",
                ARouterUtils.getMerchantActivityUrl("7"));
        assertEquals("/mall_activity/MerchantsDetailsActivity?id=7&projectId=3&projectItemId=9&duration=2",
                ARouterUtils.getMerchantActivityUrl("7", "3", "9", 2));
        assertEquals("/login_activity/OrderActivity?page=2", ARouterUtils.getOrderActivityUrl(2));
        assertEquals("/login_activity/OrderDetailsActivity?orderNo=N1", ARouterUtils.getOrderDetailsActivityUrl("N1"));
        // An empty order number gives null, not a URL with an empty orderNo.
        assertNull(ARouterUtils.getOrderDetailsActivityUrl(""));
        // Each helper puts its arguments into the query string in the order they are passed.
        assertEquals("/pay/PaymentActivity?bizCode=ORDER&bizOrderNo=N1&paymentAmount=9.9",
                ARouterUtils.getPaymentActivityUrl("ORDER", "N1", "9.9"));
        assertEquals("/pay/PayEndActivity?merchantOrderNo=M1&amount=9.9&bizCode=ORDER&bizOrderNo=N1",
                ARouterUtils.getPayEndActivityUrl("M1", "9.9", "ORDER", "N1"));
        assertEquals("/mall_activity/ProjectSpecialDetailsActivity?projectId=3&projectItemId=9",
                ARouterUtils.getProjectSpecialDetailsActivityUrl("3", "9"));
        assertEquals("/login_activity/ChatUserActivity?userID=u1", ARouterUtils.getChatUserActivityUrl("u1"));
        assertEquals("/login_activity/ChatSearchActivity?groupId=g1", ARouterUtils.getChatSearchActivityUrl("g1"));
    }

    @Test
    public void aRouteThatCannotOpenFallsBackToTheWebPageOnce() {
        // no router is initialised here, so every route throws; the web page fallback must not loop
        ARouterUtils.navigate("/home_activity/MainActivity");
    }
}
