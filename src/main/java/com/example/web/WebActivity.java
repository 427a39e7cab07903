/*
 * Hosts WebFragment in web_container for the route /web_activity/web. initData2 injects the route
 * extras and passes showToolbar to the activity-scoped WebViewFragmentVM. It adds a new fragment
 * for url only when the container holds none yet, as it would after a recreation. The back action
 * is handed to the fragment.
 */
package com.example.web;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.ui.base.BaseActivity;

/**
 * 网页页面：url 为要打开的地址或协议名，showToolbar 为 "1" 时隐藏标题栏
 */
@Route(path = "/web_activity/web")
public class WebActivity extends BaseActivity {

    @Autowired(name = "url")
    public String url;

    @Autowired(name = "showToolbar")
    public String showToolbar;

    private WebFragment mWebFragment;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void setupContentView() {
        setContentView(R.layout.web_activity_web);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        // Must run before the view-model line, which reads the injected showToolbar.
        ARouter.getInstance().inject(this);
        // WebFragment 的 ViewModel 属于 Activity，先设置再添加 Fragment
        new ViewModelProvider(this).get(WebViewFragmentVM.class).showToolbar = showToolbar;
        mWebFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.web_container);
        // A restored fragment is reused, so a recreated activity does not stack a second copy in
        // the container.
        if (mWebFragment == null) {
            mWebFragment = WebFragment.newInstance(url, null);
            getSupportFragmentManager().beginTransaction().add(R.id.web_container, mWebFragment).commit();
        }
    }

    /**
     * 返回键交给网页处理（网页后退或关闭页面）
     */
    @Override
    public void closeActivity() {
        mWebFragment.mLeftClick();
    }
}
