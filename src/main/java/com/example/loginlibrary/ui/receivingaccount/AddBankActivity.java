/*
 * Shows a screen for entering a bank account. It lays content out edge to edge, loads the bank
 * list through AddBankViewModel, and binds the form to the view model's mBankListBean. The four
 * text watchers and the bank picker each re-check mBankListBean.isPost() to enable the next
 * button. Tapping next posts the bean through bankSave. On success the screen hands the saved
 * BankListBean back to the caller under the extra "data" with RESULT_OK, then finishes.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.SelectedStringBeanDialog;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.BankListBean;
import com.example.loginlibrary.bean.TransferBankListData;
import com.example.loginlibrary.databinding.ActivityAddBankBinding;

import io.reactivex.functions.Consumer;

/**
 * Sets the ARouter path that opens this screen. A caller gets the saved account back only if it
 * started the screen for a result.
 */
@Route(path = "/login_activity/AddBankActivity")
public class AddBankActivity extends ViewDataModelActivity<ActivityAddBankBinding, AddBankViewModel> {




    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // EdgeToEdge lets content draw under the system bars. The two inset listeners then split
        // the bar sizes: the toolbar takes the top inset and the main container the bottom one,
        // and both take left and right.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.clToolbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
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
        // Binds the view model's bean, the same instance that bankSave serializes as the request
        // body.
        binding.setData(viewModel.mBankListBean);
        // The returned LiveData is not observed here. The picker reads mTransferBankList instead,
        // and that list stays empty until the response arrives.
        viewModel.getTransferBankList();
        binding.etBankInfoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while isPost() returns true. This check runs again
                // after every edit to any of the four fields.
                binding.next.setEnabled(viewModel.mBankListBean.isPost());
            }
        });
        binding.etBankInfoUserIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.next.setEnabled(viewModel.mBankListBean.isPost());
            }
        });
        binding.etBankInfoCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.next.setEnabled(viewModel.mBankListBean.isPost());
            }
        });
        binding.etBankInfoPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.next.setEnabled(viewModel.mBankListBean.isPost());
            }
        });
        Utils.setSingleClick(binding.tvBankType, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (viewModel.mTransferBankList != null) {
                    // The dialog receives the current bank name as the selection and the
                    // StringBean list that AddBankViewModel.getTransferBankList built.
                    SelectedStringBeanDialog beanDialog = new SelectedStringBeanDialog("", viewModel.mBankListBean.getBankName(), viewModel.mTransferBankList);
                    beanDialog.setDivDialogInterface(value -> {
                        // Each StringBean's tag is the TransferBankListData.ListBean it was built
                        // from, so this cast recovers the chosen bank.
                        TransferBankListData.ListBean listBean = (TransferBankListData.ListBean) value.getTag();
                        viewModel.mBankListBean.setBankName(listBean.getBankName());
                        viewModel.mBankListBean.setBankCode(listBean.getBankCode());
                        // Rebinding the bean makes the views pick up the new bank name and code,
                        // and the next line re-checks whether the form can be posted.
                        binding.setData(viewModel.mBankListBean);
                        binding.next.setEnabled(viewModel.mBankListBean.isPost());
                    }).show(getSupportFragmentManager(), "请选择银行");
                }

            }
        });
        Utils.setSingleClick(binding.next, o -> {
            // Each tap sends a new bankSave request and registers a new observer for it, tied to
            // this activity's lifecycle.
            viewModel.bankSave().observe(AddBankActivity.this, new Observer<Resource<BankListBean>>() {
                @Override
                public void onChanged(Resource<BankListBean> bankListBeanResource) {
                    bankListBeanResource.handler(new Resource.OnHandleCallback<BankListBean>() {
                        @Override
                        public void onLoading(String msg) {
                            // bankSave publishes loading before it sends, so the progress dialog
                            // shows before any response.
                            showProgressDialog(msg);
                        }

                        @Override
                        public void onSuccess(BankListBean data) {
                            Intent intent = new Intent();
                            // putExtra accepts the bean here only because BankListBean is
                            // Parcelable or Serializable.
                            intent.putExtra("data", data);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showShort(e.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                            // Hides the progress dialog that onLoading opened.
                            hideProgressDialog();
                        }
                    });
                }
            });
        });

    }
}
