/*
 * Initialises MMKV under Robolectric and starts from a logged-out state. It then checks isLoggedIn
 * together with the raw user_token and user_id entries, read through a separate default MMKV
 * handle.
 */
package com.example.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login state lives in storage (through MMKVUtils): a new store instance sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void loginAndLogoutAreStored() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserManager users = UserManager.getInstance();
        users.logout();

        // An empty user id does not count as logged in, even with a token.
        users.login("", "token-7", "");
        assertFalse(users.isLoggedIn());

        users.login("u7", "token-7", "sig");
        assertTrue(users.isLoggedIn());
        MMKV fresh = MMKV.defaultMMKV();
        assertEquals("token-7", fresh.decodeString("user_token", ""));
        assertEquals("u7", fresh.decodeString("user_id", ""));

        users.logout();
        assertFalse(users.isLoggedIn());
        // After logout the token entry reads as the default empty string.
        assertEquals("", MMKV.defaultMMKV().decodeString("user_token", ""));
    }
}
