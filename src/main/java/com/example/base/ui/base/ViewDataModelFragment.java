/*
 * Adds a view model to the view-binding fragment, created in onCreate right after super so it
 * exists before onCreateView. The store owner is the host activity unless getViewModelStoreOwner
 * is overridden.
 */
package com.example.base.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.example.base.ui.util.ViewModelHelper;

public abstract   class    ViewDataModelFragment <VDB extends ViewBinding,
                                                  VM  extends BaseViewModel>
                           extends    ViewDataFragment<VDB> {

    public VM  viewModel;

    //跟随生命周期的owner
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    public void initViewModel() {
        if (viewModel == null) {
            //自动创建自己的ViewModel
            viewModel = (VM) ViewModelHelper.createViewModel(getViewModelStoreOwner(), this.getClass(), 1);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        initViewModel();
    }
}
