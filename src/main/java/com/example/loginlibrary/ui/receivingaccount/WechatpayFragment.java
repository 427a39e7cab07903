/*
 * Shows and edits the WeChat Pay receiving account that lives in the view model's
 * wechatPayAccountBean. On view creation it wires an image picker capped at one image, the save
 * and notice clicks and a name watcher, then requests the "WECHAT_PAY" account. Picked files are
 * uploaded through the view model, and the returned URLs go into the picker, whose change callback
 * writes the first one into the bean's QR-code field. The isEdit flag makes one button do two
 * things: outside edit mode a tap enables the inputs, and inside it a tap saves the bean, which
 * can only happen while the bean's isNext allows it.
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
import com.example.loginlibrary.databinding.FragmentWechatpayBinding;
import com.example.loginlibrary.ui.apply.ImagePickerHelper;
import com.example.loginlibrary.ui.dialog.SelImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信收款账户
 */
public class WechatpayFragment extends ViewDataModelFragment<FragmentWechatpayBinding, AddAReceivingAccountViewModel> {

    /**
     * Passed to the ImagePickerHelper constructor as its image cap, and onImageChanged only ever
     * reads the first entry of the picker's list.
     */
    private static final int MAX_IMAGE_COUNT = 1;

    private ImagePickerHelper mImagePickerHelper;
    /**
     * False means view mode, where the inputs are disabled and the button is always enabled. It
     * becomes true when the loaded bean has no id or when the user taps the button, and false
     * again after a successful save.
     */
    private boolean isEdit = false;

    public static WechatpayFragment newInstance() {
        WechatpayFragment fragment = new WechatpayFragment();
        // Every instance gets an empty arguments Bundle, and nothing in this class reads it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker must exist before loading starts, because the load callbacks call addImage
        // and updateEditModeUI on mImagePickerHelper.
        initImagePicker();
        initClickListeners();
        initTextWatchers();
        loadWechatAccountData();
    }

    @Override
    public String getPageCode() {
        return "";
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        mImagePickerHelper = new ImagePickerHelper(MAX_IMAGE_COUNT);
        mImagePickerHelper.attachToRecyclerView(binding.recyclerView);
        // Add-taps open the selection dialog, and every picker change is copied back into the
        // bean.
        mImagePickerHelper.setOnAddImageClickListener(this::showImagePickerDialog);
        mImagePickerHelper.setOnImageChangeListener(this::onImageChanged);
    }

    /**
     * 初始化点击监听器
     */
    private void initClickListeners() {
        // 保存按钮点击
        Utils.setSingleClick(binding.tvSave, view -> handleSaveClick());

        // 账户提示选择状态切换
        Utils.setSingleClick(binding.tvAccountNotice, view -> {
            // Only the selected state flips here; updateSaveButtonState then recomputes from
            // isEdit and the bean alone.
            binding.tvAccountNotice.setSelected(!binding.tvAccountNotice.isSelected());
            updateSaveButtonState();
        });

    }

