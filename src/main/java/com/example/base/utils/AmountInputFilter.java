package com.example.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤器，限制小数点后最多两位
 */
public class AmountInputFilter implements InputFilter {

    public interface OnInvalidInputListener {
        void onInvalidInput(String message);
    }

    private OnInvalidInputListener mListener;

    public AmountInputFilter() {
    }

    public AmountInputFilter(OnInvalidInputListener listener) {
        this.mListener = listener;
    }

    /**
     * source is the inserted text and dest the current content, with dstart..dend being the range
     * being replaced. Returning "" rejects the insertion; returning null accepts it unchanged.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 阻止输入 "-" 符号
        if (source.equals("-")) {
            notifyInvalidInput("不能输入负数");
            return ""; // 阻止负号输入
        }

        // 处理输入为 "." 的情况
        if (source.equals(".")) {
            // 如果当前输入框为空（即没有任何数字），则阻止输入 "."
            if (dest.toString().isEmpty()) {
                notifyInvalidInput("请先输入数字");
                return ""; // 阻止小数点输入
            }
            // 如果已经存在小数点，再次输入小数点时阻止输入
            if (dest.toString().contains(".")) {
                notifyInvalidInput("只能输入一个小数点");
                return ""; // 阻止重复的 "."
            }
            // 否则允许输入小数点
            return null;
        }

        // 如果当前已经存在小数点，检查小数点后的位数，最多两位
        if (dest.toString().contains(".")) {
            String result = dest.toString().substring(0, dstart) + source.subSequence(start, end)
                    + dest.toString().substring(dend);
            int pointIndex = result.indexOf(".");
            // Count the digits after the point in the text as it would be after the edit. With
            // dest "12.34", typing anywhere after the point gives three decimals, so it is rejected.
            // Typing before the point passes.
            if (pointIndex >= 0 && (result.length() - pointIndex - 1) > 2) {
                // 小数点后已经有两位数字，阻止继续输入
                notifyInvalidInput("小数点后最多只能输入两位");
                return "";
            }
        }

        // 如果当前内容为 "0"，不能再输入其他数字
        if (dest.toString().equals("0") && !source.equals(".")) {
            // A lone "0" accepts only a decimal point. "." has already returned above, so every
            // other input is rejected here.
            notifyInvalidInput("不能输入前导零");
            return "";
        }

        // 阻止在没有输入小数点的情况下在开头的 "0" 之后输入数字
        if (dest.toString().startsWith("0") && !dest.toString().contains(".") && (dstart == 1)) {
            // This blocks digits typed right after a leading 0, as in "05". Typing in front of the
            // 0 at position 0 is still allowed.
            notifyInvalidInput("不能输入前导零");
            return "";
        }

        return null; // 允许其他输入
    }

    private void notifyInvalidInput(String message) {
        if (mListener != null) {
            mListener.onInvalidInput(message);
        }
    }

    // 设置监听器
    public void setOnInvalidInputListener(OnInvalidInputListener listener) {
        this.mListener = listener;
    }
}
