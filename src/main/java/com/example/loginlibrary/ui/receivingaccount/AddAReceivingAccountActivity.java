/*
 * Hosts three payment-account tabs in one container and switches between BankListFragment,
 * AlipayFragment and WechatpayFragment by tab title. A tab click calls setSelectedTab, which marks
 * the chosen tab by disabling its view, then runs one fragment transaction: hide whatever
 * mLastTitle names, then show the target found by tag or add a new one. Fragments are tagged with
 * their title, so tag lookups also find fragments the FragmentManager restored, while mFragmentMap
 * caches the instances this activity created. The starting tab and select mode come from
 * ARouter-injected extras, which must be filled in before the first tab is selected.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.interfaces.TransformListener;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityAddAReceivingAccountBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 添加收款账户
 */
@Route(path = "/login_activity/AddAReceivingAccountActivity")
public class AddAReceivingAccountActivity extends ViewDataModelActivity<ActivityAddAReceivingAccountBinding, AddAReceivingAccountViewModel> {
    /**
     * Tag of the fragment last shown; empty at first, so the first hide finds no tag and falls
     * back to hiding every visible fragment in the container.
     */
    private String mLastTitle = "";
    /**
     * Starting tab title; replaced by the menuName extra during inject when present.
     */
    @Autowired (name = "menuName")
    public String menuName = "银行卡";

    /**
     * When true, BankListFragment is built in select mode and the tab bar is hidden.
     */
    @Autowired (name = "isSelect")
    public boolean isSelect = false;

    /**
     * Fragments created so far, keyed by title; an unknown title is stored as null, so callers
     * check for null before adding.
     */
    private final Map<String, Fragment> mFragmentMap = new HashMap<>();


    /**
     * Returns the cached fragment for title or builds one; any title other than the three tab
     * labels yields null.
     */
    private Fragment getFragment(String title) {
        Fragment fragment = mFragmentMap.get(title);
        if (fragment == null) {
            if ("银行卡".equals(title)) {
                fragment = BankListFragment.newInstance(isSelect);
            }else if("支付宝".equals(title)){
                fragment = AlipayFragment.newInstance();
            }else if("微信".equals(title)){
                fragment = WechatpayFragment.newInstance();
            }
            mFragmentMap.put(title, fragment);
        }
        return fragment;
    }

    /**
     * @param mFragmentManager  Fragment管理器
     * @param fragmentTransaction  fragment事务
     * 隐藏之前的Fragment
     */
    private void hideCurrentFragment(FragmentManager mFragmentManager, FragmentTransaction fragmentTransaction) {
        // Lookup is by tag because each fragment was added with its title as tag.
        Fragment lastFragment = mFragmentManager.findFragmentByTag(mLastTitle);
        if (lastFragment != null) {
            fragmentTransaction.hide(lastFragment);
            // Listener fragments are also told they were hidden, beyond the transaction's hide.
            if(lastFragment instanceof TransformListener){
                ((TransformListener) lastFragment).hideFragment();
            }
        } else {
            // After recreation no title is recorded, so any restored visible fragment is hidden.
            for (Fragment restored : mFragmentManager.getFragments()) {
                // Limited to fragments in the R.id.fragment container, so fragments elsewhere stay
                // as they are.
                if (restored.getId() == R.id.fragment && !restored.isHidden()) {
                    fragmentTransaction.hide(restored);
                }
            }
        }
    }

    // 设置选中的Fragment
    private void setSelectedFragment(String title) {
        // Locks on the class object, so calls from any instance of this activity run one at a
        // time.
        synchronized(AddAReceivingAccountActivity.class){
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // Looked up by tag first, so a fragment restored by the FragmentManager is reused
            // rather than added again.
            Fragment target = mFragmentManager.findFragmentByTag(title);

            // A new title hides the previous fragment and shows or adds the target; the same title
            // only adds a fragment when none has that tag, so a second click on the shown tab
            // changes nothing.
            if (!title.equals(mLastTitle)) {
                hideCurrentFragment(mFragmentManager, fragmentTransaction);
                showTargetFragment(mFragmentManager, fragmentTransaction, title, target);
            } else {
                if(target == null){
                    Fragment fragment = getFragment(title);
                    if (fragment != null && !fragment.isAdded()) {
                        fragmentTransaction.add(R.id.fragment, fragment, title);
                    }
                }
            }
            // mLastTitle is updated only after the hide step has used the previous title.
            fragmentTransaction.commit();
            mLastTitle = title;
        }
    }

    // 设置选中的Tab
    private void setSelectedTab(String title) {
        // The view for the chosen title is disabled and the other two enabled; an unknown title
        // leaves all three enabled.
        binding.tvBank.setEnabled(!"银行卡".equals(title));
        binding.tvAlipay.setEnabled(!"支付宝".equals(title));
        binding.tvWechatpay.setEnabled(!"微信".equals(title));
        setSelectedFragment(title);
    }


    /**
     * 显示目标 Fragment
     *
     * @param mFragmentManager Fragment 管理器
     * @param fragmentTransaction Fragment 事务
     * @param key Fragment 标签
     * @param target 目标 Fragment
     */
    private void showTargetFragment(FragmentManager mFragmentManager,
                                    FragmentTransaction fragmentTransaction,
                                    String key,
                                    Fragment target) {
        // Adding with key as the tag lets later findFragmentByTag calls find this fragment; the
        // isAdded check stops a cached instance being added twice.
        if (target == null) {
            Fragment fragment = getFragment(key);
            if (fragment != null && !fragment.isAdded()) {
                fragmentTransaction.add(R.id.fragment, fragment, key);
            }
        } else {
            fragmentTransaction.show(target);
            // A fragment shown again is told it is visible and asked to refresh its data.
            if(target instanceof TransformListener){
                ((TransformListener) target).showFragment();
                ((TransformListener) target).onRefresh();
            }
        }
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run first: it fills menuName and isSelect, which setSelectedTab and
        // BankListFragment.newInstance read below.
        ARouter.getInstance().inject(this);
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        Utils.setSingleClick(binding.tvBank, v -> {
            setSelectedTab("银行卡");
        });

        Utils.setSingleClick(binding.tvAlipay, v -> {
            setSelectedTab("支付宝");
        });

        Utils.setSingleClick(binding.tvWechatpay, v -> {
            setSelectedTab("微信");
        });

        // Opens the tab named by the extra, the bank card tab when none is given; a name matching
        // no tab adds no fragment.
        setSelectedTab(menuName);

        // Select mode hides all three tabs, leaving the fragment chosen above on screen, and
        // replaces the title.
        if(isSelect){
            binding.tvBank.setVisibility(View.GONE);
            binding.tvAlipay.setVisibility(View.GONE);
            binding.tvWechatpay.setVisibility(View.GONE);
            setTitleText("选择银行卡");
        }

    }



}
