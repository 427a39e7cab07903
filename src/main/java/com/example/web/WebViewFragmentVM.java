/*
 * ViewModel for a web page screen that gives helpers around the WebView: queueing file downloads
 * with the system DownloadManager, saving bitmaps to the shared Pictures collection, checking
 * whether a package is installed, and fetching page text from the server as LiveData. Save results
 * are not returned to the caller. Each path writes its text into mSaveMessage and posts an empty
 * message to messageHandler, which shows that text as a toast and may dismiss the stored progress
 * dialog. The toast uses the context and dialog that donwloadImg last stored. Network requests are
 * tracked in the inherited disposables container, keyed by endpoint path, until they complete.
 */
package com.example.web;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.base.bean.PageTextBean;
import com.example.base.http.div.HttpManager;
import com.example.base.http.div.Resource;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.BaseViewModel;
import com.example.base.utils.Utils;
import com.example.rxeasyhttp.callback.SimpleCallBack;
import com.example.rxeasyhttp.exception.ApiException;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WebViewFragmentVM extends BaseViewModel {

    /**
     * Observable flag for data binding, so bound views update when it changes; no code in this
     * class writes it.
     */
    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    public String showToolbar;
    /**
     * Client handed to the WebView. Its override calls the default implementation, which returns
     * false, so the WebView loads each URL itself.
     */
    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    };
    private final String TAG = "WebFragment";

    public WebViewFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据图片地址生成文件名
     */
    public void DownloadUrltoPicuter(Context context, String src) {
        String iconName = String.valueOf(System.currentTimeMillis());
        int end = src.lastIndexOf(".");
        if (end >= 0) {
            iconName = String.valueOf(System.currentTimeMillis()) + src.substring(end);
        }
    }

    /**
     * Context that messageHandler uses for toasts. Only donwloadImg assigns it, and it stores the
     * application context rather than the Activity passed in.
     */
    private Context context;
    private String filePath;
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            DownloadUrltoPicuter(getApplicationContext(), filePath);
        }
    };

    /**
     * 记录下载参数，地址为空时提示
     */
    public void donwloadImg(final Context activity, final String src, final int requestCode, final ProgressDialog c) {
        // Stores the context, source and dialog in fields that messageHandler later reads. This
        // happens before the source is checked, so even a rejected call replaces them.
        this.context = activity.getApplicationContext();
        this.filePath = src;
        this.progressDialog = c;
        // A null or empty source posts the "Bad url: " text. The handler matches that prefix and
        // dismisses the dialog just stored.
        if (TextUtils.isEmpty(src)) {
            mSaveMessage = "Bad url: " + src;
            messageHandler.sendMessage(messageHandler.obtainMessage());
            return;
        }
    }

    //远程调用系统的 下载器
    public void downloadBySystem(Activity activity, String url,
                          String contentDisposition, String userAgent, String mimeType, String title) {
        // 指定下载地址
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 设置通知栏的标题，如果不设置，默认使用文件名
        if (!title.isEmpty()) {
            request.setTitle(title);
        }
        // 允许在计费流量下下载
        request.setAllowedOverMetered(true);
        // 在下载管理界面中显示
        request.setVisibleInDownloadsUi(true);
        // 允许漫游时下载
        request.setAllowedOverRoaming(true);
        // 设置下载文件保存的路径和文件名
        String fileName = null;
        // Only the encoded filename* form with no space after the semicolon is recognised. For
        // example, "attachment;filename*=UTF-8''a%20b.pdf" is stripped to "a%20b.pdf" and then
        // decoded to "a b.pdf".
        if (Utils.isNotEmpty(contentDisposition) && contentDisposition.contains("attachment;filename*=UTF-8''")) {
            String replace = contentDisposition.replace("attachment;filename*=UTF-8''", "");
            try {
                fileName = URLDecoder.decode(replace, "utf-8");
                // Keeps only the text after the last slash or backslash. For "dir/x.txt" the index
                // is 3, which yields "x.txt". With neither separator, max(-1,-1)+1 is 0 and the
                // whole name is kept.
                fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                // Names that would refer to the current or parent directory are dropped, so the
                // fallback below supplies a name instead.
                if (".".equals(fileName) || "..".equals(fileName)) {
                    fileName = null;
                }
            } catch (UnsupportedEncodingException ignored) {

            }
        }
        // Reached when the header is absent or in another form, decodes to an empty name, or was
        // rejected above; URLUtil.guessFileName then supplies the name.
        if (Utils.isEmpty(fileName))
            fileName = URLUtil.guessFileName(url, userAgent, mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 将下载请求放入队列中
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The transfer continues in the system service after this returns; the id that enqueue
        // returns is not kept.
        downloadManager.enqueue(request);
    }

    private Runnable saveBase64ToBitmapRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };


    /**
     * Posts {"type": accountNo} as JSON to /api/app/page/v1. Returns a new LiveData per call,
     * which later receives Resource.success with the parsed PageTextBean or Resource.error with
     * the ApiException.
     */
    public BaseLiveData<Resource<PageTextBean>> getPageText(String accountNo) {
        BaseLiveData<Resource<PageTextBean>> liveData = new BaseLiveData<>();
        String method = "/api/app/page/v1";
        // TreeMap keeps the serialized keys sorted; with the single key here the body is
        // {"type":"<accountNo>"}.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", accountNo);
        Gson gson = new Gson();
        Disposable disposable = HttpManager.post(method)
                .upJson(gson.toJson(params))
                .execute(new SimpleCallBack<PageTextBean>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Removes the tracking entry when the request finishes, using the same
                        // path key as the put below.
                        disposables.remove(method);
                    }

                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(PageTextBean t) {
                        liveData.update(Resource.success(t));
                    }
                });
        // Registers the subscription under the endpoint path so the base view model can dispose
        // it; overlapping calls use the same key.
        disposables.put(method, disposable);
        return liveData;
    }

    /**
     * 判断手机是否安装某个应用
     */
    public boolean isApplicationAvilible(Context context, String appPackageName) {
        // Scans the installed package list in order and stops at the first exact, case-sensitive
        // match. A null list or a null name gives false. On newer Android releases the list holds
        // only packages visible to this app.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(appPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public BaseLiveData<Resource<String>> mStringBaseLiveData = new BaseLiveData<>();

    /**
     * 保存图片
     *
     * @param message 保存成功时显示的消息
     */
    public void saveBitmap(Context context, Bitmap bitmap, String message) {
        // Any exception from the resolver, the stream or compression ends in the catch below,
        // which appends the exception message to the failure text.
        try {
            if (bitmap == null) {
                mSaveMessage = "保存失败！";
                messageHandler.sendMessage(messageHandler.obtainMessage());
                return;
            }
            ContentValues values = new ContentValues();
            // The display name is the current time in milliseconds, with no file extension.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH files the entry under the shared Pictures folder; this column exists
            // from Android 10 (API 29).
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (TextUtils.isEmpty(uri.toString())) {
                mSaveMessage = "保存失败！";
                messageHandler.sendMessage(messageHandler.obtainMessage());
                return;
            }
            boolean compress;
            // try-with-resources closes the stream before the result is reported, so the file is
            // complete when the scan broadcast goes out.
            try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            // On success the caller's message is shown. The dialog is dismissed only if that text
            // contains "成功", while every failure text here contains "失败".
            if (compress) {
                mSaveMessage = message;
                messageHandler.sendMessage(messageHandler.obtainMessage());
                // Asks the media scanner to index the new item so gallery apps list it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } else {
                mSaveMessage = "保存失败！";
                messageHandler.sendMessage(messageHandler.obtainMessage());
            }
        } catch (Exception e) {
            mSaveMessage = "保存失败！" + e.getMessage();
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    }

    /**
     * Dialog dismissed by messageHandler when a final message arrives. donwloadImg sets it, and it
     * is public so callers can also assign it directly.
     */
    public ProgressDialog progressDialog;
    /** 保存文件消息 */
    private String mSaveMessage = "保存失败";
    /**
     * 保存图片的消息handler
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads mSaveMessage when the message is handled, not when it was posted. If two
            // results are posted before the looper runs, both toasts show the later text.
            ToastUtils.showToast(context, mSaveMessage);
            // Dismissal is limited to final results: a success text containing "成功", any failure
            // text containing "失败", or the empty-URL text from donwloadImg.
            if (mSaveMessage.contains("成功") || mSaveMessage.contains("失败") || mSaveMessage.contains("Bad " +
                    "url:")) {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    };

    private Bitmap mBitmap;


    /**
     * Draws the whole captured page into an RGB_565 bitmap (two bytes per pixel, no alpha) and
     * writes it as a JPEG at quality 100. Only a failure while opening or writing the file is
     * reported through messageHandler, and success posts nothing.
     */
    public void saveWebviewBitmap(Context context, WebView mWebView) {
        Picture picture = mWebView.capturePicture();
        // A picture with zero width or height makes createBitmap throw outside the try, so that
        // error reaches the caller instead of the toast.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        picture.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("mnt/sdcard/vb.jpg")) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            mSaveMessage = "保存失败！" + e.getMessage();
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    }
}
