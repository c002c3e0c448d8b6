package com.zaldanor.utils.permission.callback;

/** What a permission request ends in. */
public interface PermissionResultCallback {
    /** Every permission asked for is granted. */
    void onGetAllPermissions();

    /** Some were denied; true when the callee has dealt with it. */
    boolean onPermissionNotGranted(String... permissions);

    /** Some were denied and the system would show a rationale for them; true when dealt with. */
    boolean showPermissionsRationale(String... permissions);
}
