package com.example.base.user;

/**
 * 用户模块对外接口
 * <p>
 * 定义用户登录状态相关的只读方法。
 * 不包含敏感数据（如密码）。
 * </p>
 */
public interface UserProvider {

  /**
   * 判断用户是否已登录
   *
   * @return true表示已登录，false表示未登录
   */
  boolean isLoggedIn();

  /**
   * 获取用户ID
   *
   * @return 用户ID，未登录返回空字符串
   */
  String getUserId();

  /**
   * 获取当前登录用户的昵称
   *
   * @return 用户昵称
   */
  String getNickname();

  /**
   * 获取Token
   *
   * @return Token
   */
  String getToken();

  /**
   * 获取用户签名
   *
   * @return 用户签名
   */
  String getUserSig();
}
