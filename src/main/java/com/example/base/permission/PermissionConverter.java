/*
 * Converts IPermission objects into display names and "name: description" lines built from string
 * resources. Two static tables drive it, both filled once by the static initializer at class load:
 * a permission-name or group key maps to a nickname resource id, and that nickname id maps to a
 * description resource id. getPermissionNickNameStringId resolves the nickname, trying the
 * permission's own name before its group. The single-permission methods read text through it, and
 * the list and joined-string methods dedupe and concatenate their results in input order. Any
 * SDK-version choice in the initializer is therefore fixed for the whole process.
 */
package com.example.base.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.R;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限元数据转换器。
 *
 * <p>职责：</p>
 * <ul>
 *   <li>维护权限/权限组与名称、描述资源 ID 的映射。</li>
 *   <li>根据不同 Android 版本补齐组合权限的对外文案。</li>
 *   <li>提供统一的权限名称和描述输出。</li>
 * </ul>
 */
public final class PermissionConverter {

    /**
     * 权限到昵称资源 ID 的映射。
     * 这里既支持单个权限，也支持 `xxx_group` 这类组合权限 key。
     */
    private final static Map<String, Integer> PERMISSION_NAME_MAP = new HashMap<>();

    /**
     * 权限昵称到描述资源 ID 的映射。
     * 这里按昵称而不是按权限维护，权限和权限组共用同一份文案。
     */
    private final static Map<Integer, Integer> PERMISSION_DESCRIPTION_MAP = new HashMap<>();

    /**
     * Builds the nickname text, then the colon resource, then the description text; for example,
     * CAMERA gives the camera name, the colon, then the camera description. A null or 0 nickname
     * id means the permission is unknown and yields "", which the list methods drop, while a known
     * nickname without a registered description still returns its name followed by the colon.
     */
    @NonNull
    public static String getDescriptionByPermission(@NonNull Context context, @NonNull IPermission permission) {
        Integer nickName = getPermissionNickNameStringId(context, permission);
        // The == 0 comparison unboxes only after the null check, so an unregistered permission
        // cannot throw here.
        if (nickName == null || nickName == 0) {
            return "";
        }

        String nickNameStr = context.getString(nickName);

        Integer description = getPermissionDescriptionStringId(nickName);
        String descriptionStr = "";
        if (description != null && description != 0) {
            descriptionStr = context.getString(description);
        }

        return nickNameStr + context.getString(R.string.common_permission_colon) + descriptionStr;
    }

