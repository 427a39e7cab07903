/*
 * Keeps the current user's session in a lazily created singleton. Login writes user id, token and
 * signature through MMKVUtils, the getters read them back, and logout clears them. Only the user
 * id is also cached in memory; every other value is read from or written to storage on each call.
 * Logged-in status depends only on a non-empty token, so updateToken alone can change it. Callers
 * reached through getUserProvider see only the read-only interface.
 */
package com.example.base.user;

import com.example.base.utils.MMKVUtils;

import java.util.Set;

/**
 * 用户信息管理类（单例模式）
 * <p>
 * 统一管理应用中所有用户相关的操作，包括登录、登出、Token刷新等。
 * 该类依赖MMKV进行数据持久化存储。
 * 用户登录状态由token决定。
 */
public class UserManager implements ExtendedUserProvider {
  private static final String TAG = "UserManager";

  /**
   * 单例实例
   */
  private static volatile UserManager instance;

  /**
   * 用户缓存（内存缓存，提高访问效率）
   */
  private String currentUserId;

  /**
   * 私有构造函数，防止外部实例化
   */
  private UserManager() {
    // 初始化时加载登录状态
    loadLoginState();
  }

  /**
   * 获取单例实例
   *
   * @return UserManager实例
   */
  public static UserManager getInstance() {
    if (instance == null) {
      synchronized (UserManager.class) {
        if (instance == null) {
          // Double-checked locking: the volatile field lets other threads see the fully built
          // instance, so the constructor and its storage read run once.
          instance = new UserManager();
        }
      }
    }
    return instance;
  }

  /**
   * 获取UserProvider接口实例
   * <p>
   * 提供给其他模块使用的接口实例。
   * 设计：返回类型为UserProvider（公开接口），而非ExtendedUserProvider，
   * 这样调用方只能看到UserProvider提供的只读方法，无法调用扩展接口：
   * - 可以调用：getUserId()、getToken()、getNickname()、isLoggedIn()
   * - 不能调用：login()、logout()、updateToken()等扩展方法
   * </p>
   *
   * @return UserProvider接口实例（getInstance()会自动初始化）
   */
  public static UserProvider getUserProvider() {
    return getInstance();
  }

  /**
   * 加载登录状态（从MMKV恢复）
   */
  private void loadLoginState() {
    // Runs once, from the constructor, so the cache starts with whatever user id was stored
    // earlier.
    currentUserId = MMKVUtils.getUserId();
    // 登录状态由token决定，不需要单独加载
  }

  @Override
  public int getGroupMemberMuteTime() {
    // 从MMKV获取被禁言的时间
    return MMKVUtils.getGroupMemberMuteTime();
  }

  @Override
  public int getImSdkAppId() {
    // 从MMKV获取 IM SDK 应用ID
    return MMKVUtils.getImSdkAppId();
  }

  @Override
  public int getMessageRecallTime() {
    return MMKVUtils.getImMessageRecallTime();
  }

  @Override
  public String getNickname() {
    return MMKVUtils.getNick();
  }

  @Override
  public String getToken() {
    return MMKVUtils.getToken();
  }

  @Override
  public String getUserId() {
    // 优先从内存获取缓存值，提高查询效率
    if (currentUserId != null && !currentUserId.isEmpty()) {
      return currentUserId;
    }
    // 内存未命中，从MMKV获取并更新缓存
    String userId = MMKVUtils.getUserId();
    // An empty stored id leaves the cache unset, so the next call reads storage again.
    if (!userId.isEmpty()) {
      currentUserId = userId;
      return userId;
    }
    return ""; // 返回空字符串而不是null，避免调用方处理空值
  }

  @Override
  public String getUserSig() {
    return MMKVUtils.getUserSig();
  }

  @Override
  public boolean isLoggedIn() {
    String token = getToken();
    // 登录状态由token决定
    return token != null && !token.isEmpty();
  }

  @Override
  public void login(String userId, String token, String userSig) {
    // Writes nothing when the user id or token is null or empty; userSig is stored whatever its
    // value.
    if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
      return;
    }

    // 持久化存储用户信息到MMKV
    MMKVUtils.setUserId(userId);
    MMKVUtils.setToken(token);
    MMKVUtils.setUserSig(userSig);

    // 更新内存缓存
    currentUserId = userId;
  }

  @Override
  public void logout() {
    // 1. 清除内存缓存
    currentUserId = null;

    // 2. 清除MMKV存储
    MMKVUtils.removeToken();
    // Only the token, user id and nickname are removed; the signature, app id, recall time, mute
    // time and permission codes stay in storage.
    MMKVUtils.remove("user_id");
    MMKVUtils.remove("user_nick_name");
  }

  @Override
  public void updateGroupMemberMuteTime(int muteTime) {
    // 更新MMKV存储中的禁言时间
    MMKVUtils.setGroupMemberMuteTime(muteTime);
  }

  @Override
  public void updateImPermissionCodes(Set<String> permissionCodes) {
    // 更新MMKV存储中的权限码
    MMKVUtils.setImPermissionCodes(permissionCodes);
  }

  @Override
  public void updateImSdkAppId(int appId) {
    // 更新MMKV存储中的 IM SDK 应用ID
    MMKVUtils.setImSdkAppId(appId);
  }

  @Override
  public void updateMessageRecallTime(int time) {
    MMKVUtils.setImMessageRecallTime(time);
  }

  @Override
  public void updateNickname(String nickname) {
    // 更新MMKV存储中的昵称
    MMKVUtils.setNick(nickname);
  }

  @Override
  public void updateToken(String token) {
    // A non-empty token makes isLoggedIn true without login, and the cached user id is left as it
    // was.
    MMKVUtils.setToken(token);
  }

  @Override
  public void updateUserSig(String userSig) {
    // 更新MMKV存储中的用户签名
    MMKVUtils.setUserSig(userSig);
  }

}
