/*
 * Screen for submitting an after-sales request for one order; the order number arrives as the
 * "orderNo" intent extra. The user picks a reason from a dialog, types a description, and may
 * attach up to nine images. Chosen files are uploaded through the view model first, and only the
 * returned URLs are kept by the image picker helper. Submitting checks that reason and description
 * are non-empty, then sends the order number, reason, description and image URLs to the view
 * model. On success it shows a prompt whose confirm button closes the screen. The reason list is
 * fetched once and cached in the view model, so later openings of the dialog reuse it.
 */
package com.example.loginlibrary.ui.order;

import android.os.Bundle;
import android.text.Editable;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.bean.ImageBean;
import com.example.base.bean.StorageUploadData;
import com.example.base.bean.StringBean;
import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelActivity;
import com.example.base.ui.dialog.PromptDialog;
import com.example.base.utils.SimpleTextWatcher;
import com.example.base.utils.Utils;
import com.example.loginlibrary.R;
import com.example.loginlibrary.databinding.ActivityAfterSalesServiceBinding;
import com.example.loginlibrary.ui.apply.ImagePickerHelper;
import com.example.loginlibrary.ui.dialog.AfterReasonDialog;
import com.example.loginlibrary.ui.dialog.SelImageDialog;
import com.example.rxeasyhttp.model.ApiResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请
 */
@Route(path = "/login_activity/AfterSalesServiceActivity")
public class AfterSalesServiceActivity extends ViewDataModelActivity<ActivityAfterSalesServiceBinding, AfterSalesServiceViewModel> {
    /**
     * 订单号
     */
    @Autowired(name = "orderNo")
    public String orderNo;

    /**
     * Upper bound on attached images. It sizes the picker helper, the counter label and how many
     * files the selection dialog may still return.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    /**
     * Holds the uploaded image URLs shown in the recycler view. It is created in initImagePicker
     * during setup, which runs before any submit click reads it.
     */
    private ImagePickerHelper mImagePickerHelper;

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        //依赖注入
        ARouter.getInstance().inject(this);

        // Runs after ARouter injection has filled orderNo. Edge-to-edge drawing lets content
        // extend under the system bars, so the two inset listeners below pad the toolbar for the
        // top bar and the root layout for the bottom bar.
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 为标题栏设置状态栏padding
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 为根布局设置导航栏padding
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        initToolBarTitle(binding.toolbar);
        // Uses the activity's own title as the toolbar text.
        setTitleText(getTitle());

