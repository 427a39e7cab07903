/*
 * Lets the user view and edit an Alipay receiving account made of a name, an account number and
 * one QR-code image. On view creation it wires the image picker, the click and text listeners, and
 * then requests the "ALI_PAY" account from the view model, whose aliPayAccountBean is bound to the
 * layout and updated here. One button serves two modes through isEdit: in display mode a click
 * unlocks the fields, and in edit mode it sends the bean to otherAccountSave, leaving edit mode
 * after a successful save. Picked images are uploaded first, and image changes reported by the
 * picker are copied into the bean.
 */
package com.example.loginlibrary.ui.receivingaccount;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.bean.ImageBean;
import com.example.base.bean.StorageUploadData;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.utils.SimpleTextWatcher;
import com.example.base.utils.Utils;
import com.example.loginlibrary.bean.OtherAccountBean;
import com.example.loginlibrary.databinding.FragmentAlipayBinding;
import com.example.loginlibrary.ui.apply.ImagePickerHelper;
import com.example.loginlibrary.ui.dialog.SelImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlipayFragment extends ViewDataModelFragment<FragmentAlipayBinding, AddAReceivingAccountViewModel> {

    private ImagePickerHelper mImagePickerHelper; // 图片选择Helper
    /**
     * Passed to ImagePickerHelper as its image limit.
     */
    private static final int MAX_IMAGE_COUNT = 1; // 支付宝二维码只能上传1张

    // 编辑状态管理
    private boolean isEdit = false; // 是否处于编辑模式

    @Override
    public String getPageCode() {
        return "";
    }

    public static AlipayFragment newInstance() {
        AlipayFragment fragment = new AlipayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The picker and listeners must exist before loading, because the load's success callback
        // calls mImagePickerHelper.addImage and its completion calls updateEditModeUI.
        initImagePicker();
        initClickListeners();
        initTextWatchers();
        loadAlipayAccountData();
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // The helper holds the image list shown in recyclerView, and reports add clicks and list
        // changes back through the two listeners set below.
        mImagePickerHelper = new ImagePickerHelper(MAX_IMAGE_COUNT);
        mImagePickerHelper.attachToRecyclerView(binding.recyclerView);

        // 设置添加图片监听
        mImagePickerHelper.setOnAddImageClickListener(() -> {
            showImagePickerDialog();
        });

        // 设置图片变化监听
        mImagePickerHelper.setOnImageChangeListener(images -> {
            onImageChanged(images);
        });
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // 保存按钮点击
        Utils.setSingleClick(binding.tvSave, v -> handleSaveClick());

        // 账号须知点击
        Utils.setSingleClick(binding.tvAccountNotice, v -> {
            binding.tvAccountNotice.setSelected(!binding.tvAccountNotice.isSelected());
            updateSaveButtonState();
        });
    }

    /**
     * 初始化文本监听
     */
    private void initTextWatchers() {
        // 姓名输入监听
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });

        // 账号输入监听
        binding.etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });
    }

    /**
     * 加载支付宝账户数据
     */
    private void loadAlipayAccountData() {
        // The "ALI_PAY" type selects which account is fetched; handleAccountDataResult writes the
        // same value into the bean's accountType when the request completes.
        viewModel.getOtherAccount("ALI_PAY")
                .observe(getViewLifecycleOwner(), this::handleAccountDataResult);
    }


    /**
     * 显示图片选择对话框
     */
    private void showImagePickerDialog() {
        SelImageDialog.newInstance(SelImageDialog.TYPE_IMAGE)
                .setOnClick(files -> {
                    handleAlbumImageUpload(files);
                })
                .show(getChildFragmentManager(), "SelImageDialog");
    }

    /**
     * 处理相册上传
     */
    private void handleAlbumImageUpload(List<File> files) {
        // A null or empty selection returns without starting an upload.
        if (files == null || files.isEmpty()) return;

        // The result goes to handleUploadResult, which hands the returned URLs to the picker.
        viewModel.storageUpload(files)
                .observe(getViewLifecycleOwner(), this::handleUploadResult);
    }

    /**
     * 图片变化回调
     */
    private void onImageChanged(List<String> images) {
        // 更新ViewModel中的图片URL
        if (!images.isEmpty()) {
            // Only the first URL is used, since at most one image is allowed. When the list
            // becomes empty, the bean's URL is cleared.
            viewModel.aliPayAccountBean.setTransferQrCodeImage(images.get(0));
        } else {
            viewModel.aliPayAccountBean.setTransferQrCodeImage("");
        }
        // Re-evaluated so that in edit mode the button follows the bean after its image URL
        // changes.
        updateSaveButtonState();
    }

    /**
     * 处理保存按钮点击
     */
    private void handleSaveClick() {
        // The first click in display mode only unlocks the fields; the save request is sent only
        // on a click made while already in edit mode.
        if (isEdit) {
            // 编辑模式下：保存数据
            saveAccountData();
        } else {
            // 显示模式下：切换到编辑模式
            switchToEditMode();
        }
    }

    /**
     * 保存账户数据
     */
    private void saveAccountData() {
        // Sends the view model's bean, the same object bound to the layout and updated by
        // onImageChanged; the button is enabled in edit mode only when its isNext() is true.
        viewModel.otherAccountSave(viewModel.aliPayAccountBean)
                .observe(getViewLifecycleOwner(), this::handleSaveResult);
    }

    // ==================== 事件处理 ====================

    /**
     * 切换到编辑模式
     */
    private void switchToEditMode() {
        isEdit = true;
        // Applies the new flag to the fields, the picker and the button text.
        updateEditModeUI();
    }

    /**
     * 更新编辑模式UI
     */
    private void updateEditModeUI() {
        // 设置输入框可编辑状态
        binding.etAccount.setEnabled(isEdit);
        binding.etName.setEnabled(isEdit);

        // 设置图片选择器可编辑状态
        mImagePickerHelper.setEditMode(isEdit);

        // 账号须知始终隐藏
        binding.tvAccountNotice.setVisibility(View.GONE);

        // 更新按钮文本
        binding.tvSave.setText(isEdit ? "保存" : "修改");
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButtonState() {
        // In display mode a click only switches mode, so the button stays enabled; in edit mode it
        // follows the bean's isNext().
        if (isEdit) {
            // 编辑模式下：根据数据完整性状态控制
            boolean canSave = viewModel.aliPayAccountBean.isNext();
            binding.tvAccountNotice.isSelected();
            binding.tvSave.setEnabled(canSave);
        } else {
            // 显示模式下：始终可点击
            binding.tvSave.setEnabled(true);
        }
    }

    // ==================== 回调处理 ====================

    /**
     * 处理账户数据查询结果
     */
    private void handleAccountDataResult(Resource<OtherAccountBean> resource) {
        // Resource.handler dispatches to the callback methods below according to the state of the
        // resource.
        resource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(OtherAccountBean data) {
                // 根据是否有id判断是否可编辑
                if (Utils.isEmpty(viewModel.aliPayAccountBean.getId())) {
                    // An empty id marks an account not saved yet, so the screen opens straight in
                    // edit mode; onCompleted applies the mode through updateEditModeUI.
                    isEdit = true;
                }

                // 添加图片到显示列表
                if(!Utils.isEmpty(data.getTransferQrCodeImage())) mImagePickerHelper.addImage(data.getTransferQrCodeImage());

                binding.setData(viewModel.aliPayAccountBean);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
                // Runs after success and failure alike, so the bean always carries "ALI_PAY"
                // before any save, and the UI is set to whatever mode onSuccess chose.
                viewModel.aliPayAccountBean.setAccountType("ALI_PAY");
                updateEditModeUI();
            }
        });
    }


    /**
     * 处理图片上传结果
     */
    private void handleUploadResult(Resource<StorageUploadData> resource) {
        resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(StorageUploadData data) {
                // 提取URL列表并添加到Helper
                List<String> urls = new ArrayList<>();
                // Each returned ImageBean's URL is collected so the picker receives the whole
                // batch in one addImages call.
                for (ImageBean bean : data.getList()) {
                    urls.add(bean.getUrl());
                }
                mImagePickerHelper.addImages(urls);
                // Refreshes the button after the upload; MAX_IMAGE_COUNT allows one image in this
                // picker.
                updateSaveButtonState();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 处理保存结果
     */
    private void handleSaveResult(Resource<OtherAccountBean> resource) {
        resource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(OtherAccountBean data) {
                // 保存成功，退出编辑模式
                isEdit = false;
                ToastHelper.showShort("保存成功");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
                // Runs after every outcome, showing display mode after success and keeping the
                // fields unlocked otherwise.
                updateEditModeUI(); // 更新UI状态
            }
        });
    }
}
