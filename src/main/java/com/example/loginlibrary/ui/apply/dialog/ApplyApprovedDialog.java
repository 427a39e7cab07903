/*
 * A configurable message dialog whose message, icon (URL or drawable), left and right button
 * labels and colours, message gravity and countdown are set by chained setters before it is shown.
 * onViewCreated applies these in order: URL icon, drawable icon, message, then buttons. Pressing
 * either button sends that button's label to the string callback and dismisses. If a drawable icon
 * was set and a callback exists, the press also triggers the view model's lock status check. A
 * positive countdown disables the right button and appends the seconds left, using an Rx interval
 * that feeds a LiveData observed with the view lifecycle; onDestroyView clears that subscription
 * and resets the view model's shown flag.
 */
package com.example.loginlibrary.ui.apply.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.example.base.interfaces.OnClick;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.databinding.DialogApplyApprovedBinding;
import com.example.loginlibrary.ui.apply.ApplyApprovedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 对话框，可设置消息、图标、控制按钮的显示与风格
 */
public class ApplyApprovedDialog extends ViewDataModelDialogFragment<DialogApplyApprovedBinding, ApplyApprovedViewModel> {
    private CharSequence mMessage;
    private CharSequence mLeftBtnText;
    private CharSequence mRightBtnText;
    private String mIconUrl;
    /**
     * Zero means no drawable. When nonzero, initDrawableIconView sets it after initIconView has
     * already run.
     */
    @DrawableRes
    private int iconDrawable;
    /**
     * Colour resource ids. They are applied only when greater than zero.
     */
    private int mLeftBtnColor;
    private int mRightBtnColor;
    /**
     * Zero leaves the layout's own gravity in place.
     */
    private int mMessageGravity;

    /**
     * Created lazily and then reused, so each observe call gets the same instance.
     */
    private Observer<Long> mCodeObserver;
    /**
     * Holds the countdown subscription. It is cleared before every restart and when the view is
     * destroyed.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Emits the seconds remaining, then -1 when the countdown completes.
     */
    private final BaseLiveData<Long> mCountDownLiveData = new BaseLiveData<>();
    /**
     * Measured in seconds; zero or less means no countdown.
     */
    private int mCountDownTime;
    private OnClick<CharSequence> mOnBtnClickListener;

    public ApplyApprovedDialog(CharSequence message) {
        mMessage = message;
    }
    public ApplyApprovedDialog() {
    }

    private void cancelCountDown() {
        mCompositeDisposable.clear();
    }

    @NonNull
    private Observer<Long> getCodeObserver() throws Exception {
        if (mCodeObserver == null) {
            mCodeObserver = millisUntilFinished -> {
                // -1 is the completion value sent by getCode. For a countdown of 3 the button
                // reads "label(2s)", "label(1s)", "label(0s)", then the plain label comes back and
                // the button is enabled again.
                if (millisUntilFinished > -1) {
                    binding.click2.setEnabled(false);
                    binding.click2.setText(mRightBtnText + "(" + millisUntilFinished + "s)");
                    binding.click2.setEnabled(false);
                } else {
                    binding.click2.setText(mRightBtnText);
                    binding.click2.setEnabled(true);
                }
            };
        }
        return mCodeObserver;
    }

    private void initButtonView() {
        // A colour is applied only when its id is positive and the dialog context is available.
        if (mLeftBtnColor > 0) {
            Context context = dialogContext;
            if (context != null) {
                binding.click1.setTextColor(ContextCompat.getColor(context, mLeftBtnColor));
            }
        }

        if (mRightBtnColor > 0) {
            Context context = dialogContext;
            if (context != null) {
                binding.click2.setTextColor(ContextCompat.getColor(context, mRightBtnColor));
            }
        }

        // This block only ever makes buttons and the divider v1 visible. With neither label set
        // nothing changes, so the layout's defaults stay.
        final boolean hasLeftBtn = Utils.isNotEmpty(mLeftBtnText);
        final boolean hasRightBtn = Utils.isNotEmpty(mRightBtnText);
        if (hasLeftBtn && hasRightBtn) {
            binding.click1.setVisibility(View.VISIBLE);
            binding.click2.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click1.setText(mLeftBtnText);
            binding.click2.setText(mRightBtnText);
        } else if (hasLeftBtn) {
            binding.click1.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click1.setText(mLeftBtnText);
        } else if (hasRightBtn) {
            binding.click2.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            binding.click2.setText(mRightBtnText);
        }

        // Listeners are attached to both buttons whether or not they are shown, and each captures
        // its label as it is now.
        setButtonClickListener(binding.click1,  mLeftBtnText);
        setButtonClickListener(binding.click2, mRightBtnText);
        // Any exception thrown while starting the countdown observation is discarded.
        if (mCountDownTime > 0) {
            try {
                getCode().observe(getViewLifecycleOwner(), getCodeObserver());
            } catch (Exception ignored) { }
        }
    }

