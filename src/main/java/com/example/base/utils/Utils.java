/*
 * Gathers stateless static helpers used across the app. They format numbers, prices, percentages
 * and like counts with DecimalFormat, size parts of text with spans, convert text and images to
 * and from Base64, split addresses and check passwords, codes, emails and mobile numbers with
 * regular expressions. The Android-facing helpers read screen and status bar sizes, capture the
 * window without its status bar, throttle clicks, copy to the clipboard and launch APK
 * installation. The methods share no state, and several overloads delegate to one core method, as
 * the formatAmount variants do to the three-argument form. Most helpers check for null or empty
 * input first and return an empty string, zero, null or nothing.
 */
package com.example.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.base.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * 格式化金额
     */
    public static String formatAmount(double amount, boolean allowNegative, boolean decimal) {

        // Without allowNegative, negatives clamp to zero, so -5 gives "0". The optional # digits
        // drop trailing zeros, so 3.0 gives "3" and 12.5 gives "12.5". With decimal false the
        // pattern has no fraction, and DecimalFormat's default half-even rounding turns 12.5 into
        // "12".
        double aDouble = allowNegative ? amount : Math.max(0, amount);
        DecimalFormat decimalFormat = new DecimalFormat(decimal ? "######0.##" : "######0");
        decimalFormat.setGroupingUsed(true);

        return decimalFormat.format(aDouble);
    }

    /**
     * Null, empty and the literal text "null" in any case count as zero, and other unparsable text
     * also gives "0". Anything else is formatted with negatives kept and up to two decimals.
     */
    public static String formatAmount(String amount) {
        if (isEmpty(amount) || "null".equalsIgnoreCase(amount)) return "0";
        try {
            return formatAmount(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * There is no explicit check for "null" text here, but such text fails parsing and still
     * yields "0". Decimals are always kept up to two places.
     */
    public static String formatAmount(String amount, boolean allowNegative) {
        if (isEmpty(amount)) return "0";
        try {
            return formatAmount(Double.parseDouble(amount), allowNegative, true);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Shorthand that keeps negatives and up to two decimals.
     */
    public static String formatAmount(double amount) {
        return formatAmount(amount, true, true);
    }

    /**
     * Null, zero and negative counts give an empty string, counts below 1000 give plain digits,
     * and larger counts are shown in thousands with one decimal.
     */
    public static String formatLikeCount(Long count) {
        if (count == null || count <= 0) return "";
        else if (count >= 1000) {
            // 如果点赞数大于等于1000，则转换为k格式
            DecimalFormat decimalFormat = new DecimalFormat("#.#k");
            // Rounding down means 1999 becomes 1.999 and then "1.9k" rather than "2k", while 1000
            // gives "1k".
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            String formattedCount = decimalFormat.format(count / 1000.0);
            return formattedCount;
        } else {
            // 否则直接显示点赞数
            return count + "";
        }
    }

    /**
     * Splits the text into up to three parts at the first "楼" and the first ".", each part ending
     * just after its marker. For "3楼12.5" the spans are [0,2) with sizes[0], [2,5) with sizes[1]
     * and [5,6) with sizes[2]. With only one marker present, two parts get the matching pair of
     * sizes.
     */
    public static void setSizeSpan(TextView tv, String text, int[] sizes) {
        if (tv == null || isEmpty(text) || sizes == null || sizes.length < 3) {
            // Null or empty text, or fewer than three sizes, still shows the raw text without
            // spans.
            if (tv != null) {
                tv.setText(text);
            }
            return;
        }
        if (text.contains("楼") && text.contains(".")) {
            SpannableStringBuilder ssb = getSizeSpan(tv.getContext(), text, new int[]{0, text.indexOf("楼") + 1, text.indexOf(".") + 1}, new int[]{text.indexOf("楼") + 1, text.indexOf(".") + 1, text.length()}, sizes);
            tv.setText(ssb);
        } else if (text.contains("楼")) {
            SpannableStringBuilder ssb = getSizeSpan(tv.getContext(), text, new int[]{0, text.indexOf("楼") + 1}, new int[]{text.indexOf("楼") + 1, text.length()}, new int[]{sizes[0], sizes[1]});
            tv.setText(ssb);
        } else if (text.contains(".")) {
            SpannableStringBuilder ssb = getSizeSpan(tv.getContext(), text, new int[]{0, text.indexOf(".") + 1}, new int[]{text.indexOf(".") + 1, text.length()}, new int[]{sizes[1], sizes[2]});
            tv.setText(ssb);
        } else {
            tv.setText(text);
        }
    }

    /**
     * Applies one AbsoluteSizeSpan per index and stops at the shortest of the three arrays. Each
     * size is given in sp and converted to pixels through DisplayUtil.sp2px. The exclusive flags
     * keep text inserted at a span edge from taking on its size.
     */
    private static SpannableStringBuilder getSizeSpan(Context context, String text, int[] starts, int[] ends, int[] sizes) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (int i = 0; i < starts.length && i < ends.length && i < sizes.length; i++) {
            int size = sizes[i];
            ssb.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(context, size)), starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static String formatPercent(Double rate) {
        if (rate == null) {
            return "0%";
        }
        // The % suffix multiplies by 100, so 0.1234 gives "12.34%" and 0.5 gives "50%".
        DecimalFormat decimalFormat = new DecimalFormat("######0.##%");
        return decimalFormat.format(rate);
    }

    /**
     * Passing -1 for both limits keeps the locale's default fraction digits and grouping size.
     */
    public static String formatPrice(double price, boolean decimal) {
        return formatPrice(-1, -1, price, decimal);
    }

    /**
     * A negative maximumFractionDigits or a non-positive groupingSize leaves the default pattern
     * untouched. decimal picks half-up rounding, otherwise floor, so with zero fraction digits
     * 9.99 gives "10" or "9".
     */
    public static String formatPrice(int maximumFractionDigits, int groupingSize, double price, boolean decimal) {
        DecimalFormat decimalFormat = new DecimalFormat();
        if (maximumFractionDigits >= 0) {
            decimalFormat.setMaximumFractionDigits(maximumFractionDigits);
        }
        if (groupingSize > 0) {
            decimalFormat.setGroupingSize(groupingSize);
        }
        decimalFormat.setRoundingMode(decimal ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return decimalFormat.format(price);
    }

    /**
     * base64 解码
     *
     * @param str base64 字符串
     * @return text
     */
    public static String base64Decode(String str) {
        if (isEmpty(str)) {
            return "";
        }
        String text;
        try {
            // NO_WRAP matches base64Encode's output. Malformed input throws
            // IllegalArgumentException, which becomes an empty string. The decoded text is
            // trimmed, so leading and trailing whitespace is lost.
            byte[] decode = Base64.decode(str, Base64.NO_WRAP);
            // android 默认使用平台默认字符集,直接调用方法，默认的是utf8
            text = new String(decode).trim();
        } catch (IllegalArgumentException e) {
            text = "";
        }
        return text;
    }

    /**
     * base64 加密 <br/>
     * 加密后无换行符 <br/>
     * 需要和解密同时使用，否则会乱码 Utils#base64Decode
     *
     * @param data raw string data
     * @return encode base64 string
     */
    public static String base64Encode(String data) {
        if (isEmpty(data)) {
            return "";
        }
        // Uses the platform default charset, the same one base64Decode uses to rebuild the text.
        return Base64.encodeToString(data.getBytes(), Base64.NO_WRAP).trim();
    }

    /**
     * 获取assets 下 文件内容
     *
     * @param context context
     * @param fileName 文件路径 assets/文件名
     */
    public static String getAssetsString(Context context, String fileName) {
        // Null arguments return "". On an IOException the method returns whatever was read before
        // the failure, which is empty if the asset could not be opened.
        if (context == null || fileName == null) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        BufferedReader reader;
        try {
            AssetManager assetManager = context.getAssets();
            //创建输入流，读取assets下的文件
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            //将数据读取到builder中
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so the asset's line breaks are lost.
                str.append(line);
            }
            reader.close();
        } catch (IOException e) {
        }
        return str.toString();
    }

    public static String removeQueryParams(String url) {
        if (url == null) {
            return null;
        }
        // Cuts at the first '?', so "a/b?x=1&y=2" becomes "a/b". URLs without a '?', including
        // those with only a fragment, come back unchanged.
        int index = url.indexOf("?");
        if (index != -1) {
            return url.substring(0, index);
        }
        return url;
    }

    /**
     * The returned Disposable is not kept, which is what the CheckResult suppression covers, so
     * the subscription cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static void setSingleClick(View view, Consumer<Object> consumer) {
        if (view == null || consumer == null) {
            return;
        }
        // throttleFirst passes the first click and drops every further click for the next 1000 ms,
        // and the consumer runs on the main thread.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Bitmap截屏
     *
     * @param activity activity
     * @return a view copy of the current view hierarchy.
     */
    public static Bitmap captureWithoutStatusBar(Activity activity) {
        if (activity == null) {
            return null;
        }
        // 获取根视图的一个view copy
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        int statusBarHeight = getStatusBarHeight(activity);
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // The crop starts statusBarHeight pixels down and spans the screen width and the remaining
        // screen height, so it relies on the drawing cache being at least screen-sized.
        Bitmap bitmapTmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        // The crop is made before the cache is destroyed, because destroying the cache releases
        // the bitmap the crop reads from.
        decorView.destroyDrawingCache();
        return bitmapTmp;
    }

    /**
     * Reads the default display's width in pixels, or 0 for a null context. getScreenHeight does
     * the same for height.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. A resource id of 0 means it
        // was not found, and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Unlike isEmpty, this accepts any CharSequence, and whitespace-only text counts as not empty.
     */
    public static boolean isNotEmpty(CharSequence str) {
        return str != null && !str.toString().isEmpty();
    }

    /**
     * Turns a capture group into trimmed text. It returns "" for a null matcher, for group numbers
     * below 1, for groups beyond the pattern's count and for groups that took no part in the
     * match.
     */
    private static String getGroupValue(Matcher matcher, int group) {
        if (matcher == null || group < 1) {
            return "";
        }
        try {
            String tmp = matcher.group(group);
            return tmp != null ? tmp.trim() : "";
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * 地址全切割
     *
     * @return <pre>
     * province: 省/市
     * city: 市/区/县/自治州/盟
     * county: 区/县/镇/市
     * address: 详细地址
     * </pre>
     */
    public static Map<String, String> parseAddress(String addr) {
        // Empty input returns a map with no keys, whereas input that does not match returns all
        // four keys.
        if (isEmpty(addr)) {
            return new HashMap<>();
        }
        // 正则表达式：省份（直辖市）+ 城市（自治州、盟）+ 区县（镇）
        String PATTERN = "([^省]+省|[^市]+市|北京市|天津市|上海市|重庆市)([^市]+市|[^区]+区|[^县]+县|.*?自治州|.*?盟)([^区]+区|[^县]+县|[^镇]+镇|.*?市)(.*)";
        // Each group ends at the first suffix character it reaches, so "广东省广州市天河区某路1号" splits into
        // 广东省, 广州市, 天河区 and 某路1号 as province, city, county and address.
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(addr);
        Map<String, String> map = new HashMap<>(16);
        // find lets the match start anywhere in the input. Without a match, the whole trimmed
        // input becomes the address and the other parts are empty.
        if (matcher.find()) {
            map.put("province", getGroupValue(matcher, 1));
            map.put("city", getGroupValue(matcher, 2));
            map.put("county", getGroupValue(matcher, 3));
            map.put("address", getGroupValue(matcher, 4));
        } else {
            map.put("province", "");
            map.put("city", "");
            map.put("county", "");
            map.put("address", addr.trim());
        }
        return map;
    }

    /**
     * base64文件转图片
     *
     * @param base64Str base64Str
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String base64Str) {
        if (isEmpty(base64Str)) {
            return null;
        }
        String tmp = base64Str;
        // Strips a data-URI header such as "data:image/png;base64," by dropping everything up to
        // and including the first comma.
        if (tmp.contains(",")) {
            tmp = tmp.substring(tmp.indexOf(",") + 1);
        }
        byte[] bytes;
        try {
            // DEFAULT tolerates line breaks in the payload, and bad Base64 gives null.
            // decodeByteArray also returns null when the bytes are not a decodable image.
            bytes = Base64.decode(tmp, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String getBase64ImgPath(String base64Str) {
        if (isEmpty(base64Str)) {
            return "";
        }
        // Only the exact PNG header is recognized, so a string carrying any other data-URI header
        // still gets the PNG header put in front.
        if (base64Str.startsWith("data:image/png;base64,")) {
            return base64Str;
        }
        return "data:image/png;base64," + base64Str;
    }

    public static String maskPhoneNumber(String phone) {
        // Only 11-digit numbers that start with 1 and have a second digit of 3 to 9 are masked,
        // keeping the first three and last four digits, so 13912345678 becomes 139****5678.
        // Anything else, null included, comes back unchanged.
        if (phone != null && phone.matches("1[3-9]\\d{9}")) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /**
     * 时长格式化
     *
     * @param totalMinutes 总的分钟数
     */
    public static String formatMinutesTime(Context context, long totalMinutes) {
        // 计算小时数
        long hours = totalMinutes / 60;
        // 计算剩余的分钟数
        long minutes = totalMinutes % 60;
        // 格式化输出
        if (hours == 0 || minutes == 0) {
            // Whole hours use the hours-only string and anything under an hour the minutes-only
            // one. So 125 gives 2 and 5 in the combined string, 120 gives hours only, and 45 or 0
            // give minutes only. context is dereferenced without a null check, so it must be
            // non-null.
            if (hours == 0) {
                return String.format(context.getString(R.string.format_minutes_only), minutes);
            } else {
                return String.format(context.getString(R.string.format_hours_only), hours);
            }
        } else {
            return String.format(context.getString(R.string.format_hours_minutes), hours, minutes);
        }
    }

    /**
     * Whitespace-only strings are not empty here.
     */
    public static boolean isEmpty(String data) {
        return data == null || data.isEmpty();
    }

    /**
     * 拷贝文本到剪贴板
     * @param context 上下文
     * @param copyText 要拷贝的文本
     */
    public static void copyToClipboard(Context context, String copyText) {
        // Does nothing for a null context or null text, but an empty string is still copied and
        // the toast still shows.
        if (context == null || copyText == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyText);
        clipboard.setPrimaryClip(clip);
        // 显示复制成功提示
        Toast.makeText(context,"复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 安装 apk
     *
     * @param context context
     * @param filePath file path: 文件路径+文件名
     */
    public static void installApk(Context context, String filePath) {
        if (context == null || isEmpty(filePath)) {
            return;
        }
        // 创建一个隐式意图，用于打开安装 APK 文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared with that authority, and the file must lie under one of its configured paths.
        // Failures from getUriForFile occur outside the try and reach the caller.
        Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getApplicationInfo().packageName + ".fileprovider", file);
        // 设置 Intent 的 Flag 为 FLAG_ACTIVITY_NEW_TASK，表示在一个新的 Task 中启动 Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设置 Intent 的 Flag 为 FLAG_GRANT_READ_URI_PERMISSION，表示授予目标应用程序读取该 APK 文件的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 设置 Intent 的 Data 为上面创建的 Uri，并设置 MIME 类型为 APK 的 MIME 类型
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Failures to launch, such as no activity to handle the intent, are swallowed, so the
        // caller gets no signal.
        try {
            // 使用 Intent 启动 Activity，打开安装 APK 文件的界面
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 验证密码是否符合要求<br/>
     * - 必须包含字母和数字<br/>
     * - 至少6位，最多12位
     *
     * @param password password
     * @return true：合规；
     */
    public static boolean isPasswordValid(String password) {
        if (isEmpty(password)) {
            return false;
        }
        // 正则表达式
        String regex = "^(?=.*[a-zA-Z])(?=.*\\d).{6,12}$";
        // The lookaheads require at least one ASCII letter and one digit anywhere. The length of 6
        // to 12 counts any characters except line breaks, so "abc123" and "a1!@#$" pass while
        // "abcdef" fails.
        return password.matches(regex);
    }

    /**
     * 验证验证码是否符合要求<br/>
     * - 必须包含字母和数字<br/>
     * - 6-12位，最多12位
     *
     * @param code code
     * @return true：合规；
     */
    public static boolean isCodeValid(String code) {
        if (isEmpty(code)) {
            return false;
        }
        // 正则表达式
        String regex = "^(?=.*[a-zA-Z])(?=.*\\d).{6,12}$";
        // Uses exactly the same rule as isPasswordValid, so a code made only of digits, such as
        // 123456, is rejected.
        return code.matches(regex);
    }

    /**
     * 判断邮箱名称  ：英文字母 、 数字、汉字 、@ 、域名要有
     *
     * @param email email
     */
    public static boolean isEmail(String email) {
        if (isEmpty(email)) {
            return false;
        }
        String str = "^[A-Za-z0-9\\u4e00-\\u9fa5]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        return email.matches(str);
    }

    /**
     * 判断手机号码
     *
     * @param mobile mobile
     */
    public static boolean isMobileNumber(final String mobile) {
        if (isEmpty(mobile)) {
            return false;
        }
        String str = "^1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}$";
        // Requires 11 digits: a leading 1, a second and third digit from the listed prefix sets,
        // then eight free digits. Spaces, a country code or a + sign make it fail.
        return mobile.matches(str);
    }
}
