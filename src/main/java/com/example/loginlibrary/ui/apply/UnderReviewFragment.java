/*
 * Defines a dialog fragment that shows the FragmentUnderReviewBinding layout through
 * ViewDataDialogFragment, with a factory method and an empty page code.
 */
package com.example.loginlibrary.ui.apply;

import android.os.Bundle;

import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.loginlibrary.databinding.FragmentUnderReviewBinding;

/**
 * 审核中弹框
 */
public class UnderReviewFragment extends ViewDataDialogFragment<FragmentUnderReviewBinding> {
    public static UnderReviewFragment newInstance() {
        UnderReviewFragment fragment = new UnderReviewFragment();
        // An empty Bundle is attached so that getArguments() returns non-null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }

}
