/*
 * Shows one image, loaded from the path given to the constructor, with a close button that
 * dismisses the dialog.
 */
package com.example.loginlibrary.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.ui.base.ViewDataDialogFragment;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.loginlibrary.databinding.DialogLookImageBinding;

/**
 * 查看图片
 */
public class LookImageDialog extends ViewDataDialogFragment<DialogLookImageBinding> {
    /**
     * Null when the no-argument constructor is used; it is passed to the image loader unchanged.
     */
    private String imagePath;

    public LookImageDialog() {
    }

    public LookImageDialog(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.setSingleClick(binding.ivClose, o -> {
            dismissDialog();
        });
        // The image is loaded as a bitmap into the cover view.
        ImageLoader.getBuilder()
                .load(imagePath).asBitmap(true).into(binding.ivCover).show();
    }
}
