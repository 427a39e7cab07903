package com.example.base.ui.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * DataBinding/ViewBinding 初始化工具类
 * <p>
 * 统一处理 Activity 和 Fragment 中 Binding 的创建逻辑。
 */
public class BindingHelper {

    /**
     * 获取泛型父类的指定位置的类型参数
     *
     * @param clazz 目标类
     * @param index 类型参数位置
     * @return 类型参数的 Class 对象
     * @throws RuntimeException 当无法获取类型参数时抛出
     */
    private static Class<?> getGenericSuperclassType(Class<?> clazz, int index) {
        // Only the direct superclass is read. clazz must extend the generic base class itself with
        // concrete type arguments. A further subclass has a plain Class as superclass and fails
        // the check below.
        Type superType = clazz.getGenericSuperclass();
        if (superType == null) {
            throw new RuntimeException("泛型类型参数缺失：" + clazz.getSimpleName());
        }
        if (!(superType instanceof ParameterizedType)) {
            throw new RuntimeException("泛型类型参数缺失：" + clazz.getSimpleName());
        }
        ParameterizedType parameterized = (ParameterizedType) superType;
        Type[] types = parameterized.getActualTypeArguments();
        if (types.length <= index) {
            throw new RuntimeException("泛型类型参数不足：" + clazz.getSimpleName());
        }
        // This cast assumes the argument is a concrete class. A type variable or a parameterized
        // type here throws ClassCastException.
        return (Class<?>) types[index];
    }

    /**
     * 创建 Activity 的 DataBinding
     *
     * @param clazz          Activity 类
     * @param layoutInflater LayoutInflater
     * @param <VDB>          Binding 类型
     * @return Binding 实例
     */
    public static <VDB extends ViewDataBinding> VDB inflateActivityBinding(Class<?> clazz,
                                                                           LayoutInflater layoutInflater) {
        // Index 0 means the binding class must be the first type argument of the superclass.
        Class<?> vdbClass = getGenericSuperclassType(clazz, 0);
        try {
            // Generated bindings declare inflate as a static method, so it is invoked with a null
            // receiver.
            Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            @SuppressWarnings("unchecked")
            VDB binding = (VDB) method.invoke(null, layoutInflater);
            if (binding == null) {
                throw new RuntimeException("创建 DataBinding 失败：" + vdbClass.getSimpleName());
            }
            return binding;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Lookup and access failures, and exceptions thrown inside inflate, are rethrown
            // unchecked with the page class name and the original as cause.
            throw new RuntimeException("DataBinding 初始化失败：" + clazz.getSimpleName(), e);
        }
    }

    /**
     * 创建 Fragment 的 ViewBinding
     * <p>
     * inflate 方法为 inflate(LayoutInflater, ViewGroup, boolean)。
     *
     * @param clazz          Fragment 类
     * @param layoutInflater LayoutInflater
     * @param container      父视图容器
     * @param attach         是否附加到父容器
     * @param <VDB>          Binding 类型
     * @return Binding 实例
     */
    public static <VDB extends ViewBinding> VDB inflateFragmentBinding(Class<?> clazz,
                                                                       LayoutInflater layoutInflater,
                                                                       ViewGroup container,
                                                                       boolean attach) {
        Class<?> vdbClass = getGenericSuperclassType(clazz, 0);
        try {
            // This uses the three-argument overload, so the inflated layout gets its params from
            // container, and attach is passed through unchanged.
            Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            @SuppressWarnings("unchecked")
            VDB binding = (VDB) method.invoke(null, layoutInflater, container, attach);
            if (binding == null) {
                throw new RuntimeException("创建 ViewBinding 失败：" + vdbClass.getSimpleName());
            }
            return binding;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("ViewBinding 初始化失败：" + clazz.getSimpleName(), e);
        }
    }
}
