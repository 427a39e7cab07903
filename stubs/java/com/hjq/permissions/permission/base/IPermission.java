// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only what this app calls.
package com.hjq.permissions.permission.base;

import android.content.Context;

/**
 * One Android permission.
 */
public interface IPermission {

    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The group the permission is shown under, or null. */
    String getPermissionGroup(Context context);

    /** The API level that introduced the permission. */
    int getFromAndroidVersion(Context context);
}
