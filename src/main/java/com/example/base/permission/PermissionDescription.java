package com.example.base.permission;

import android.content.Context;

import com.example.base.toast.ToastHelper;
import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Tells the user, in a toast, what the requested permissions are for (texts from
 * PermissionConverter), then lets the request go on.
 */
public class PermissionDescription implements OnPermissionDescription {

    @Override
    public void askWhetherRequestPermission(Context context, List<IPermission> permissions,
                                            Runnable continueRequest, Runnable breakRequest) {
        ToastHelper.showLong(context, PermissionConverter.getDescriptionsByPermissions(context, permissions));
        continueRequest.run();
    }
}
