/*
 * Shows an image-captcha dialog: the user types a four-character code, and a correct entry
 * triggers the SMS code request for the stored phone number. After the view is created, initView
 * draws any captcha already supplied, gates the confirm button on input length and wires three
 * clicks. Tapping the image fetches a new captcha, cancel closes, and confirm sends the code
 * through the CodeViewModel. Results reach the caller through two chained listeners, one for a
 * sent SMS code and one for a 3005 error. A one-shot timer raises the soft keyboard, and
 * onDestroyView disposes it if the view goes first.
 */
package com.example.loginlibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.example.base.http.div.Resource;
import com.example.base.interfaces.OnClick;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.R;
import com.example.loginlibrary.bean.ImageCodeBean;
import com.example.loginlibrary.bean.SMSlCodeBean;
import com.example.loginlibrary.databinding.PwdDialogImagevCodeBinding;
import com.example.loginlibrary.ui.CodeViewModel;
import com.example.rxeasyhttp.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 图形验证码dialog
 */
public class ImageCodeDialog extends ViewDataModelDialogFragment<PwdDialogImagevCodeBinding, CodeViewModel> {
    /**
     * Receives the SMS result on success; initView dismisses at once if this is still null.
     */
    private OnClick<SMSlCodeBean> mOnCodeSent;
    /**
     * Called only for an ApiException with code 3005; it may stay null.
     */
    private OnClick<ApiException> mOnChannelError;
    private ImageCodeBean mImageCodeBean;
    /**
     * Sent with both the captcha refresh and the SMS request; the no-argument constructor leaves
     * it null.
     */
    private String phoneNumber;
    /**
     * Kept so onDestroyView can cancel a keyboard timer that has not yet fired.
     */
    private Disposable mInputDisposable;

    public ImageCodeDialog() {
    }

    public ImageCodeDialog(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private void initView(PwdDialogImagevCodeBinding binding) {
        // Without a success callback the dialog closes at once, so setOnCodeSent must be called
        // before it is shown.
        if (mOnCodeSent == null) {
            dismiss();
            return;
        }
        // Replays a captcha given before the view existed, which setImageCodeBean could not draw
        // while binding was null.
        setImageCodeBean(mImageCodeBean);
        binding.setBean(viewModel);
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = binding.etCode.getText().toString();
                // 输入4位验证码后才可点击确定
                if (!str.isEmpty() && str.length() == 4) {
                    binding.tvDefine.setEnabled(true);
                    binding.tvDefine.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                } else {
                    binding.tvDefine.setEnabled(false);
                    binding.tvDefine.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        Utils.setSingleClick(binding.ivCode, o -> {
            // Passing true to getImageCode asks for a new image; only success is handled, so a
            // failed refresh leaves the old image shown.
            viewModel.getImageCode(phoneNumber, true).observe(ImageCodeDialog.this, new Observer<Resource<ImageCodeBean>>() {
                @Override
                public void onChanged(Resource<ImageCodeBean> baseResp) {
                    baseResp.handler(new Resource.OnHandleCallback<ImageCodeBean>() {
                        @Override
                        public void onSuccess(ImageCodeBean imageCodeBean) {
                            setImageCodeBean(imageCodeBean);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onLoading(String desc) {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onFailure(int errorCode, String message) {

                        }
                    });
                }
            });
        });
        Utils.setSingleClick(binding.tvCancel, o -> {
            // Clears any hint text before closing the dialog.
            binding.tvCodeHint.setText("");
            binding.tvCodeHint.setVisibility(View.GONE);
            dismiss();
        });
        Utils.setSingleClick(binding.tvDefine, o -> {
            String imageCode = binding.etCode.getText().toString();
            // Repeats the length check because a tap can arrive while the button state and the
            // text disagree.
            if (!imageCode.isEmpty() && imageCode.length() == 4) {
                viewModel.getCodeBean(phoneNumber, imageCode, false).observe(ImageCodeDialog.this, new Observer<Resource<SMSlCodeBean>>() {
                    @Override
                    public void onChanged(Resource<SMSlCodeBean> baseResp) {
                        baseResp.handler(new Resource.OnHandleCallback<SMSlCodeBean>() {


                            @Override
                            public void onLoading(String desc) {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onSuccess(SMSlCodeBean smSlCodeBean) {
                                // On success the listener gets the SMS bean and the dialog then
                                // closes.
                                if (mOnCodeSent != null) {
                                    mOnCodeSent.onListener(smSlCodeBean);
                                }
                                dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ApiException) {
                                    ApiException exception = (ApiException) e;
                                    // Code 3005 goes to the channel error listener and closes the
                                    // dialog; any other ApiException shows its message as a toast
                                    // and keeps the dialog open for another try, and errors of
                                    // other types are not shown.
                                    if (exception.getCode() == 3005) {
                                        if (mOnChannelError != null) {
                                            mOnChannelError.onListener(exception);
                                        }
                                        dismiss();
                                    } else {
                                        ToastHelper.showShort(e.getMessage());
                                    }

                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // A server failure shows its message as a toast and leaves the
                                // dialog open.
                                ToastHelper.showShort(message);

                            }
                        });
                    }
                });
            }
        });

        // 延迟弹出软键盘
        Observable.interval(100, 200, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the handle as soon as the subscription starts, so the timer can
                        // be cancelled before it fires.
                        mInputDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The interval first emits after 100 ms and take(1) then completes, so
                        // this runs once, about 100 ms after setup, on the main thread.
                        showInput(binding.etCode);
                    }
                });
    }

    private void showInput(View view) {
        // Uses the hosting activity, so it must run while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has created the binding, which initView reads.
        initView(binding);
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops showInput from reaching a view that has been destroyed.
        if (mInputDisposable != null) {
            mInputDisposable.dispose();
            mInputDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns this so calls can be chained before the dialog is shown.
     */
    public ImageCodeDialog setOnCodeSent(OnClick<SMSlCodeBean> listener) {
        mOnCodeSent = listener;
        return this;
    }

    public ImageCodeDialog setOnChannelError(OnClick<ApiException> listener) {
        mOnChannelError = listener;
        return this;
    }

    /**
     * Always stores the bean; it draws the image only when a view exists, by turning the base64
     * image field into a Bitmap loaded into ivCode.
     */
    public ImageCodeDialog setImageCodeBean(ImageCodeBean imageBean) {
        mImageCodeBean = imageBean;
        if (imageBean != null && binding != null) {
            ImageLoader.getBuilder()
                    .load(Utils.base64ToBitmap(Utils.getBase64ImgPath(imageBean.getImage())))
                    .into(binding.ivCode).show();
        }
        return this;
    }

    @Override
    public String getPageCode() {
        // Returns null as this dialog's page code.
        return null;
    }
}
