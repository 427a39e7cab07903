// Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): only what this app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * XXPermissions.with(ctx).permission(p).description(d).request(cb): after the description lets it
 * go on, reports each permission as granted or denied by Android's current permission state
 * (ContextCompat.checkSelfPermission). It shows no system prompt of its own.
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<IPermission> mPermissions = new ArrayList<>();
    private OnPermissionDescription mDescription;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        mPermissions.add(permission);
        return this;
    }

    /** Skips the manifest check (the stand-in makes none). */
    public XXPermissions unchecked() {
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        mDescription = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Runnable check = () -> {
            List<IPermission> granted = new ArrayList<>();
            List<IPermission> denied = new ArrayList<>();
            for (IPermission permission : mPermissions) {
                boolean isGranted = ContextCompat.checkSelfPermission(mContext, permission.getPermissionName())
                        == PackageManager.PERMISSION_GRANTED;
                (isGranted ? granted : denied).add(permission);
            }
            callback.onResult(granted, denied);
        };
        if (mDescription == null) {
            check.run();
        } else {
            mDescription.askWhetherRequestPermission(mContext, mPermissions, check, () -> {});
        }
    }
}
