package com.zaldanor.utils.permission;

import com.zaldanor.utils.permission.callback.PermissionResultCallback;

/** An activity that takes the result of its permission requests to the callback last set. */
public interface PermissionResultResolver {
    void setPermissionResultCallback(PermissionResultCallback permissionResultCallback);
}
