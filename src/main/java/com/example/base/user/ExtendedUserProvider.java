package com.example.base.user;

import java.util.Set;

/**
 * 用户模块扩展接口
 * <p>
 * 提供用户登录状态管理的扩展方法，包括更新Token、UserSig、昵称等。
 */
public interface ExtendedUserProvider extends UserProvider {

    /**
     * 获取IM SDK应用ID
     *
     * @return IM SDK应用ID
     */
    int getImSdkAppId();

    /**
     * 私聊消息撤回时限
     *
     * @return 撤回时限
     */
    int getMessageRecallTime();

    /**
     * 获取群成员被禁言时间
     *
     * @return 禁言时间
     */
    int getGroupMemberMuteTime();

    /**
     * 更新Token
     *
     * @param token 新的Token
     */
    void updateToken(String token);

    /**
     * 更新UserSig
     *
     * @param userSig 新的用户签名
     */
    void updateUserSig(String userSig);

    /**
     * 更新用户昵称
     *
     * @param nick 新的昵称
     */
    void updateNickname(String nick);

    /**
     * 更新IM SDK应用ID
     *
     * @param appId IM SDK应用ID
     */
    void updateImSdkAppId(int appId);

    /**
     * 更新消息撤回时限
     *
     * @param time 撤回时限
     */
    void updateMessageRecallTime(int time);

    /**
     * 更新IM权限码
     *
     * @param permissionCodes 新的权限码集合
     */
    void updateImPermissionCodes(Set<String> permissionCodes);

    /**
     * 更新群成员被禁言时间
     *
     * @param muteTime 禁言时间
     */
    void updateGroupMemberMuteTime(int muteTime);

    /**
     * 用户登录
     *
     * @param userId 用户ID
     * @param token  Token
     * @param userSig 用户签名
     */
    void login(String userId, String token, String userSig);

    /**
     * 退出登录
     */
    void logout();
}