    /**
     * 初始化文本监听器
     */
    private void initTextWatchers() {
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The save button's enabled state is re-evaluated after each edit of the name
                // field.
                updateSaveButtonState();
            }
        });
    }

    /**
     * 加载微信收款账户数据
     */
    private void loadWechatAccountData() {
        // The observer is tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered to it.
        viewModel.getOtherAccount("WECHAT_PAY")
                .observe(getViewLifecycleOwner(), this::handleAccountDataResult);
    }

    /**
     * 处理相册图片上传
     */
    private void handleAlbumImageUpload(List<File> imageList) {
        // A null or empty selection returns early, so no upload request is made.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        viewModel.storageUpload(imageList)
                .observe(getViewLifecycleOwner(), this::handleUploadResult);
    }

    /**
     * 显示图片选择对话框
     */
    private void showImagePickerDialog() {
        SelImageDialog.newInstance(SelImageDialog.TYPE_IMAGE)
                .setOnClick(result -> handleAlbumImageUpload(result))
                .show(getChildFragmentManager(), "SelImageDialog");
    }

    /**
     * 图片改变回调
     */
    private void onImageChanged(List<String> data) {
        // On an empty list the bean's image is cleared, then the button state is refreshed.
        if (!data.isEmpty()) {
            // Only the first URL is stored, which matches the one-image cap.
            viewModel.wechatPayAccountBean.setTransferQrCodeImage(data.get(0));
        } else {
            // An empty list clears the field to an empty string rather than null.
            viewModel.wechatPayAccountBean.setTransferQrCodeImage("");
        }
        updateSaveButtonState();
    }

    /**
     * 处理保存按钮点击
     */
    private void handleSaveClick() {
        // The same button either enters edit mode or, once already editing, saves.
        if (isEdit) {
            saveAccountData();
        } else {
            // 切换到编辑模式
            switchToEditMode();
        }
    }

    /**
     * 切换到编辑模式
     */
    private void switchToEditMode() {
        isEdit = true;
        updateEditModeUI();
    }

    /**
     * 更新编辑模式UI
     */
    private void updateEditModeUI() {
        binding.etName.setEnabled(isEdit);
        mImagePickerHelper.setEditMode(isEdit);
        // The notice is hidden every time this runs, whatever isEdit is, so it disappears after
        // the first load completes.
        binding.tvAccountNotice.setVisibility(View.GONE);

        // 更新保存按钮文案
        binding.tvSave.setText(isEdit ? "保存" : "修改");
    }


    /**
     * 更新保存按钮状态
     */
    private void updateSaveButtonState() {
        if (isEdit) {
            boolean canSave = true;
            // While editing, the bean's isNext alone decides whether saving is allowed. Outside
            // edit mode the button stays enabled so the user can always tap it to start editing.
            canSave = viewModel.wechatPayAccountBean.isNext();
            binding.tvSave.setEnabled(canSave);
        } else {
            binding.tvSave.setEnabled(true);
        }
    }

    /**
     * 保存账户数据
     */
    private void saveAccountData() {
        // The same bean instance that the picker callback and the data binding work on is sent to
        // be saved.
        viewModel.otherAccountSave(viewModel.wechatPayAccountBean)
                .observe(getViewLifecycleOwner(), this::handleSaveResult);
    }

    /**
     * 处理上传结果
     */
    private void handleUploadResult(Resource<StorageUploadData> resource) {
        resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {

            @Override
            public void onSuccess(StorageUploadData data) {
                List<String> newImages = new ArrayList<>();
                // Each returned ImageBean contributes its URL, in list order. The button is then
                // refreshed explicitly after the picker receives them.
                for (ImageBean url : data.getList()) {
                    newImages.add(url.getUrl());
                }
                mImagePickerHelper.addImages(newImages);
                updateSaveButtonState();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onLoading(String message) {
                // Upload progress uses the shared base-class progress dialog, which onCompleted
                // dismisses.
                showProgressDialog(message);
            }

            @Override
            public void onCompleted() {
                hideUploadLoading();
            }
        });
    }

    /**
     * 处理账户数据结果
     */
    private void handleAccountDataResult(Resource<OtherAccountBean> resource) {
        resource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
            @Override
            public void onSuccess(OtherAccountBean data) {
                // The id is read from the view model's bean, not from the received data. With no
                // id the account counts as new, so the page opens straight in edit mode.
                if (Utils.isEmpty(viewModel.wechatPayAccountBean.getId())) {
                    isEdit = true;
                }
                if (!Utils.isEmpty(data.getTransferQrCodeImage())) {
                    // The received data contributes only its QR image to the picker, and only when
                    // that image is non-empty.
                    mImagePickerHelper.addImage(data.getTransferQrCodeImage());
                }
                // The view model's bean is what gets bound, not the received data object.
                binding.setData(viewModel.wechatPayAccountBean);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onLoading(String message) {
                showAccountLoading(message);
            }

            @Override
            public void onCompleted() {
                hideAccountLoading();
                // The account type is set in the completion callback, so a later save sends
                // "WECHAT_PAY" with the bean.
                viewModel.wechatPayAccountBean.setAccountType("WECHAT_PAY");
                // isEdit is applied to the inputs, the picker and the button text once loading
                // finishes.
                updateEditModeUI();
            }
        });
    }

    /**
     * 处理保存结果
     */
    private void handleSaveResult(Resource<OtherAccountBean> resource) {
        resource.handler(new Resource.OnHandleCallback<OtherAccountBean>() {
            @Override
            public void onSuccess(OtherAccountBean data) {
                // The UI itself switches back to view mode in onCompleted through
                // updateEditModeUI.
                isEdit = false;
                ToastHelper.showShort("保存成功");
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showShort(throwable.getMessage());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastHelper.showShort(message);
            }

            @Override
            public void onLoading(String message) {
                showSaveLoading(message);
            }

            @Override
            public void onCompleted() {
                hideSaveLoading();
                // After a failed save isEdit is still true, so this call keeps the inputs enabled
                // and the user can retry.
                updateEditModeUI();
            }
        });
    }

    // Loading状态管理
    private void hideUploadLoading() {
        // The upload, account and save loaders all show and dismiss the same base-class progress
        // dialog.
        dismissProgressDialog();
    }

    private void showAccountLoading(String message) {
        showProgressDialog(message);
    }

    private void hideAccountLoading() {
        dismissProgressDialog();
    }

    private void showSaveLoading(String message) {
        showProgressDialog(message);
    }

    private void hideSaveLoading() {
        dismissProgressDialog();
    }

}