    private void initDrawableIconView() {
        // A drawable takes precedence. The icon is hidden only when there is neither a drawable
        // nor a URL.
        if (iconDrawable != 0) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(iconDrawable);
        } else if (!Utils.isNotEmpty(mIconUrl)) {
            binding.ivIcon.setVisibility(View.GONE);
        }
    }
    private void initIconView() {
        if (Utils.isNotEmpty(mIconUrl)) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.getBuilder().into(binding.ivIcon).load(mIconUrl).show();
        } else {
            binding.ivIcon.setVisibility(View.GONE);
        }
    }

    private void initMessageView() {
        binding.tvMsg.setText(mMessage);
        // LinkMovementMethod makes link spans in the message clickable.
        binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        if (mMessageGravity != 0) {
            binding.tvMsg.setGravity(mMessageGravity);
        }
        binding.nestedScrollView.setVisibility(Utils.isNotEmpty(mMessage) ? View.VISIBLE : View.GONE);
    }

    private void setButtonClickListener(View button, final CharSequence text) {
        // dismiss runs on every press. lockStatusCheck runs only when both a callback and a
        // drawable icon are set.
        Utils.setSingleClick(button, o -> {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onListener(text);
                if (iconDrawable != 0) {
                    viewModel.lockStatusCheck();
                }
            }
            dismiss();
        });
    }

    public BaseLiveData<Long> getCode() {
        // The earlier countdown is cancelled first, so only one interval feeds the LiveData at a
        // time.
        cancelCountDown();
        final int countDownTime = mCountDownTime;
        // With countDownTime 3, interval emits 0, 1, 2 (the first with no delay), take keeps 3
        // values, and map turns them into 2, 1, 0. Completion then posts -1, while errors are
        // ignored.
        final Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDownTime).map(aLong -> countDownTime - 1 - aLong)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mCountDownLiveData::update
                , throwable -> { }, () -> mCountDownLiveData.update((long) -1));
        mCompositeDisposable.add(disposable);
        return mCountDownLiveData;
    }

    public ApplyApprovedDialog isKeycodeBack(boolean isKeycodeBack) {
        // Writes the base class's back-key flag and returns this for chaining.
        this.keycodeBackEnabled = isKeycodeBack;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops interval updates after the binding is gone; the view model's shown flag
        // is reset as well.
        mCompositeDisposable.clear();
        viewModel.mApplyApprovedDialogShow = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDrawableIconView runs after initIconView so that a drawable can replace the URL
        // icon's visibility decision.
        initIconView();
        initDrawableIconView();
        initMessageView();
        initButtonView();
    }

    public ApplyApprovedDialog setCountDownTime(int countDownTime) {
        mCountDownTime = countDownTime;
        return this;
    }

    public ApplyApprovedDialog setGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    public ApplyApprovedDialog setIcon(String iconUrl) {
        mIconUrl = iconUrl;
        return this;
    }

    public ApplyApprovedDialog setIcon(@DrawableRes int iconDrawable) {
        this.iconDrawable = iconDrawable;
        return this;
    }

    public ApplyApprovedDialog setLeft(CharSequence leftBtnText) {
        mLeftBtnText = leftBtnText;
        return this;
    }

    public ApplyApprovedDialog setLeft(CharSequence leftBtnText, int btnColor) {
        mLeftBtnText = leftBtnText;
        mLeftBtnColor = btnColor;
        return this;
    }

    public ApplyApprovedDialog setRight(CharSequence rightBtnText) {
        mRightBtnText = rightBtnText;
        return this;
    }

    public ApplyApprovedDialog setRight(CharSequence rightBtnText, int btnColor) {
        mRightBtnText = rightBtnText;
        mRightBtnColor = btnColor;
        return this;
    }

    @Override
    public String getPageCode() {
        return null;
    }

    public ApplyApprovedDialog setStringOnClick(OnClick<CharSequence> onClick) {
        mOnBtnClickListener = onClick;
        return this;
    }
}