        binding.etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 200; for example, 35 typed
                // characters give "文字：35/200".
                binding.tvTextCount.setText("文字：" + s.length() + "/200");
                updateSaveButtonState();
            }
        });

        initImagePicker();

        //选择原因
        Utils.setSingleClick(binding.clReason, o -> {
            // The reason list is requested only while the view model has no cached copy. Once it
            // has been fetched, later clicks take the else branch and reuse it without a network
            // call.
            if (viewModel.mReasonList == null) {
                viewModel.orderAfterSaleReasonList()
                        .observe(getLifecycleOwner(), new Observer<Resource<List<StringBean>>>() {
                            @Override
                            public void onChanged(Resource<List<StringBean>> resource) {
                                resource.handler(new Resource.OnHandleCallback<List<StringBean>>() {
                                    @Override
                                    public void onCompleted() {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastHelper.showShort(e.getMessage());
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastHelper.showShort(msg);
                                    }

                                    @Override
                                    public void onLoading(String msg) {
                                        showProgressDialog(msg);
                                    }

                                    @Override
                                    public void onSuccess(List<StringBean> data) {
                                        // viewModel.mReasonList is already filled here because the
                                        // view model assigns it before publishing success. The
                                        // current reason text is passed in along with the list.
                                        AfterReasonDialog afterReasonDialog = new AfterReasonDialog(binding.tvReason.getText().toString(), viewModel.mReasonList);
                                        afterReasonDialog.setDivDialogInterface(new OnClick<StringBean>() {
                                            @Override
                                            public void onListener(StringBean data) {
                                                // The selected reason's content becomes the label
                                                // text that the submit check reads and the request
                                                // sends.
                                                binding.tvReason.setText(data.getContent());
                                            }
                                        });
                                        afterReasonDialog.show(getSupportFragmentManager(), "AfterReasonDialog");
                                    }
                                });
                            }
                        });
            } else {
                AfterReasonDialog afterReasonDialog = new AfterReasonDialog(binding.tvReason.getText().toString(), viewModel.mReasonList);
                afterReasonDialog.setDivDialogInterface(new OnClick<StringBean>() {
                    @Override
                    public void onListener(StringBean data) {
                        binding.tvReason.setText(data.getContent());
                    }
                });
                afterReasonDialog.show(getSupportFragmentManager(), "AfterReasonDialog");
            }
        });

        //申请
        Utils.setSingleClick(binding.tvConfirm, o -> {
            // The reason is read back from the label, so an empty label means no reason has been
            // chosen yet.
            String reason = binding.tvReason.getText().toString();
            if (reason.isEmpty()) {
                ToastHelper.showShort("请选择售后原因");
                return;
            }

            String comment = binding.etComment.getText().toString();
            if (comment.isEmpty()) {
                ToastHelper.showShort("请输入售后申请说明");
                return;
            }

            // These are the URLs returned by earlier uploads, not local files. The list may be
            // empty when no image was attached.
            List<String> images = mImagePickerHelper.getImages();

            // Each click starts a new request with a new observer. orderNo stays null if the
            // screen was opened without the extra, because injection only overwrites it when the
            // key is present.
            viewModel.orderAfterSaleSave(orderNo, reason, comment, images)
                    .observe(getLifecycleOwner(), resource -> {
                        resource.handler(new Resource.OnHandleCallback<ApiResult>() {
                            @Override
                            public void onCompleted() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.showShort(e.getMessage());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastHelper.showShort(msg);
                            }

                            @Override
                            public void onLoading(String msg) {
                                showProgressDialog(msg);
                            }

                            @Override
                            public void onSuccess(ApiResult data) {
                                // On success, a prompt is shown whose confirm action finishes the
                                // activity and returns to the previous screen.
                                PromptDialog promptDialog = new PromptDialog("申请售后", "提交成功，请耐心等待");
                                promptDialog.setRight("确认").setStringOnClick(new OnClick<CharSequence>() {
                                    @Override
                                    public void onListener(CharSequence data) {
                                        finish();
                                    }
                                });
                                promptDialog.show(getSupportFragmentManager(), "PromptDialog");
                            }
                        });
                    });
        });
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // The helper keeps the image list bound to the recycler view and calls back here when
        // adding is requested or when the list changes.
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
     * 图片变化回调
     *
     * @param images 图片列表
     */
    private void onImageChanged(List<String> images) {
        // The label counts from the helper rather than the images argument; for example, 4 held
        // images give "图片：4/9".
        binding.tvImageCount.setText("图片：" + mImagePickerHelper.getImageCount() + "/" + MAX_IMAGE_COUNT);

        if (images.isEmpty()) {
        }

        updateSaveButtonState();
    }

    /**
     * 显示图片选择对话框
     */
    private void showImagePickerDialog() {
        // Limits the selection to the remaining slots; for example, 3 attached images allow 6
        // more. Picked files go to upload first, not straight into the helper.
        SelImageDialog.newInstance(SelImageDialog.TYPE_IMAGE)
                .setMaxSelectNum(MAX_IMAGE_COUNT - mImagePickerHelper.getImageCount())
                .setOnClick(list -> {
                    handleAlbumImageUpload(list);
                })
                .show(getSupportFragmentManager(), "SelImageDialog");
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButtonState() {
    }

    /**
     * 处理相册图片上传
     *
     * @param files 图片列表
     */
    private void handleAlbumImageUpload(List<File> files) {
        // A cancelled or empty selection starts no upload.
        if (files == null || files.isEmpty()) {
            return;
        }

        // 上传图片
        viewModel.storageUpload(files)
                .observe(getLifecycleOwner(), resource -> {
                    // storageUpload comes from the parent view model. Every state the upload
                    // emits, including loading, is routed to handleUploadResult.
                    handleUploadResult(resource);
                });
    }

    /**
     * 处理上传结果
     *
     * @param resource 上传结果资源
     */
    private void handleUploadResult(Resource<StorageUploadData> resource) {
        // Shows the progress dialog while uploading and hides it on completion. Errors and
        // failures only show a toast and leave the image list unchanged.
        resource.handler(new Resource.OnHandleCallback<StorageUploadData>() {
            @Override
            public void onSuccess(StorageUploadData data) {
                List<String> urls = new ArrayList<>();
                // Each uploaded ImageBean contributes its URL in the server's order. These URLs
                // are what the submit request later sends.
                for (ImageBean bean : data.getList()) {
                    urls.add(bean.getUrl());
                }

                // Appends to the images already held, so the total grows by at most the number the
                // dialog allowed.
                mImagePickerHelper.addImages(urls);

                updateSaveButtonState();
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showShort(e.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastHelper.showShort(msg);
            }

            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onCompleted() {
                hideProgressDialog();
            }
        });
    }
}
