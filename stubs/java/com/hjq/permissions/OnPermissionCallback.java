// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only what this app calls.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * The outcome of a request: every asked permission is in exactly one of the two lists.
 */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
