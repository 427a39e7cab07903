/*
 * Adds a view model to the data-binding activity. onCreate builds the view model through
 * ViewModelHelper for the subclass and locks the screen to portrait before BaseActivity's onCreate
 * runs, so setupContentView and initData2 can already use viewModel.
 */
package com.example.base.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.base.ui.util.ViewModelHelper;

/**
 * Activity 基类 + viewmodel + databinding
 */
public abstract  class    ViewDataModelActivity<VDB extends ViewDataBinding,
                                                VM  extends BaseViewModel>
                                                extends     ViewDataActivity<VDB> {
    public VM  viewModel;

    public void createViewModel() {
        // Creating it only when null keeps the existing instance if this is called again.
        if (viewModel == null) {
            //自动创建自己的ViewModel
            viewModel = (VM) ViewModelHelper.createViewModel(this, this.getClass(), 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        createViewModel();
        lockPortrait();
        super.onCreate(savedInstanceState);
    }


    public void lockPortrait() {
        // Any failure is ignored, so onCreate continues in the current orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {

        }
    }


}
