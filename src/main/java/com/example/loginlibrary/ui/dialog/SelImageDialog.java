/*
 * Shows a dialog that gets images from the album or the camera and hands the resulting files to a
 * listener. On API 33 and above the album goes through the system photo picker via
 * pickImageLauncher, and the returned URIs are copied into cache files. Below API 33 the album and
 * the camera both go through PictureSelector after a permission request. Every route ends in
 * processSelectedFiles. For TYPE_AVATAR the first file is sent to a crop activity through
 * cropImageLauncher and saved as a PNG; otherwise the list is delivered as is. mMaxSelectNum and
 * mOnClick are read when the user picks, so set them before showing the dialog.
 */
package com.example.loginlibrary.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.example.base.interfaces.OnClick;
import com.example.base.permission.PermissionDescription;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.ViewDataModelDialogFragment;
import com.example.base.utils.GlideEnginePS;
import com.example.base.utils.ImageCompressEngine;
import com.example.base.utils.Utils;
import com.example.loginlibrary.databinding.DialogSelImageBinding;
import com.example.loginlibrary.viewmodel.FileViewModel;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SelImageDialog extends ViewDataModelDialogFragment<DialogSelImageBinding, FileViewModel> {

    /**
     * Only TYPE_AVATAR triggers cropping; TYPE_IMAGE, or any other value, delivers the selected
     * files unchanged.
     */
    public static final int TYPE_AVATAR = 0;
    public static final int TYPE_IMAGE = 1;
    /**
     * Chunk size for inputStream2File, which copies 8 KiB per read.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    // 裁剪配置
    private static final int CROP_OUTPUT_WIDTH = 150;
    /**
     * Sent as outputX/outputY with a 1:1 aspect ratio, so the cropped avatar is requested as a
     * 150x150 square.
     */
    private static final int CROP_OUTPUT_HEIGHT = 150;

    /**
     * Receives the final file list; when it is null, results are silently discarded.
     */
    private OnClick<List<File>> mOnClick;
    private int mType;
    /**
     * The default of 1 means single selection in both pickers and caps how many callback results
     * are kept.
     */
    private int mMaxSelectNum = 1;
    /**
     * Shared between processSelectedFiles, which sets it before launching the crop, and the crop
     * callback, which reads it when the result intent carries no bitmap.
     */
    private File mCropOutputFile;
    public ActivityResultLauncher<Intent> pickImageLauncher;
    public ActivityResultLauncher<Intent> cropImageLauncher;
    /**
     * Both launchers are registered here because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public SelImageDialog() {
        // 初始化选择图片的启动器
        pickImageLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancelled or failed pick returns without dismissing, so the dialog stays
                    // open for another try.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    if (result.getData() == null) {
                        return;
                    }
                    // 解析系统相册返回的图片URI
                    handlePhotoPickerResult(result.getData());
                });

        // 初始化裁剪图片的启动器
        cropImageLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unlike the picker, a cancelled crop closes the whole dialog.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        dismissDialog();
                        return;
                    }

                    Bitmap bitmap = null;

                    // 尝试从Intent数据获取位图
                    if (result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            // The "data" bitmap is present when the crop app honours the
                            // return-data extra set in startPhotoZoom.
                            bitmap = extras.getParcelable("data");
                        }
                    }

                    // 如果Intent中没有数据，尝试从输出文件读取
                    if (bitmap == null && mCropOutputFile != null && mCropOutputFile.exists()) {
                        bitmap = BitmapFactory.decodeFile(mCropOutputFile.getAbsolutePath());
                    }

                    if (bitmap != null) {
                        handleCroppedBitmap(bitmap);
                    } else {
                        ToastHelper.showShort("裁剪失败，请重试");
                        dismissDialog();
                    }
                });

    }

    public static SelImageDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        // The type goes into the arguments, which onCreate reads back; max count and listener are
        // set through the fluent setters instead.
        bundle.putInt("type", type);
        SelImageDialog dialog = new SelImageDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public String getPageCode() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        // A missing "type" argument falls back to TYPE_IMAGE, so nothing is cropped.
        mType = argument.getInt("type", TYPE_IMAGE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickEvents();
    }

    private void bindClickEvents() {
        Utils.setSingleClick(binding.btnAlbum, v -> handleAlbumClick());
        Utils.setSingleClick(binding.btnCamera, v -> handleCameraClick());
        Utils.setSingleClick(binding.btnCancel, v -> dismissDialog());
    }

    /**
     * 启动系统照片选择器
     */
    private void launchSystemPhotoPicker() {
        // Without EXTRA_PICK_IMAGES_MAX the system picker allows a single image, so the extra is
        // added only for multi-select.
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType("image/*");
        if (mMaxSelectNum > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, mMaxSelectNum);
        }
        pickImageLauncher.launch(intent);
    }

    /**
     * 处理相册按钮点击
     */
    private void handleAlbumClick() {
        // API 33+ 使用系统照片选择器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchSystemPhotoPicker();
        } else {
            // 低版本使用传统相册
            requestStoragePermissionAndOpenGallery();
        }
    }

    /**
     * 处理相机按钮点击
     */
    private void handleCameraClick() {
        // Any denied entry aborts with a toast; once granted, the camera shot goes through the
        // same result callback as the gallery.
        XXPermissions.with(requireActivity())
                .permission(PermissionLists.getCameraPermission())
                .unchecked()
                .description(new PermissionDescription())
                .request((grantedList, deniedList) -> {
                    if (!deniedList.isEmpty()) {
                        ToastHelper.showShort("权限申请失败");
                        return;
                    }
                    PictureSelector.create(dialogContext)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageCompressEngine())
                            .forResult(createResultCallback());
                });
    }

    /**
     * 请求存储权限并打开相册（低版本）
     */
    private void requestStoragePermissionAndOpenGallery() {
        // Pre-33 route: the gallery opens only after the read-media-images permission is granted.
        XXPermissions.with(dialogContext)
                .permission(
                        PermissionLists.getReadMediaImagesPermission()
                )
                .unchecked()
                .description(new PermissionDescription())
                .request((grantedList, deniedList) -> {
                    if (!deniedList.isEmpty()) {
                        ToastHelper.showShort("权限申请失败");
                        return;
                    }
                    openGalleryFullMode();
                });
    }

    /**
     * 全功能相册模式
     */
    private void openGalleryFullMode() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(mMaxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(mMaxSelectNum)
                .isDisplayCamera(false)
                .isGif(false)
                .isWebp(true)
                .setFilterMaxFileSize(9999L)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(GlideEnginePS.createGlideEngine())
                .forResult(createResultCallback());
    }

    /**
     * 创建图片选择结果回调
     */
    private OnResultCallbackListener<LocalMedia> createResultCallback() {
        // An empty result or a cancel does nothing, leaving the dialog open.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result.isEmpty()) return;

                // 限制最大选择数量
                ArrayList<LocalMedia> finalResult = result;
                // Trims extra items, for example 5 results with mMaxSelectNum 3 keeps the first 3.
                if (result.size() > mMaxSelectNum) {
                    finalResult = new ArrayList<>(
                            result.subList(0, mMaxSelectNum)
                    );
                }

                List<File> fileList = convertMediaToFiles(finalResult);
                processSelectedFiles(fileList);
            }

            @Override
            public void onCancel() {
                // 用户取消操作
            }
        };
    }

    /**
     * Multi-select results arrive in ClipData, so it is checked first; the single data URI is used
     * only when ClipData is absent or empty.
     */
    private void handlePhotoPickerResult(@NonNull Intent data) {
        List<Uri> pickedUris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    pickedUris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            pickedUris.add(data.getData());
        }

        if (pickedUris.isEmpty()) {
            return;
        }

        // URIs that fail to copy are dropped; if every copy fails, nothing is delivered and the
        // dialog stays open.
        List<File> fileList = copyPickUrisToTempFiles(pickedUris);
        if (!fileList.isEmpty()) {
            processSelectedFiles(fileList);
        }
    }

    private List<File> convertMediaToFiles(List<LocalMedia> result) {
        List<File> fileList = new ArrayList<>();
        for (LocalMedia media : result) {
            // Entries without an available path are skipped, so the list can be shorter than the
            // selection.
            String path = media.getAvailablePath();
            if (path != null) {
                fileList.add(new File(path));
            }
        }
        return fileList;
    }

    private List<File> copyPickUrisToTempFiles(List<Uri> pickedUris) {
        List<File> fileList = new ArrayList<>();
        for (Uri uri : pickedUris) {
            File file = copyUriToTempFile(uri);
            if (file != null) {
                fileList.add(file);
            }
        }
        return fileList;
    }

    /**
     * Returns null when the stream cannot be opened or the copy throws, which
     * copyPickUrisToTempFiles treats as a skipped URI. The input stream is closed in finally on
     * every path.
     */
    private File copyUriToTempFile(Uri uri) {
        InputStream in = null;
        try {
            in = dialogContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File tempDir = new File(dialogContext.getCacheDir(), "photo_picker");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            // Each copy gets a unique name and is saved with a .jpg extension whatever the
            // source format.
            File tempFile = File.createTempFile("picker_", ".jpg", tempDir);
            inputStream2File(in, tempFile);
            return tempFile;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // ignore
                }
            }
        }
    }

    /**
     * 处理选择的文件
     */
    private void processSelectedFiles(List<File> fileList) {
        if (fileList.isEmpty()) return;

        // Only fileList.get(0) is cropped; with three files and TYPE_AVATAR, the other two are
        // ignored.
        if (mType == TYPE_AVATAR) {
            // 头像类型需要裁剪
            try {
                // 创建临时输出文件
                mCropOutputFile = createCropOutputFile();

                // 获取文件URI并启动裁剪
                Uri sourceUri = getUriForFile(dialogContext, fileList.get(0));
                Uri outputUri = getUriForFile(dialogContext, mCropOutputFile);

                Intent cropIntent = startPhotoZoom(sourceUri, outputUri);
                cropImageLauncher.launch(cropIntent);
            } catch (IOException e) {
                // On failure the dialog stays open so the user can choose again.
                ToastHelper.showShort("无法启动裁剪");
            }
        } else {
            // 普通图片直接返回
            notifyResult(fileList);
            dismissDialog();
        }
    }

    /**
     * 创建裁剪输出文件
     */
    private File createCropOutputFile() throws IOException {
        // Only a path is built here; the file itself is written by the crop app through
        // EXTRA_OUTPUT.
        File dir = new File(dialogContext.getFilesDir(), "crop_output");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
    }
    /**
     * Writes the cropped bitmap to files/head_<millis>.png, delivers it as a one-item list and
     * closes the dialog.
     */
    private void handleCroppedBitmap(Bitmap bitmap) {
        File headFile = new File(dialogContext.getFilesDir(),
                "head_" + System.currentTimeMillis() + ".png");
        ByteArrayOutputStream os = null;
        InputStream is = null;
        try {
            os = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; the bytes are buffered in
            // memory, then copied to the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            is = new ByteArrayInputStream(os.toByteArray());
            inputStream2File(is, headFile);

            List<File> result = new ArrayList<>();
            result.add(headFile);
            notifyResult(result);
            dismissDialog();
        } catch (IOException e) {
            // On a write failure the dialog is left open rather than dismissed.
            ToastHelper.showShort("图片处理失败");
        } finally {
            try {
                if (os != null) os.close();
            } catch (IOException ignored) {}
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * 创建裁剪Intent
     */
    public Intent startPhotoZoom(Uri sourceUri, Uri targetUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("noFaceDetection", true);
        // 授予裁剪应用对URI的读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The URI grant flags also cover ClipData URIs, so putting both source and target here
        // extends read/write access to the output URI.
        ClipData clipData = ClipData.newUri(dialogContext.getContentResolver(), "crop", sourceUri);
        clipData.addItem(new ClipData.Item(targetUri));
        intent.setClipData(clipData);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, targetUri);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_OUTPUT_WIDTH);
        intent.putExtra("outputY", CROP_OUTPUT_HEIGHT);
        // Asks for both an inline bitmap and an EXTRA_OUTPUT file, matching the two sources the
        // crop callback checks.
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * 将 File 转换为 Content URI
     */
    private Uri getUriForFile(Context context, File file) {
        // Fails early with a message, since FileProvider needs a non-null context and file.
        if (context == null || file == null) {
            throw new NullPointerException("Context或File不能为空");
        }
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(),
                context.getPackageName() + ".fileprovider", file);
        return uri;
    }
    /**
     * Copies until read returns -1, overwriting any existing file. Only the output stream is
     * closed here; the caller owns and closes ins.
     */
    public static void inputStream2File(InputStream ins, File file) throws IOException {
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = ins.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        }
    }

    /**
     * 通知结果回调
     */
    private void notifyResult(List<File> result) {
        // Called once per completed selection, just before dismissDialog.
        if (mOnClick != null) {
            mOnClick.onListener(result);
        }
    }

    /**
     * Values above 1 switch both pickers to multi-select; call before the user taps a button.
     */
    public SelImageDialog setMaxSelectNum(int maxNum) {
        this.mMaxSelectNum = maxNum;
        return this;
    }

    /**
     * Returns this so setters can be chained after newInstance.
     */
    public SelImageDialog setOnClick(OnClick<List<File>> onClick) {
        this.mOnClick = onClick;
        return this;
    }

}
