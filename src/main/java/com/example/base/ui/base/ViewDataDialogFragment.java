/*
 * Adds view binding to BaseDialogFragment. onCreateView inflates the subclass's binding and
 * returns its root, and onDestroyView drops it, because the view can be destroyed while the
 * fragment lives on.
 */
package com.example.base.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.base.ui.util.BindingHelper;

/**
 *  DialogFragment 基类
 */
public  abstract    class  ViewDataDialogFragment<VDB extends ViewBinding>
                           extends    BaseDialogFragment {

    public VDB binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = (VDB) BindingHelper.inflateFragmentBinding(getClass(),inflater,container,false);

        // A null binding returns no view, and onViewCreated is then not called.
        return binding != null ? binding.getRoot() : null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
