/*
 * WebView subclass that adds nothing but the constructor used when inflating it from a layout with
 * attributes.
 */
package com.example.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebFragment 使用的 WebView
 */
public class FWebView extends WebView {

    public FWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
