package com.zaldanor.utils.permission.callback;

/** Runs once every permission asked for is granted. */
public interface OnGetPermissionCallback {
    void onGetPermission();
}
