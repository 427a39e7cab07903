// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only what this app calls.
package com.hjq.permissions;

import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Explains a request before it runs; it calls continueRequest to go on or breakRequest to stop.
 */
public interface OnPermissionDescription {
    void askWhetherRequestPermission(Context context, List<IPermission> permissions,
                                     Runnable continueRequest, Runnable breakRequest);
}
