// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only what this app calls.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

/**
 * The permissions this app asks for.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return permission(Manifest.permission.CAMERA, null, 23);
    }

    public static IPermission getReadMediaImagesPermission() {
        return permission(Manifest.permission.READ_MEDIA_IMAGES, "image_and_video_media_group", 33);
    }

    public static IPermission getRecordAudioPermission() {
        return permission(Manifest.permission.RECORD_AUDIO, null, 23);
    }

    private static IPermission permission(String name, String group, int fromVersion) {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return name;
            }

            @Override
            public String getPermissionGroup(Context context) {
                return group;
            }

            @Override
            public int getFromAndroidVersion(Context context) {
                return fromVersion;
            }
        };
    }
}
