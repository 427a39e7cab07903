/*
 * Checks UrlHelp.getAppSign against a signature computed independently here. The one-argument form
 * changes the map it is given: it removes the old signature entry and adds a timestamp as a
 * string, so the expected value can only be built after the call. The two-argument form signs only
 * the listed keys, in the set's iteration order, and skips keys that are not in the map.
 */
package com.example.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: MD5 of "k=v&..." in sorted key order (null values left out) + the secret, with a
 * fresh timestamp and without the old signature.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlHelpTest {

    /**
     * Returns the MD5 of the UTF-8 bytes as lowercase hex. BigInteger drops leading zero bytes, so
     * %032x pads the result back to 32 characters.
     */
    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signsSortedParamsWithNewTimestamp() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", "13812345678");
        params.put("code", "1234");
        params.put("signature", "stale");
        params.put("empty", null);

        long before = System.currentTimeMillis();
        String sign = UrlHelp.getAppSign(params);

        assertFalse(params.containsKey("signature"));
        // The timestamp cannot be predicted, so it is read back from the map and only checked
        // against the clock readings taken before and after the call.
        long timestamp = Long.parseLong((String) params.get("timestamp"));
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());
        // The entry empty is left out because its value is null, and signature has been removed,
        // so the keys appear in alphabetical order: code, phone, timestamp.
        assertEquals(md5("code=1234&phone=13812345678&timestamp=" + timestamp + "YOUR_SIGN_SECRET"), sign);
    }

    @Test
    public void signsGivenKeysInGivenOrder() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        params.put("b", "x");
        params.put("c", "not signed");
        // The LinkedHashSet keeps b before a, and missing has no entry in the map, so the signed
        // string is b=x&a=1 and c is never included.
        String sign = UrlHelp.getAppSign(params, new LinkedHashSet<>(Arrays.asList("b", "a", "missing")));
        assertEquals(md5("b=x&a=1YOUR_SIGN_SECRET"), sign);
    }
}
