package com.example.peiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.example.base.bean.RedirectUriBean;
import com.example.base.user.UserManager;
import com.example.base.utils.BaseClick;
import com.example.malllibrary.ui.MerchantsDetailsActivity;
import com.m7.imkfsdk.KfStandInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectClickTest {

    private static Intent redirect(String uri) throws Exception {
        RedirectUriBean bean = new RedirectUriBean();
        bean.setRedirectUri(uri);
        BaseClick.onClickListener(null, bean);
        Intent next = Jobs.nextStarted(3000);
        assertNotNull(next);
        return next;
    }

    @Test
    public void onlineServiceOpensCustomerServiceWithTheUsersIdAndName() throws Exception {
        String me = Jobs.signIn("13900000115").get("userId").getAsString();
        UserManager.getInstance().updateNickname("用户0115");
        Intent kf = redirect("menggong://onlineService");
        assertEquals(KfStandInActivity.class.getName(), kf.getComponent().getClassName());
        assertEquals(me, kf.getStringExtra("userId"));
        assertEquals("用户0115#" + me, kf.getStringExtra("userName"));
    }

    @Test
    public void chatUserRedirectOfACompanionOpensTheirPage() throws Exception {
        Jobs.signIn("13900000115");
        Intent page = redirect("/login_activity/ChatUserActivity?userID=100002");
        assertEquals(MerchantsDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("100002", page.getStringExtra("id"));
    }
}
