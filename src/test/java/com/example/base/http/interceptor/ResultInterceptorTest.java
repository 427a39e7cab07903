/*
 * Drives real screens against the backend from TestApp and checks how the app reacts to two server
 * codes. With a token the backend never issued, the requests of MainActivity's 我的 tab end in a
 * logout and LoginActivity starting. Submitting a companion application from a signed-in account
 * leads to RealNameVerificationActivity. In both tests the next started intent is read with a 5000
 * ms limit and its component class is compared.
 */
package com.example.base.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.example.base.user.UserManager;
import com.example.homelibrary.ui.MainActivity;
import com.example.loginlibrary.bean.ChangeQueryBean;
import com.example.loginlibrary.bean.PlayGameBean;
import com.example.loginlibrary.ui.LoginActivity;
import com.example.loginlibrary.ui.RealNameVerificationActivity;
import com.example.loginlibrary.ui.apply.CompanionInformationViewModel;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's special codes as the app meets them: 2001 = session gone, 3001 = real name needed. */
@RunWith(RobolectricTestRunner.class)
public class ResultInterceptorTest {

    @Test
    public void anExpiredSessionLogsOutAndOpensLogin() throws Exception {
        // The token is one the backend never issued, so requests made with it meet the
        // expired-session case.
        UserManager.getInstance().login("100000", "a-token-the-server-never-issued", "");
        // Opening MainActivity on the 我的 tab is what sends the requests that carry the token.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("menuName", "我的")).setup();
        Intent login = Jobs.nextStarted(5000);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLoggedIn());
        Jobs.idle(1000);  // the tab's other requests answer 2001 too: let them end inside this test
    }

    @Test
    public void aRequestNeedingTheRealNameOpensRealNameVerification() throws Exception {
        Jobs.signIn("13900000062");
        // Builds the smallest application the save sends: one game holding one tag, plus avatar,
        // nickname, description, gender and merchant code.
        PlayGameBean tag = new PlayGameBean();
        tag.setCategoryName("王者荣耀");
        tag.setProjectId("g1");
        tag.setProjectItemId("g1-1");
        PlayGameBean game = new PlayGameBean();
        game.setTagList(Collections.singletonList(tag));
        ChangeQueryBean application = new ChangeQueryBean();
        // The avatar URL is built on the test backend's base URL.
        application.setAvatar(TestApp.backend().url() + "/static/avatar.png");
        application.setNickname("小明");
        application.setDescription("带你上分");
        application.setGender("MALE");
        application.setMerchantCode("CLUB01");
        application.setProjectItems(Collections.singletonList(game));
        CompanionInformationViewModel viewModel = new CompanionInformationViewModel(RuntimeEnvironment.getApplication());
        // The bean is set directly instead of being filled in through the form screens, and
        // playmateSave then submits it.
        viewModel.mChangeQueryBean = application;
        viewModel.playmateSave();
        Intent next = Jobs.nextStarted(5000);
        assertNotNull(next);
        assertEquals(RealNameVerificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
