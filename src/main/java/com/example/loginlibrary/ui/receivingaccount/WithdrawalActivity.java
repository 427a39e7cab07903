/*
 * Hosts the withdrawal screen with three tabs, bank card, Alipay and WeChat, each backed by a
 * fragment placed in R.id.fragment and tagged with its Chinese title. Setup applies edge-to-edge
 * insets, sets up the toolbar, asks the view model for the balance and the withdrawal config,
 * wires the tab clicks and opens the bank tab. Each tab click disables its own button, enables the
 * other two and calls setSelectedFragment. That method records the menu name in the view model,
 * then hides the fragment tagged mLastTitle and shows or adds the target in one transaction.
 * Fragments are created lazily and cached by title.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.interfaces.TransformListener;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityWithdrawalBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter uses this path to open the activity.
 */
@Route(path = "/login_activity/WithdrawalActivity")
public class WithdrawalActivity extends ViewDataModelActivity<ActivityWithdrawalBinding, WithdrawalViewModel> {

    /**
     * The value is empty until the first selection and resets to empty when the activity is
     * recreated. hideCurrentFragment then falls back to scanning the container.
     */
    private String mLastTitle = "";
    /**
     * Title-keyed cache filled only by getFragment. Fragments restored by the system are found
     * through findFragmentByTag before this cache is consulted.
     */
    private final Map<String, Fragment> mFragmentMap = new HashMap<>();

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The toolbar takes the top and side insets, and the main view takes the sides and
            // bottom, so the top inset is applied only once.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        setTitleText(getTitle());

        // Both requests are made once during setup, before any tab is shown.
        viewModel.getAccountBalance();
        viewModel.getWithdrawalConfig();

        Utils.setSingleClick(binding.tvBank, v -> {
            // The tapped tab is disabled so repeat taps on the current tab are ignored, while the
            // other two are re-enabled.
            binding.tvBank.setEnabled(false);
            binding.tvAlipay.setEnabled(true);
            binding.tvWechatpay.setEnabled(true);
            setSelectedFragment("银行卡");
        });

        Utils.setSingleClick(binding.tvAlipay, v -> {
            binding.tvBank.setEnabled(true);
            binding.tvAlipay.setEnabled(false);
            binding.tvWechatpay.setEnabled(true);
            setSelectedFragment("支付宝");
        });

        Utils.setSingleClick(binding.tvWechatpay, v -> {
            binding.tvBank.setEnabled(true);
            binding.tvAlipay.setEnabled(true);
            binding.tvWechatpay.setEnabled(false);
            setSelectedFragment("微信");
        });

        // The initial state mirrors a bank-tab tap without going through the click handler.
        binding.tvBank.setEnabled(false);
        binding.tvAlipay.setEnabled(true);
        binding.tvWechatpay.setEnabled(true);
        setSelectedFragment("银行卡");
    }

    /**
     * 根据标题获取对应的 Fragment
     */
    private Fragment getFragment(String title) {
        Fragment fragment = mFragmentMap.get(title);
        if (fragment == null) {
            // An unrecognised title leaves fragment null, which is cached as null, and both
            // callers skip adding a null fragment.
            switch (title) {
                case "银行卡":
                    fragment = WithdrawalBankFragment.newInstance();
                    break;
                case "支付宝":
                    fragment = WithdrawalAlipayFragment.newInstance();
                    break;
                case "微信":
                    fragment = WithdrawalWechatpayFragment.newInstance();
                    break;
            }
            mFragmentMap.put(title, fragment);
        }
        return fragment;
    }

    /**
     * 设置选中的 Fragment
     *
     * @param title 选中的菜单标题
     */
    private void setSelectedFragment(String title) {
        // The menu name reaches the view model before the fragment transaction is built.
        viewModel.setMenuName(title);
        synchronized (WithdrawalActivity.class) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag lookup also finds fragments the system restored after recreation, so they
            // are reused instead of being added again.
            Fragment fragment = fragmentManager.findFragmentByTag(title);

            // 如果是同一个菜单项，只进行空值检查
            if (title.equals(mLastTitle)) {
                // Selecting the current tab again only adds its fragment if none with that tag
                // exists yet.
                if (fragment == null) {
                    Fragment newFragment = getFragment(title);
                    if (newFragment != null && !newFragment.isAdded()) {
                        transaction.add(R.id.fragment, newFragment, title);
                    }
                }
            } else {
                // 隐藏当前显示的Fragment
                hideCurrentFragment(fragmentManager, transaction);

                // 显示或添加目标Fragment
                showTargetFragment(transaction, title, fragment);
            }

            // 提交事务
            transaction.commit();
            // Recorded after the commit so that the next switch hides the fragment under this tag.
            mLastTitle = title;
        }
    }

    /**
     * 隐藏当前显示的Fragment
     */
    private void hideCurrentFragment(FragmentManager fragmentManager, FragmentTransaction transaction) {
        // hideFragment is called right away, while the hide itself applies only when the
        // transaction commits.
        Fragment currentFragment = fragmentManager.findFragmentByTag(mLastTitle);
        if (currentFragment != null) {
            transaction.hide(currentFragment);

            // 触发隐藏回调
            if (currentFragment instanceof TransformListener) {
                ((TransformListener) currentFragment).hideFragment();
            }
        } else {
            // After recreation no title is recorded, so any restored visible fragment is hidden.
            for (Fragment restored : fragmentManager.getFragments()) {
                // Only visible fragments in the tab container are hidden, so fragments in other
                // containers are left untouched.
                if (restored.getId() == R.id.fragment && !restored.isHidden()) {
                    transaction.hide(restored);
                }
            }
        }
    }

    /**
     * 显示或添加目标Fragment
     */
    private void showTargetFragment(FragmentTransaction transaction, String title,
                                    Fragment existingFragment) {
        if (existingFragment == null) {
            // 创建并添加新的 Fragment
            Fragment newFragment = getFragment(title);
            // The isAdded check stops a cached instance from being added a second time.
            if (newFragment != null && !newFragment.isAdded()) {
                transaction.add(R.id.fragment, newFragment, title);
            }
        } else {
            // 显示已存在的 Fragment 并触发刷新
            transaction.show(existingFragment);
            if (existingFragment instanceof TransformListener) {
                TransformListener listener = (TransformListener) existingFragment;
                // A re-shown tab gets showFragment and then onRefresh, while a newly added
                // fragment receives neither call.
                listener.showFragment();
                listener.onRefresh();
            }
        }
    }
}
