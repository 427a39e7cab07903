package com.example.loginlibrary.ui.apply;

import android.os.Bundle;

import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.loginlibrary.databinding.FragmentApplyNotApprovedBinding;

public class ApplyNotApprovedFragment extends ViewDataDialogFragment<FragmentApplyNotApprovedBinding> {


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ApplyNotApprovedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ApplyNotApprovedFragment.
     */
    public static ApplyNotApprovedFragment newInstance() {
        ApplyNotApprovedFragment fragment = new ApplyNotApprovedFragment();
        Bundle args = new Bundle();
        // An empty bundle still makes getArguments return non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "";
    }
}
