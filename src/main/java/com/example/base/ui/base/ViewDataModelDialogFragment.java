/*
 * Adds a view model to the dialog fragment, created in onViewCreated after the base sets up the
 * key listener, so viewModel is still null in onCreate and onCreateView. The store owner defaults
 * to the host activity; subclasses override getViewModelStoreOwner to use another scope.
 */
package com.example.base.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.example.base.ui.util.ViewModelHelper;

/**
 * DialogFragment 基类 + viewmodel + databinding
 */
public abstract   class   ViewDataModelDialogFragment<VDB extends ViewBinding,
                                                      VM  extends BaseViewModel>
                          extends    ViewDataDialogFragment<VDB> {
    public VM  viewModel;

    public void initViewModel() {
        if (viewModel == null) {
            //自动创建自己的ViewModel
            viewModel = (VM) ViewModelHelper.createViewModel(getViewModelStoreOwner(), this.getClass(), 1);
        }
    }

    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returns null before attach; initViewModel is only called from onViewCreated, when the
        // fragment is attached.
        return getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
    }
}
