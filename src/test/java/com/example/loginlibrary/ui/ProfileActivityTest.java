/*
 * Checks nickname saving in ProfileActivity. A blank name is refused locally with a toast and no
 * request. A name over the limit goes to the backend, whose error appears as a toast; the activity
 * stays open and the stored nickname keeps its default.
 */
package com.example.loginlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Returns the text of the latest toast. A toast must already have been shown, because
     * getLatestToast returns null otherwise.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void blankNicknameIsRefusedHere_tooLongOneByTheServer() throws Exception {
        String userId = Jobs.signIn("13900000061").get("userId").getAsString();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        int before = TestApp.backend().requests().size();
        profile.binding.etNickname.setText("   ");
        profile.binding.tvConfirm.performClick();
        Jobs.idle(200);
        assertEquals("请输入昵称", toast());
        // The request count is unchanged after the tap, which shows that the blank name never
        // reached the server.
        assertEquals(before, TestApp.backend().requests().size());

        Jobs.idle(1000); // one tap a second
        // Fourteen characters, more than the 12 named in the expected message.
        profile.binding.etNickname.setText("一二三四五六七八九十十一十二");
        profile.binding.tvConfirm.performClick();
        // Polls up to 100 times, 50 ms apart, for the server's error toast.
        for (int i = 0; i < 100 && !"昵称不能超过12个字".equals(toast()); i++) {
            Jobs.idle(50);
        }
        assertEquals("昵称不能超过12个字", toast());
        assertFalse(profile.isFinishing());
        // The nickname still starts with the default prefix 用户, which shows the server did not
        // store the long name.
        assertTrue(TestApp.backend().state().getAsJsonObject("users").getAsJsonObject(userId).get("nickname").getAsString().startsWith("用户"));
    }
}
