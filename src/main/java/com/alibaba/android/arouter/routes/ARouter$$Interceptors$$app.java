/*
 * Registers the app's only interceptor with ARouter, which runs registered interceptors before a
 * navigation completes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.example.peiwan.ARouterInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptor table in the form arouter-compiler generates, written by hand.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key 1 is the priority, and ARouter rejects two interceptors with the same priority.
    interceptors.put(1, ARouterInterceptor.class);
  }
}
