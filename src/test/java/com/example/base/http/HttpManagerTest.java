/*
 * Sends HttpManager requests to an in-process HttpServer on a free loopback port. For each request
 * the server records the path, Content-Type, SYSTEM-DATA header and body, then answers with
 * whatever JSON is in reply. Each test re-initialises RxEasyHttp with that server's base URL. post
 * sends a JSON body and waits, through awaitDone, until the callback stores result or error, and
 * the tests then check both the captured request and the result.
 */
package com.example.base.http;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.base.http.div.HttpManager;
import com.example.base.user.UserManager;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Requests through HttpManager to a local server: JSON body and SYSTEM-DATA header out, the
 * {code,msg,data} envelope back to the callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Target type for the envelope's data object, with fields named after the keys in the reply's
     * data.
     */
    public static class Bean {
        String name;
        int count;
    }

    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, or the other way round
     * for the captured request fields, so volatile makes each side see the other's latest writes.
     */
    private volatile String reply;
    private volatile String path, contentType, body, systemData;

    /**
     * Set only in callbacks on the main looper, which awaitDone idles on this same test thread, so
     * these need no volatile.
     */
    private Object result;
    private ApiException error;
    private boolean done;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            systemData = exchange.getRequestHeaders().getFirst("SYSTEM-DATA");
            // A request with no uploaded body reads as the empty string, which the second test
            // checks.
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        RxEasyHttp.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Idles the main looper (where results are delivered) until the callback has run. */
    private void awaitDone() throws InterruptedException {
        // Polls every 10 ms for up to 10 s; the request runs on another thread, so the main looper
        // must be idled again and again until the delivered callback sets done.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done) {
            assertTrue("no callback within 10 s", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void post(String json) throws InterruptedException {
        // Cleared first, so a flag left by an earlier call cannot end the wait early.
        done = false;
        HttpManager.post("/api/test/v1").upJson(json).execute(new SimpleCallBack<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                result = bean;
                done = true;
            }

            @Override
            public void onError(ApiException e) {
                error = e;
                done = true;
            }
        });
        awaitDone();
    }

    @Test
    public void postSendsJsonAndHeaderAndDeliversTypedData() throws Exception {
        UserManager.getInstance().login("u1", "token-1", "");
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Ann\",\"count\":3}}";

        post("{\"current\":1}");

        assertEquals("/api/test/v1", path);
        // The header arrives lowercase with a space after the semicolon, not as the test server
        // writes its own reply header.
        assertEquals("application/json; charset=utf-8", contentType);
        assertEquals("{\"current\":1}", body);
        JsonObject header = JsonParser.parseString(systemData).getAsJsonObject();
        assertEquals("ANDROID", header.get("osType").getAsString());
        assertEquals("token-1", header.get("accessToken").getAsString());
        assertNull(error);
        assertEquals("Ann", ((Bean) result).name);
        assertEquals(3, ((Bean) result).count);
    }

    @Test
    public void nonZeroCodeReachesOnErrorButStringGetsWholeBody() throws Exception {
        reply = "{\"code\":4101,\"msg\":\"sold out\",\"data\":{}}";

        post("{}");

        assertNull(result);
        assertEquals(4101, error.getCode());
        assertEquals("sold out", error.getMessage());

        done = false;
        // A String callback gets the raw body even for code 4101, unlike the typed Bean call
        // above.
        HttpManager.post("/api/test/v1").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                result = s;
                done = true;
            }

            @Override
            public void onError(ApiException e) {
                done = true;
            }
        });
        awaitDone();
        assertEquals(reply, result);
        // This request has no upJson call, so its body is empty.
        assertEquals("", body);
    }

    @Test
    public void loginExpiredCodeLogsOut() throws Exception {
        UserManager.getInstance().login("u1", "token-1", "");
        reply = "{\"code\":2001,\"msg\":\"expired\",\"data\":{}}";

        post("{}");

        assertFalse(UserManager.getInstance().isLoggedIn());
        // Code 2001 reaches onError as 401, and the stored login is cleared.
        assertEquals(401, error.getCode());
    }
}
