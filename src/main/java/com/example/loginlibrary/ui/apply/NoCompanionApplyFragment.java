/*
 * Defines a fragment that shows the FragmentNoCompanionApplyBinding layout through
 * ViewDataFragment and adds no behaviour beyond the base class.
 */
package com.example.loginlibrary.ui.apply;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.ui.base.ViewDataFragment;
import com.example.loginlibrary.databinding.FragmentNoCompanionApplyBinding;

public class NoCompanionApplyFragment extends ViewDataFragment<FragmentNoCompanionApplyBinding> {

    public static NoCompanionApplyFragment newInstance() {
        NoCompanionApplyFragment fragment = new NoCompanionApplyFragment();
        // An empty Bundle is still attached, so getArguments() returns non-null for this fragment.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 这个页面不需要特殊的初始化逻辑
    }

    @Override
    public String getPageCode() {
        // The page code is empty.
        return "";
    }
}