    /**
     * Keeps input order and skips empty and repeated lines, so permissions that both fall back to
     * the same group key produce one line. ACCESS_BACKGROUND_LOCATION is registered by its own
     * name, so it still gives its own line next to a permission resolved through location_group.
     */
    @NonNull
    public static List<String> getDescriptionListByPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        List<String> descriptionList = new ArrayList<>();
        for (IPermission permission : permissions) {
            String description = getDescriptionByPermission(context, permission);
            // Duplicates are judged by the whole text, so two entries merge only when nickname and
            // description both match.
            if (!TextUtils.isEmpty(description) && !descriptionList.contains(description)) {
                descriptionList.add(description);
            }
        }
        return descriptionList;
    }

    /**
     * 将传入权限列表转换为多行描述文案。
     */
    @NonNull
    public static String getDescriptionsByPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        // Joins the deduplicated lines with a newline between each and none at the end. An empty
        // input, or one where nothing resolves, gives an empty string rather than the unknown text
        // used for names. For example, [CAMERA, RECORD_AUDIO] gives the camera line, a newline,
        // then the microphone line.
        List<String> descriptionList = getDescriptionListByPermissions(context, permissions);
        StringBuilder descriptions = new StringBuilder();
        for (String description : descriptionList) {
            if (TextUtils.isEmpty(description)) {
                continue;
            }
            if (descriptions.length() == 0) {
                descriptions.append(description);
            } else {
                descriptions.append("\n");
                descriptions.append(description);
            }
        }
        return descriptions.toString();
    }

    /**
     * Uses the same nickname lookup as getDescriptionByPermission but returns only the name text;
     * unlike getPermissionNickNameStringId it never returns null, giving "" for an unknown
     * permission.
     */
    public static String getNickNameByPermission(@NonNull Context context, @NonNull IPermission permission) {
        Integer nickName = getPermissionNickNameStringId(context, permission);
        if (nickName == null || nickName == 0) {
            return "";
        }
        return context.getString(nickName);
    }

    /**
     * Keeps input order and drops empty and repeated names, so several permissions resolving to
     * one group name appear once.
     */
    @NonNull
    public static List<String> getNickNameListByPermissions(@NonNull Context context, @NonNull List<IPermission> permissions, boolean checkVersion) {
        List<String> nickNameList = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (checkVersion) {
                // With checkVersion set, a permission introduced after the device's version is
                // skipped before lookup. For example, one whose getFromAndroidVersion is 33 is
                // left out when SDK_INT is 31, while on SDK_INT 33 it is kept.
                int fromAndroidVersion = permission.getFromAndroidVersion(context);
                if (fromAndroidVersion > android.os.Build.VERSION.SDK_INT) {
                    continue;
                }
            }
            String nickName = getNickNameByPermission(context, permission);
            if (!TextUtils.isEmpty(nickName) && !nickNameList.contains(nickName)) {
                nickNameList.add(nickName);
            }
        }
        return nickNameList;
    }

    /**
     * Always applies the version filter and joins the names with the comma resource; for example,
     * CAMERA and RECORD_AUDIO give the camera name, the comma, then the microphone name.
     */
    @NonNull
    public static String getNickNamesByPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        List<String> nickNameList = getNickNameListByPermissions(context, permissions, true);
        StringBuilder nickNames = new StringBuilder();
        for (String nickName : nickNameList) {
            if (TextUtils.isEmpty(nickName)) {
                continue;
            }
            if (nickNames.length() == 0) {
                nickNames.append(nickName);
            } else {
                nickNames.append(context.getString(R.string.common_permission_comma));
                nickNames.append(nickName);
            }
        }

        // An empty result, whether from an empty input, only unknown permissions, or only ones
        // newer than the device, becomes the unknown-permission string instead of an empty one.
        if (nickNames.length() == 0) {
            return context.getString(R.string.common_permission_unknown);
        }
        return nickNames.toString();
    }

    /**
     * 读取权限对应的描述文案资源 ID。
     */
    @Nullable
    public static Integer getPermissionDescriptionStringId(@IdRes int nickName) {
        // Returns null for an id never registered as a nickname. Every nickname put by the static
        // initializer also gets a description, so ids coming from getPermissionNickNameStringId
        // always hit.
        return PERMISSION_DESCRIPTION_MAP.get(nickName);
    }

    /**
     * 将权限或权限组转换为昵称文案资源 ID。
     * <p>
     * 如果原始权限和分组都能命中，优先使用原始权限，以展示更具体的名称。
     */
    @Nullable
    public static Integer getPermissionNickNameStringId(@NonNull Context context, @NonNull IPermission permission) {
        // The group key is whatever getPermissionGroup returns; it matches only when equal to a
        // key registered below, such as "location_group", and a HashMap lookup of a null key
        // simply misses here.
        String permissionName = permission.getPermissionName();
        String groupName = permission.getPermissionGroup(context);

        Integer byPermissionName = PERMISSION_NAME_MAP.get(permissionName);
        if (byPermissionName != null && byPermissionName > 0) {
            // 优先使用原始权限，其次使用分组。
            return byPermissionName;
        }

        // Reached when the permission's own name is unregistered, letting a group key supply the
        // name.
        Integer byGroupName = PERMISSION_NAME_MAP.get(groupName);
        if (byGroupName != null && byGroupName > 0) {
            return byGroupName;
        }

        // Neither lookup gave a positive id. Since every stored value is a resource id, this is in
        // practice null, which callers read as an unknown permission.
        return byPermissionName;
    }

    static {
        // 基础存储统一用 group key 表示。
        int nickName = R.string.common_permission_storage;
        int description = R.string.common_permission_storage_description;
        // Each entry pairs a key with a nickname id, and that nickname id with a description id.
        // Keys are either full permission strings, matched against getPermissionName, or "_group"
        // keys, matched against getPermissionGroup. This block runs after the map field
        // initializers because it follows them in source order; if it were moved above them, these
        // puts would hit null maps.
        PERMISSION_NAME_MAP.put("storage_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Images and video are registered by group key, while audio below is registered by its
        // single permission name.
        nickName = R.string.common_permission_image_and_video;
        description = R.string.common_permission_image_and_video_description;
        PERMISSION_NAME_MAP.put("image_and_video_media_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_music_and_audio;
        description = R.string.common_permission_music_and_audio_description;
        PERMISSION_NAME_MAP.put("android.permission.READ_MEDIA_AUDIO", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_camera;
        description = R.string.common_permission_camera_description;
        PERMISSION_NAME_MAP.put("android.permission.CAMERA", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_microphone;
        description = R.string.common_permission_microphone_description;
        PERMISSION_NAME_MAP.put("android.permission.RECORD_AUDIO", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_nearby_devices;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            description = R.string.common_permission_nearby_devices_description;
        } else {
            description = R.string.common_permission_nearby_devices_description;
        }
        PERMISSION_NAME_MAP.put("nearby_devices_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_location;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            description = R.string.common_permission_location_description;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            description = R.string.common_permission_location_description;
        } else {
            description = R.string.common_permission_location_description;
        }
        PERMISSION_NAME_MAP.put("location_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_location_background;
        description = R.string.common_permission_location_background_description;
        // Registered by permission name, so background location takes this entry over
        // location_group and shows its own name and description.
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_BACKGROUND_LOCATION", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Evaluated once at class load. On SDK 36 and above this nickname is the same id that
        // health_group registers below, and because descriptions are keyed by nickname, that later
        // put replaces this description with the health data one.
        nickName = Build.VERSION.SDK_INT >= 36 ? R.string.common_permission_health_data :  R.string.common_permission_body_sensors;
        description = R.string.common_permission_body_sensors_description;
        PERMISSION_NAME_MAP.put("sensors_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // The same overlap applies on SDK 36 and above: the READ_HEALTH_DATA_IN_BACKGROUND entry
        // below maps this nickname to the background health data description instead.
        nickName = Build.VERSION.SDK_INT >= 36 ? R.string.common_permission_health_data_background :  R.string.common_permission_body_sensors_background;
        description = R.string.common_permission_body_sensors_background_description;
        PERMISSION_NAME_MAP.put("android.permission.BODY_SENSORS_BACKGROUND", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_health_data;
        description = R.string.common_permission_health_data_description;
        PERMISSION_NAME_MAP.put("health_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_health_data_background;
        description = R.string.common_permission_health_data_background_description;
        PERMISSION_NAME_MAP.put("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_health_data_past;
        description = R.string.common_permission_health_data_past_description;
        PERMISSION_NAME_MAP.put("android.permission.health.READ_HEALTH_DATA_HISTORY", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Call log, contacts, calendar and SMS use group keys, so every permission whose group is
        // one of these shares a single name and description.
        nickName = R.string.common_permission_call_logs;
        description = R.string.common_permission_call_logs_description;
        PERMISSION_NAME_MAP.put("call_log_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_phone;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = R.string.common_permission_phone_description;
        } else {
            description = R.string.common_permission_phone_description;
        }
        PERMISSION_NAME_MAP.put("phone_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_contacts;
        description = R.string.common_permission_contacts_description;
        PERMISSION_NAME_MAP.put("contacts_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_calendar;
        description = R.string.common_permission_calendar_description;
        PERMISSION_NAME_MAP.put("calendar_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // VERSION_CODES.R is API 30, so devices at 30 or above get the api30 nickname and older
        // ones the api29 nickname; whichever is chosen maps to the one activity recognition
        // description.
        nickName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29;
        description = R.string.common_permission_activity_recognition_description;
        PERMISSION_NAME_MAP.put("android.permission.ACTIVITY_RECOGNITION", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_access_media_location_information;
        description = R.string.common_permission_access_media_location_information_description;
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_MEDIA_LOCATION", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_sms;
        description = R.string.common_permission_sms_description;
        PERMISSION_NAME_MAP.put("sms_group", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Keys are compared as exact strings, so this entry matches only a permission whose name
        // is exactly this text.
        nickName = R.string.common_permission_get_installed_apps;
        description = R.string.common_permission_get_installed_apps_description;
        PERMISSION_NAME_MAP.put("com.android.permission.GET_INSTALLED_APPS", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Every entry from here down is keyed by a single permission name, none by a group.
        nickName = R.string.common_permission_all_file_access;
        description = R.string.common_permission_all_file_access_description;
        PERMISSION_NAME_MAP.put("android.permission.MANAGE_EXTERNAL_STORAGE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_install_unknown_apps;
        description = R.string.common_permission_install_unknown_apps_description;
        PERMISSION_NAME_MAP.put("android.permission.REQUEST_INSTALL_PACKAGES", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_display_over_other_apps;
        description = R.string.common_permission_display_over_other_apps_description;
        PERMISSION_NAME_MAP.put("android.permission.SYSTEM_ALERT_WINDOW", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_modify_system_settings;
        description = R.string.common_permission_modify_system_settings_description;
        PERMISSION_NAME_MAP.put("android.permission.WRITE_SETTINGS", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // NOTIFICATION_SERVICE and POST_NOTIFICATIONS are separate keys with separate nicknames,
        // so a list holding both yields two names and two description lines.
        nickName = R.string.common_permission_allow_notifications;
        description = R.string.common_permission_allow_notifications_description;
        PERMISSION_NAME_MAP.put("android.permission.NOTIFICATION_SERVICE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_post_notifications;
        description = R.string.common_permission_post_notifications_description;
        PERMISSION_NAME_MAP.put("android.permission.POST_NOTIFICATIONS", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_allow_notifications_access;
        description = R.string.common_permission_allow_notifications_access_description;
        PERMISSION_NAME_MAP.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_apps_with_usage_access;
        description = R.string.common_permission_apps_with_usage_access_description;
        PERMISSION_NAME_MAP.put("android.permission.PACKAGE_USAGE_STATS", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_alarms_reminders;
        description = R.string.common_permission_alarms_reminders_description;
        PERMISSION_NAME_MAP.put("android.permission.SCHEDULE_EXACT_ALARM", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_do_not_disturb_access;
        description = R.string.common_permission_do_not_disturb_access_description;
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_NOTIFICATION_POLICY", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_ignore_battery_optimize;
        description = R.string.common_permission_ignore_battery_optimize_description;
        PERMISSION_NAME_MAP.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_vpn;
        description = R.string.common_permission_vpn_description;
        PERMISSION_NAME_MAP.put("android.permission.BIND_VPN_SERVICE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_picture_in_picture;
        description = R.string.common_permission_picture_in_picture_description;
        PERMISSION_NAME_MAP.put("android.permission.PICTURE_IN_PICTURE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_full_screen_notifications;
        description = R.string.common_permission_full_screen_notifications_description;
        PERMISSION_NAME_MAP.put("android.permission.USE_FULL_SCREEN_INTENT", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_device_admin;
        description = R.string.common_permission_device_admin_description;
        PERMISSION_NAME_MAP.put("android.permission.BIND_DEVICE_ADMIN", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        nickName = R.string.common_permission_accessibility_service;
        description = R.string.common_permission_accessibility_service_description;
        PERMISSION_NAME_MAP.put("android.permission.BIND_ACCESSIBILITY_SERVICE", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);

        // Adding support for another permission means adding one such pair. Without a key match,
        // the name methods return "" and getNickNamesByPermissions falls back to the unknown
        // string.
        nickName = R.string.common_permission_manage_media;
        description = R.string.common_permission_manage_media_description;
        PERMISSION_NAME_MAP.put("android.permission.MANAGE_MEDIA", nickName);
        PERMISSION_DESCRIPTION_MAP.put(nickName, description);
    }
}
