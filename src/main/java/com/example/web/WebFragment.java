/*
 * Hosts a WebView page inside a fragment, sets its title, and links page JavaScript to native
 * actions. The order of calls matters: onCreate reads the "url" and "title" arguments, and
 * onViewCreated posts MSG_INIT_UI. init then builds the WebView and both live data objects, and
 * loads the URL. Messages sent to openNative arrive on a WebView background thread. They act on
 * shared state (mWebBack, isNotReload, mRightClcikType) or post view work to mUiHandler, and they
 * send scripts back through callBackLiveData, whose observer runs them with evaluateJavascript.
 * The back button goes either to the page's appBackEvent function or to mFinishLiveData, whose
 * observer applies the mode stored in mWebBack. onPageStarted, onReceivedTitle and onPageFinished
 * reset that mode.
 */
package com.example.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.example.base.bean.RedirectUriBean;
import com.example.base.http.div.Resource;
import com.example.base.toast.ToastHelper;
import com.example.base.ui.base.BaseLiveData;
import com.example.base.ui.base.ViewDataModelFragment;
import com.example.base.user.UserManager;
import com.example.base.utils.ARouterUtils;
import com.example.base.utils.AppString;
import com.example.base.utils.BaseClick;
import com.example.base.utils.SystemInfoUtils;
import com.example.base.utils.UrlHelp;
import com.example.base.utils.Utils;
import com.example.base.utils.glide.ImageLoader;
import com.example.configlibrary.enums.PageText;
import com.example.rxeasyhttp.EasyHttp;
import com.example.web.databinding.WebFragmentWebBinding;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class WebFragment extends ViewDataModelFragment<WebFragmentWebBinding, WebViewFragmentVM> {


    public static final String HOME = "home";
    public static final String PAGE_FINISHED = "onPageFinished";

    private static final String TAG = "WebFragment";
    /**
     * Message codes handled by mUiHandler. MSG_INIT_UI is posted by onViewCreated, RIGHT_CODE and
     * RIGHT_CODE2 by the JavaScript bridge, and click_finish by the callBackLiveData observer as a
     * timeout for appBackEvent.
     */
    private static final int MSG_INIT_UI = 1;

    private static final int RIGHT_CODE = 2;
    private static final int RIGHT_CODE2 = 3;
    private static final int RIGHT_WIST_CODE2 = 4;
    private static final int click_finish = 5;


    /**
     * Request codes for onActivityResult, which uses them to decide which stored upload callback
     * receives the picked file.
     */
    public static final int REQUEST_CODE_IMAGE_CHOOSER = 0x21;
    public static final int REQUEST_CODE_FILE_CHOOSER = 0x22;

    private static boolean isFirst;

    /**
     * Created in init and set back to null in onDestroyView. setUrl, onReload, the back observer
     * and IT_backHistory check for null before using it.
     */
    private FWebView mWebView;

    /**
     * Set by openFileChooserImpl and delivered in onActivityResult under
     * REQUEST_CODE_FILE_CHOOSER, then cleared so the callback receives one value.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser and delivered in onActivityResult under REQUEST_CODE_IMAGE_CHOOSER,
     * then cleared so it is answered once.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private String mTitleString;
    /**
     * Page URL (as WebView.getUrl reports it in onReceivedTitle) mapped to that page's last
     * non-empty title. onPageFinished reads it, so going back to a page in history shows that
     * page's title again.
     */
    private final Map<String, String> mTitles = new HashMap<>();
    /**
     * Set in onPageStarted and set again from webView.getUrl in onReceivedTitle. mLeftClick and
     * openNative use it to decide whether the current page belongs to the app's own server.
     */
    private String mCurrentUrl;
    /**
     * Comes from the "url" argument. If it exactly names a PageText constant, setPageTextTitle
     * sets the title and the page callbacks leave the title alone.
     */
    private String mIntentUrl;
    private String lastUrl;
    private final int PERMISSIONS_KEY = 68;
    /**
     * Holds the back mode requested by the page through IT_hiddenBack or IT_pageH5. onPageStarted,
     * onReceivedTitle and onPageFinished each reset it to BACK, so a request lasts only until the
     * next of those events.
     */
    private final WebBack mWebBack = new WebBack();
    /**
     * Calling update(true) runs the back-handling observer registered in init. The field stays
     * null until init runs.
     */
    private BaseLiveData<Boolean> mFinishLiveData;
    /**
     * Every string posted here is run as JavaScript in the current page by the observer in init.
     * The bridge, the view model and the header buttons all use this one path to talk to the page.
     */
    private BaseLiveData<String> callBackLiveData;

    /**
     * Set to true by the legacy onReceivedError and cleared again when each page starts.
     */
    private boolean isError;
    /**
     * Set by IT_NoRefreshPage. While true, onReload skips the reload. The next page start, title
     * or finish clears it.
     */
    private boolean isNotReload;
    /**
     * Set to "resultStatus" just before IT_noticeStatus opens notification settings. onStart
     * clears it each time the fragment starts again.
     */
    private String mOpenNotice;
    /**
     * Bound to the main looper. Work that starts on the JavaScript bridge thread comes here before
     * it touches views or the WebView.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs 10 ms after onViewCreated posts it. onDestroyView removes all pending
                // messages, so init never runs after the view has been torn down.
                case MSG_INIT_UI:
                    init();
                    break;
                case RIGHT_CODE:
                    // msg.obj is the Boolean "status" from IT_addHeaderIcon. The button is shown
                    // only if that case has already stored a type. A disabled button gets the
                    // white colour resource and an enabled one gets dark text.
                    Boolean status = (Boolean) msg.obj;
                    if (mRightClcikType != null) {
                        binding.tvRightClick.setVisibility(View.VISIBLE);
                        binding.tvRightClick.setEnabled(status);

                        binding.llRightClick.setVisibility(View.VISIBLE);
                        binding.ivRightClick.setVisibility(View.GONE);
                        binding.tivRightClick.setVisibility(View.GONE);
                        if (status) {
                            binding.tvRightClick.setTextColor(Color.parseColor("#333333"));

                        } else {
                            binding.tvRightClick.setTextColor(ContextCompat.getColor(fragmentContext, R.color.white));
                        }
                        // For the "xxzx" type the label becomes the all_read string. The
                        // llRightClick listener set in onViewCreated reloads the page for this
                        // type.
                        if ("xxzx".equals(mRightClcikType)) {
                            binding.tvRightClick.setText(R.string.all_read);
                        }
                    }
                    break;
                case RIGHT_CODE2:
                    try {
                        // msg.obj is the whole OpenNativeBean from IT_addHeaderCont. Its param is
                        // a JSON string with "type" and "text". Type 1 shows text. Any other type,
                        // including a missing one (optInt returns 0), treats "text" as an image
                        // URL. For example, param {"type":1,"text":"Share"} with callBack
                        // "onShare" shows "Share", and a tap runs "onShare()" in the page.
                        final OpenNativeBean openNativeBean = (OpenNativeBean) msg.obj;
                        JSONObject obj = new JSONObject(openNativeBean.param);
                        int type = obj.optInt("type");
                        String text = null;
                        String imgUrl = null;
                        if (type == 1) {
                            text = obj.optString("text");
                            binding.tvRightClick.setText(text);

                            binding.tvRightClick.setVisibility(View.VISIBLE);

                            binding.ivRightClick.setVisibility(View.GONE);
                            binding.tivRightClick.setVisibility(View.GONE);

                            binding.llRightClick.setVisibility(View.VISIBLE);
                            Utils.setSingleClick(binding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(openNativeBean.callBack + "()");
                                }
                            });
                        } else {


                            imgUrl = obj.optString("text");

                            binding.tvRightClick.setVisibility(View.GONE);
                            binding.tivRightClick.setVisibility(View.GONE);
                            binding.ivRightClick.setVisibility(View.VISIBLE);
                            ImageLoader.getBuilder().load(imgUrl).into(binding.ivRightClick).show();
                            binding.llRightClick.setVisibility(View.VISIBLE);
                            Utils.setSingleClick(binding.llRightClick, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(openNativeBean.callBack + "()");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Reached 1000 ms after an appBackEvent script was sent, unless the page answered
                // "true" and the message was removed. The back action then runs natively.
                case click_finish:
                    mLeftClick2();
                    break;

            }
        }
    };
    /**
     * Button type from the "type" key of IT_addHeaderIcon. optString returns "" when the key is
     * missing, so the value is never null once that case has run.
     */
    private String mRightClcikType;

    public WebFragment() {
    }

    /**
     * Puts the URL and title into the arguments under "url" and "title", which onCreate reads
     * back.
     */
    public static WebFragment newInstance(@NotNull String url, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitleString = bundle.getString("title");
            mIntentUrl = bundle.getString("url");
        }
    }

    @Override
    public String getPageCode() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        mWebView = new FWebView(getFixedContext(fragmentContext), null);


        binding.fl.addView(mWebView, binding.fl.getLayoutParams());
        // From API 28 on, the WebView is drawn on a hardware layer. Older versions keep the
        // default layer type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        }
        // Both live data objects are null until this point, so mLeftClick2, appBackEvent and any
        // bridge case that posts a script depend on init having run.
        mFinishLiveData = new BaseLiveData<>();
        callBackLiveData = new BaseLiveData<>();
        mFinishLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                if (isFinish && mWebView != null) {

                    // NATIVE_BACK (set by IT_hiddenBack) ends here with no action. With H5_BACK, a
                    // stored homeState goes to the main activity. Otherwise the history is
                    // searched backwards for the newest entry whose URL contains mWebBack.url. For
                    // example, with the current index at 4 and a match at index 1,
                    // goBackOrForward(-3) is called.
                    if (mWebBack.type != WebBack.BACK) {
                        if (mWebBack.type == WebBack.H5_BACK) {

                            if (mWebBack.homeState != null && !mWebBack.homeState.isEmpty()) {
                                ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), false);
                            } else {
                                WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                                for (int i = webBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                                    if (webBackForwardList.getItemAtIndex(i).getUrl().contains(mWebBack.url)) {
                                        mWebView.goBackOrForward(i - webBackForwardList.getCurrentIndex());
                                        break;
                                    }
                                }
                            }
                        }
                        return;
                    }
                    // In normal BACK mode the WebView steps back one history entry if it can.
                    // Otherwise the fragment's finish is called. The two base URLs computed here
                    // are only logged.
                    String intentBaseUrl = getBaseUrl(mIntentUrl), currentUrl = getBaseUrl(mCurrentUrl);
                    Log.d(TAG, "onChanged: " + mWebView.canGoBack() + "  " + mWebView.copyBackForwardList().getSize() + "  " + mCurrentUrl);
                    Log.d(TAG, "onChanged:111 " + intentBaseUrl + "  " + currentUrl + "  ");
                    if (mWebView.canGoBack()) {
                        // Logs each stored URL and title pair, for debugging only.
                        for (Map.Entry entry : mTitles.entrySet()) {
                            String key = (String) entry.getKey();
                            String value1 = (String) entry.getValue();
                            Log.d(TAG, "onChanged: 记录的mtiles  Key = " + key + "  ----  Value = " + value1);
                        }
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        callBackLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String script) {
                // The script built by appBackEvent evaluates to true only when the page defines
                // that function. The native back is scheduled first and cancelled only on a "true"
                // result, so a page without the function is closed natively after one second. Any
                // script containing the text "appBackEvent" follows this path.
                if (script.contains("appBackEvent")) {
                    mUiHandler.sendEmptyMessageDelayed(click_finish, 1000L);
                }
                mWebView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        if (script.contains("appBackEvent")) {
                            if ("true".equals(value)) {
                                mUiHandler.removeMessages(click_finish);
                            }
                        }

                    }
                });
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

                super.onPageFinished(webView, url);
                isUrlLoad = false;
                Log.d(TAG, "WebViewClient onPageFinished: " + url);
                String title = mTitles.get(mCurrentUrl);
                if (!isPageTextEnum(mIntentUrl)) {
                    if (title == null || title.isEmpty()) {
                        if (mTitleString != null && !mTitleString.isEmpty()) {
                            binding.tvTitle.setText(mTitleString);
                        }

                    } else {

                        binding.tvTitle.setText(title);
                    }
                }


                mWebBack.type = WebBack.BACK;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                Log.d(TAG, "WebViewClient onPageStarted: " + url);
                isUrlLoad = true;
                isError = false;
                mCurrentUrl = url;
                mWebBack.type = WebBack.BACK;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;
                binding.llRightClick.setVisibility(View.GONE);
                binding.ivLeftClick.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The superclass implementation passes main-frame errors on to the deprecated
                // four-argument overload below. That overload is where the no-network flag is
                // actually set.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String desc, String url) {
                super.onReceivedError(view, errorCode, desc, url);
                // Sets the view model's no-network flag. onReload clears it before it reloads.
                isError = true;
                viewModel.isNoNetwork.set(true);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The superclass default cancels the load, so a page with a certificate error is
                // not shown.
                super.onReceivedSslError(webView, handler, error);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
                Log.d(TAG, "WebViewClient shouldOverrideKeyEvent: " + keyEvent);
                return super.shouldOverrideKeyEvent(webView, keyEvent);
            }


        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {

                super.onReceivedTitle(webView, title);
                if (webView != null) {
                    mCurrentUrl = webView.getUrl();
                    if (!title.isEmpty()) {
                        mTitles.put(mCurrentUrl, title);
                        String mapTitle = mTitles.get(mCurrentUrl);
                        if (!isPageTextEnum(mIntentUrl)) {
                            binding.tvTitle.setText(mapTitle);
                        }
                    }
                }

                mWebBack.type = WebBack.BACK;
                mWebBack.homeState = null;
                mOpenNotice = null;
                mWebBack.url = null;
                isNotReload = false;
                binding.llRightClick.setVisibility(View.GONE);
                binding.ivLeftClick.setVisibility(View.VISIBLE);

                // The headers are injected as getConfigFromApp(json) when the title is empty or no
                // "title" argument was given. For example, title "Cart" with mTitleString "Cart"
                // injects nothing, while title "" always injects.
                if (isAppUrl(mCurrentUrl)) {
                    Map<String, Object> heads = getHttpHeads(fragmentContext);
                    String json = new Gson().toJson(heads);
                    if (title.isEmpty()) {

                        callBackLiveData.update("getConfigFromApp(" + json + ")");
                        Log.d(TAG, "setWebChromeClient onPageFinished: " + "s.isEmpty() 注入 getConfigFromApp");
                    } else if (mTitleString == null) {
                        callBackLiveData.update("getConfigFromApp(" + json + ")");
                        Log.d(TAG, "setWebChromeClient onPageFinished: " + "mTitleString==null 注入 getConfigFromApp");
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallBack, FileChooserParams fileChooserParams) {
                mUploadMessageForAndroid5 = filePathCallBack;
                openImageChooser();
                return true;
            }

            // These three overloads have no @Override because they are not in the public
            // WebChromeClient API. The compiler does not check them, and all three route to
            // openFileChooserImpl.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooserImpl(uploadMsg);
            }

        });


        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String ua, String contentDisposition, String mimetype, long l) {
                ToastHelper.showShort(R.string.start_download);
                Log.d(TAG, "onDownloadStart: " + url + "\n" + ua + "\n" + contentDisposition + "\n" + mimetype + "\n" + l);
                viewModel.downloadBySystem(getActivity(), url, contentDisposition, null, mimetype, "");
            }
        });
        // The default cache mode is used. JavaScript and DOM storage must stay enabled for the
        // bridge and for evaluateJavascript. File URLs may be loaded, but they get no cross-origin
        // or universal access. Zoom works by gesture, with the on-screen controls hidden, and text
        // zoom is fixed at 100%.
        WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setDefaultTextEncodingName("UTF-8");


        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);

        settings.setSupportMultipleWindows(false);


        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setGeolocationEnabled(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The initial URL is loaded only when the argument is non-empty. setUrl also needs
        // mWebView to be non-null, which is now true.
        if (!TextUtils.isEmpty(mIntentUrl)) {
            setUrl(mIntentUrl);

        }
        CookieSyncManager.createInstance(fragmentContext);
        CookieSyncManager.getInstance().sync();

    }

    private boolean isAppUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        Uri base = Uri.parse(EasyHttp.getBaseUrl());
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * True only for an exact, case-sensitive constant name. For example, "CONTACT_US" is true and
     * "contact_us" is false. Null and empty input return false before valueOf is called.
     */
    private boolean isPageTextEnum(String value) {
        if(value == null || value.isEmpty()) return false;
        try {
            PageText.valueOf(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private boolean isUrlLoad=true;

    private final List<Map<String, String>> Historymaplist = new ArrayList<>();

    /**
     * If the URL contains the base URL text, the bridge is registered before loadUrl so the page
     * being loaded can see it. A "time" query value with the current millis is appended using "&"
     * or "?". For example, "<base>/p" becomes "<base>/p?time=<millis>" and "<base>/p?a=1" becomes
     * "<base>/p?a=1&time=<millis>". The interface then stays attached for later pages, which is
     * why openNative checks isAppUrl.
     */
    public void setUrl(String s) {
        if (s == null || s.isEmpty() || mWebView == null) {
            return;
        }
        String url = s;
        if (s.contains(EasyHttp.getBaseUrl())) {
            mWebView.addJavascriptInterface(new JavaScriptinterface(), getString(R.string.js_interface_name));
            if (s.contains("?")) {
                url += "&time=" + System.currentTimeMillis();
            } else {
                url += "?time=" + System.currentTimeMillis();
            }
            mWebView.loadUrl(url);

        } else {
            // A PageText name is not a URL. It sets the native title and loads the caption page,
            // for example "<base>/mall/#/pages/caption/caption?type=CONTACT_US&fromPlatform=APP".
            // This early return skips the log line.
            if (isPageTextEnum(s)) {
                setPageTextTitle(PageText.valueOf(s));
                mWebView.loadUrl(String.format("%s/mall/#/pages/caption/caption?type=%s&fromPlatform=APP", EasyHttp.getBaseUrl(), s));
                return;
            }
            mWebView.loadUrl(url);
        }

        Log.d(TAG, "setUrl: " + url + " " + mCurrentUrl);


    }


    private Context getFixedContext(Context context) {
        Configuration config = new Configuration();
        return context.createConfigurationContext(config);
    }

    private String getBaseUrl(String url) {

        if (url == null || url.isEmpty()) {
            return url;
        }
        int index = url.indexOf("?");
        String newUrl = url;
        if (index > 0) {
            newUrl = url.substring(0, index);
        }
        return newUrl;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * string is parsed as the whole data URI, with no scheme added.
     */
    public void callPhone(String phoneNum) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mOpenNotice != null) {
            if (mOpenNotice.contains("resultStatus")) {


            }
        }
        mOpenNotice = null;
    }

    /**
     * 左侧点击
     */
    public void mLeftClick() {
        if (this.mCurrentUrl != null && this.mCurrentUrl.contains(EasyHttp.getBaseUrl())) {
            appBackEvent("");
        } else {
            mLeftClick2();
        }
    }

    /**
     * data is inserted into the script as-is, so it must already be valid JavaScript. With "", the
     * page runs appBackEvent() and the script returns true. If the function is missing, the script
     * returns false and the click_finish timeout is left to fire.
     */
    private void appBackEvent(String data) {
        callBackLiveData.update("typeof appBackEvent === 'function' ? (appBackEvent(" + data + "), true) : false");
    }

    /**
     * Triggers the observer registered in init. It is also reached from IT_closeWebview on the
     * bridge thread and from the click_finish message.
     */
    public void mLeftClick2() {
        mFinishLiveData.update(true);
        Log.d(TAG, "mLeftClick:2 " + this.mWebBack.type);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the root view by the system bars. The bottom uses whichever is taller, the
        // navigation bar or the keyboard. For example, a 48 px bar with an 800 px keyboard gives
        // 800, and with the keyboard closed (ime.bottom 0) it gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            if (insets == null) return insets;
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());

            int bottomPadding = Math.max(systemBars.bottom, ime.bottom);

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomPadding);
            return insets;
        });
        // The request is posted so that it runs once the view is attached, which lets the listener
        // above receive real insets.
        view.post(() -> {
            ViewCompat.requestApplyInsets(view);
        });
        // Only the exact value "1" hides the top bar. Any other value, including null, shows it.
        if ("1".equals(viewModel.showToolbar)) {
            binding.clTop.setVisibility(View.GONE);
        } else {
            binding.clTop.setVisibility(View.VISIBLE);
        }

        Utils.setSingleClick(binding.ivLeftClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mLeftClick();
            }
        });


        // Acts only for the "xxzx" type, where a tap reloads the page (subject to isNotReload).
        // Other types get their own listener in the RIGHT_CODE2 handler.
        Utils.setSingleClick(binding.llRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ("xxzx".equals(mRightClcikType)) {
                    onReload();
                }
            }
        });


        // A successful result is a script string, which is run in the page through
        // callBackLiveData. Loading shows a progress dialog, completion hides it, errors show the
        // throwable's message as a toast, and failures are ignored.
        viewModel.mStringBaseLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callBackLiveData.update(data);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastHelper.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onLoading(String data) {
                        showProgressDialog(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
            }
        });
        mUiHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);

    }

    public void setToolbarHind(boolean b) {
        isShowToolbar = b;
    }

    @Override
    public void onDestroyView() {
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }


    public void onReload() {
        // The no-network flag is cleared on every call, even when isNotReload stops the reload
        // itself.
        viewModel.isNoNetwork.set(false);
        if (mWebView != null && !isNotReload) {
            mWebView.reload();
        }
    }

    @Deprecated
    public void onReload2() {
        onReload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result is null when the user cancelled or no data came back. For the image request, null
        // tells the WebView the choice was cancelled, and a picked file is wrapped in a
        // one-element array. The stored callback is cleared afterwards so it is answered only
        // once, and a missing callback means there is nothing to deliver.
        Uri result = resultCode != Activity.RESULT_OK || data == null ? null : data.getData();
        if (requestCode == REQUEST_CODE_IMAGE_CHOOSER || requestCode == REQUEST_CODE_FILE_CHOOSER) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_CHOOSER:
                    if (mUploadMessageForAndroid5 == null) {
                        return;
                    }
                    if (result != null) {
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                    } else {
                        mUploadMessageForAndroid5.onReceiveValue(null);
                    }
                    mUploadMessageForAndroid5 = null;
                    break;
                case REQUEST_CODE_FILE_CHOOSER:
                    if (mUploadMessage == null) {
                        return;
                    }
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                    break;
            }
        }
    }

    /**
     * Stores the callback for REQUEST_CODE_FILE_CHOOSER and opens a system chooser limited to
     * openable image content.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), REQUEST_CODE_FILE_CHOOSER);
    }


    /**
     * Exposed to pages under the name in R.string.js_interface_name. Its methods run on a WebView
     * background thread, so view and WebView work in the cases below is posted to mUiHandler.
     */
    public class JavaScriptinterface {


        @JavascriptInterface
        public void openNative(String msg) {
            Log.d(TAG, "openNative: " + msg);
            if (!isAppUrl(mCurrentUrl)) {
                return;
            }
            Gson gson = new Gson();
            OpenNativeBean bean = gson.fromJson(msg, OpenNativeBean.class);
            JSONObject data = null;
            try {
                new JSONObject(msg);
            } catch (JSONException e) {
            }
            switch (bean.jump) {
                // Blocks onReload until the next page start, title or finish clears the flag.
                case "IT_NoRefreshPage":
                    isNotReload = true;
                    break;
                case "IT_phoneH5":
                    try {
                        JSONObject jsonObject = new JSONObject(bean.param);
                        String tel = jsonObject.optString("tel");
                        callPhone(tel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "IT_signature":
                    // A TreeMap keeps the keys sorted for signing. The signature is added under
                    // "signature", and the whole map is returned to signatureResult. For example,
                    // param {"b":"2","a":"1"} becomes
                    // signatureResult({"a":"1","b":"2","signature":"<sign>"}). With Gson's default
                    // Object mapping, JSON numbers come back as doubles, so 1 becomes 1.0.
                    TreeMap<String, Object> headerParams = gson.fromJson(bean.param, TreeMap.class);
                    String sign = UrlHelp.getAppSign(headerParams);
                    headerParams.put("signature", sign);
                    String json = gson.toJson(headerParams);
                    callBackLiveData.update("signatureResult(" + json + ")");
                    break;
                case "IT_encryptionFun":
                    if (bean.param != null && !bean.param.isEmpty()) {
                        JSONObject params = null;
                        try {
                            params = new JSONObject(bean.param);


                            // Each value is turned into a string with optString, and the keys are
                            // collected in sorted order for getAppSign. For example,
                            // {"t":5,"a":"x"} gives the map a→"x", t→"5" with keys [a, t]. The
                            // page receives callBack("<sign>") with the signature placed inside
                            // double quotes.
                            Iterator<String> iterator = params.keys();
                            Map<String, Object> map = new HashMap<>();
                            Set<String> keySets = new TreeSet<>();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String value = params.optString(key);
                                keySets.add(key);
                                map.put(key, value);

                            }
                            String sign2 = UrlHelp.getAppSign(map, keySets);

                            callBackLiveData.update(bean.callBack + "(\"" + sign2 + "\")");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case "IT_goShortLink":
                    // param is parsed as a RedirectUriBean and handed to BaseClick to perform the
                    // redirect.
                    RedirectUriBean redirectUriBean = gson.fromJson(bean.param, RedirectUriBean.class);
                    BaseClick.onClickListener(getActivity(), redirectUriBean);
                    break;
                case "IT_goHome":
                    ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), false);
                    break;
                case "IT_closeWebview":
                    mLeftClick2();
                    break;
                case "IT_goAlipay":
                    {
                        boolean avilible = viewModel.isApplicationAvilible(fragmentContext, "com.eg.android.AlipayGphone");
                        if (avilible) {
                            Uri uri = Uri.parse("alipayqr://platformapi/startapp");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            mUiHandler.post(() -> ToastHelper.showShort(R.string.no_alipay));
                        }
                    }
                    break;
                case "IT_loginPage":
                    ARouterUtils.navigate(ARouterUtils.getLoginActivityUrl());
                    break;
                case "IT_hiddenBack":
                    // NATIVE_BACK makes the mFinishLiveData observer do nothing. The back arrow is
                    // hidden and native back is ignored until the next page start, title or finish
                    // resets the mode.
                    mWebBack.type = WebBack.NATIVE_BACK;
                    mUiHandler.post(() -> binding.ivLeftClick.setVisibility(View.GONE));
                    Log.e(TAG, "openNative: mWebBack.type" + mWebBack.type);
                    break;
                case "IT_backHistory":
                    // Posted because WebView methods must be called on the UI thread. Unlike the
                    // mFinishLiveData path, this ignores mWebBack and always steps back one entry,
                    // or finishes when there is no history.
                    mUiHandler.post(() -> {
                        if (mWebView != null) {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                finish();
                            }

                        }

                    });

                    break;
                case "IT_pageH5":
                    // param may hold "homeState" and "refreshState", or else "url". For example,
                    // {"url":"/order"} makes the next native back jump to the newest history entry
                    // containing "/order". A non-empty homeState sends back to the main activity
                    // instead.
                    mWebBack.type = WebBack.H5_BACK;
                    if (!(bean.param == null || bean.param.isEmpty())) {
                        try {
                            data = new JSONObject(bean.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String homeState = data.optString("homeState");
                        boolean refreshState = data.optBoolean("refreshState");
                        if (!homeState.isEmpty()) {
                            mWebBack.homeState = homeState;
                            mWebBack.refreshState = refreshState;
                        } else {
                            String url = data.optString("url");
                            mWebBack.url = url;
                        }
                    }
                    break;
                case "IT_loginOut":

                    // An optional "toast" text in param is shown on the main thread. The user is
                    // then logged out, and the main activity is opened before this fragment
                    // finishes.
                    if (!(bean.param == null || bean.param.isEmpty())) {
                        try {
                            JSONObject param1 = new JSONObject(bean.param);
                            String optString = param1.optString("toast");
                            mUiHandler.post(() -> ToastHelper.showShort(optString));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    UserManager.getInstance().logout();
                    mUiHandler.post(() -> {
                        ARouterUtils.navigate(ARouterUtils.getMainActivityUrl(), false);
                        finish();
                    });

                    break;
                case "IT_noticeStatus":
                    // The marker is set before the notification settings screen opens, and onStart
                    // clears it when the fragment comes back.
                    mOpenNotice = "resultStatus";
                    gotoSet();
                    break;
                case "IT_addHeaderIcon": {
                    if (!(bean.param == null || bean.param.isEmpty())) {
                        try {
                            data = new JSONObject(bean.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The type is stored before the message is sent, because the RIGHT_CODE
                        // handler reads mRightClcikType. A missing "status" gives false, which
                        // shows the button disabled.
                        mRightClcikType = data.optString("type");
                        boolean status = data.optBoolean("status");

                        Message msgData = mUiHandler.obtainMessage();
                        msgData.what = RIGHT_CODE;
                        msgData.obj = status;
                        mUiHandler.sendMessage(msgData);
                    }
                }
                break;
                case "IT_addHeaderCont": {
                    if (!(bean.param == null || bean.param.isEmpty())) {
                        // The whole bean is sent so that the RIGHT_CODE2 handler can read both
                        // param and callBack.
                        Message msgData = mUiHandler.obtainMessage();
                        msgData.what = RIGHT_CODE2;
                        msgData.obj = bean;
                        mUiHandler.sendMessage(msgData);
                    }
                }
                break;
                case "IT_identityCard": {
                    if (!(bean.param == null || bean.param.isEmpty())) {
                        try {

                            JSONObject obj = new JSONObject(bean.param);
                            String side = obj.optString("side");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case "IT_isShowCard":
                {

                    if (!(bean.param == null || bean.param.isEmpty())) {

                        Message msgData = mUiHandler.obtainMessage();
                        msgData.what = RIGHT_WIST_CODE2;
                        msgData.obj = bean;
                        mUiHandler.sendMessage(msgData);
                    }
                }
                break;
                default:
                    // Any jump value not listed here throws IllegalStateException naming it.
                    throw new IllegalStateException("Unexpected value: " + bean.jump);
            }
        }

    }

    private void getUnReadCount(OpenNativeBean obj) {
    }

    public void showNoStoragePermissionToast() {
        ToastHelper.showShort(R.string.no_storage_permission);
    }

    /**
     * Wraps an image-only ACTION_GET_CONTENT request in ACTION_CHOOSER with a title. The result
     * comes back under REQUEST_CODE_IMAGE_CHOOSER to mUploadMessageForAndroid5.
     */
    public void openImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        chooser.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser));
        startActivityForResult(chooser, REQUEST_CODE_IMAGE_CHOOSER);
    }

    @NotNull
    public static Map<String, Object> getHttpHeads(Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appCode", AppString.appCode);
        map.put("appChannelCode", AppString.appChannelCode);
        map.put("appVersion", AppString.appVersion);
        map.put("osType", "ANDROID");
        map.put("appType", "ANDROID");
        map.put("networkType", SystemInfoUtils.getNetType(context));
        map.put("deviceId", AppString.deviceId);
        map.put("osVersion", AppString.osVersion);
        map.put("osModel", AppString.osModel);
        map.put("timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLoggedIn()) {
            map.put("accessToken", userManager.getToken());
        }

        return map;
    }


    private void gotoSet() {
        Intent intent = new Intent();
        // Both branches open the app notification settings screen. API 26 and above pass the
        // package in EXTRA_APP_PACKAGE. Lower versions pass it as "app_package" together with
        // "app_uid". NEW_TASK is set on the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Maps five PageText constants to string resources, and any other constant gives an empty
     * title. onPageFinished and onReceivedTitle skip title changes for PageText pages, so this
     * title stays.
     */
    private void setPageTextTitle(PageText pageText) {
        switch (pageText) {
            case ASKED_QUESTIONS:
                binding.tvTitle.setText(R.string.faq);
                break;
            case COUPON_RULE:
                binding.tvTitle.setText(R.string.coupon_rule);
                break;
            case CONTACT_US:
                binding.tvTitle.setText(R.string.contact_us);
                break;
            case PRIVATE:
                binding.tvTitle.setText(R.string.privacy_agreement);
                break;
            case USERAGREEMENT:
                binding.tvTitle.setText(R.string.user_agreement);
                break;
            default:
                binding.tvTitle.setText("");
                break;
        }
    }

    private boolean isShowToolbar;
    private int erType = 1;
    private String erweimPic = "";

    /**
     * Back mode requested by the page. BACK steps back in the WebView history, NATIVE_BACK ignores
     * native back, and H5_BACK goes to homeState or to the history entry containing url.
     * openNative fills the fields of mWebBack one by one, not through Gson.
     */
    public class WebBack {
        public static final int BACK = 0;
        static final int NATIVE_BACK = 1;
        static final int H5_BACK = 2;
        public int type = BACK;
        @SerializedName("homeState")
        String homeState;

        @SerializedName("refreshState")
        boolean refreshState;
        @SerializedName("cateGoryId")
        String categoryId;
        @SerializedName("url")
        String url;
        @SerializedName("goodsdetailld")
        String goodsDetailId;

    }

    /**
     * Gson fills these fields from the bridge message using the SerializedName keys. param is
     * itself a JSON string that the individual cases parse again, so pages send it as quoted text.
     * callBack names the page function that receives a reply.
     */
    public class OpenNativeBean {
        @SerializedName("jump")
        String jump;
        @SerializedName("param")
        String param;
        @SerializedName("callBack")
        String callBack;

    }


}
