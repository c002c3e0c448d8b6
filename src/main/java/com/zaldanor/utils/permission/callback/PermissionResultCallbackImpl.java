/*
 * Forwards each permission outcome to an optional PermissionResultCallback, keeping the activity
 * for subclasses.
 */
package com.zaldanor.utils.permission.callback;

import android.app.Activity;

/** Hands each outcome on to [callback] when there is one; nothing is dealt with otherwise. */
public class PermissionResultCallbackImpl implements PermissionResultCallback {
    /**
     * Protected for subclasses; this class itself never reads it.
     */
    protected final Activity activity;
    private final PermissionResultCallback callback;

    public PermissionResultCallbackImpl(Activity activity, PermissionResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGetAllPermissions() {
        if (callback != null) callback.onGetAllPermissions();
    }

    @Override
    public boolean onPermissionNotGranted(String... permissions) {
        // False without a callback, so the denial counts as not dealt with.
        return callback != null && callback.onPermissionNotGranted(permissions);
    }

    @Override
    public boolean showPermissionsRationale(String... permissions) {
        // False without a callback, so PermissionResultHandler goes on from the rationale branch
        // to onPermissionNotGranted.
        return callback != null && callback.showPermissionsRationale(permissions);
    }
}
