/*
 * Callback to hide or show a fragment and request a refresh.
 */
package com.example.base.interfaces;

public interface TransformListener {
    void hideFragment();

    void showFragment();

    void onRefresh();
}
