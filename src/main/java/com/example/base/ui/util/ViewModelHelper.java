package com.example.base.ui.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 初始化工具类
 * <p>
 * 统一处理 Activity 和 Fragment 中 ViewModel 的创建逻辑。
 */
public class ViewModelHelper {

    /**
     * 创建 ViewModel 实例
     *
     * @param owner        ViewModelStoreOwner（Activity 或 Fragment）
     * @param clazz        当前页面类（用于获取泛型类型）
     * @param modelIndex   ViewModel 在泛型参数中的位置（默认为 1）
     * @param <VM>         ViewModel 类型
     * @return ViewModel 实例
     * @throws RuntimeException 当无法获取泛型类型时抛出
     */
    public static <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner,
                                                             Class<?> clazz,
                                                             int modelIndex) {
        // This is checked before reflection so a missing owner is reported with the page class
        // name.
        if (owner == null) {
            throw new RuntimeException("ViewModelStoreOwner 为空：" + clazz.getSimpleName());
        }

        // 获取泛型类型
        Type superType = clazz.getGenericSuperclass();
        // As in BindingHelper, only the direct superclass counts. A null or raw superclass fails
        // here.
        if (!(superType instanceof ParameterizedType)) {
            throw new RuntimeException("泛型类型参数缺失：" + clazz.getSimpleName());
        }

        ParameterizedType parameterized = (ParameterizedType) superType;
        Type[] types = parameterized.getActualTypeArguments();

        // modelIndex counts from 0. For a superclass Base<VDB, VM>, the default 1 selects VM.
        if (types.length <= modelIndex) {
            throw new RuntimeException("泛型类型参数不足：" + clazz.getSimpleName());
        }

        // This cast is unchecked. A non-Class argument throws ClassCastException here, and a class
        // that is not a ViewModel fails later inside ViewModelProvider.
        @SuppressWarnings("unchecked")
        Class<VM> modelClass = (Class<VM>) types[modelIndex];

        // 创建 ViewModel
        return new ViewModelProvider(owner).get(modelClass);
    }

    /**
     * 创建 ViewModel（使用默认位置 1）
     */
    public static <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner,
                                                            Class<?> clazz) {
        // This uses the default index 1, the second type argument.
        return createViewModel(owner, clazz, 1);
    }
}
