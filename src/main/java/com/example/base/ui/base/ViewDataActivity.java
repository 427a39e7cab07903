/*
 * Adds data binding to BaseActivity. setupContentView inflates the binding BindingHelper finds for
 * the subclass, sets its root as the content view and makes this activity its lifecycle owner, and
 * onDestroy unbinds it.
 */
package com.example.base.ui.base;

import androidx.databinding.ViewDataBinding;

import com.example.base.ui.util.BindingHelper;

public   abstract   class   ViewDataActivity<VDB extends ViewDataBinding>
                            extends     BaseActivity {

    public VDB binding;

    @Override
    public void setupContentView() {
        ViewDataBinding bind = BindingHelper.inflateActivityBinding(this.getClass(), getLayoutInflater());
        // If no binding is found, no content view is set and binding stays null.
        if (bind != null) {
            binding = (VDB) bind;
            binding.setLifecycleOwner(this);
            setContentView(binding.getRoot());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理绑定
        if (binding != null) {
            binding.unbind();
            binding = null;  // 主动置 null
        }
    }

}
