package com.example.base.interfaces;

/**
 * 通用点击接口
 *
 * @param <T> 点击到的实体类型
 */
public interface OnClick<T> {
    /**
     * Receives the clicked item. T is chosen by the implementer.
     */
    void onListener(T t);
}
