/*
 * Provides a base activity that keeps one permission callback and routes each runtime-permission
 * result to PermissionResultHandler. The result is wrapped in a PermissionResultCallbackImpl built
 * from this activity and the stored callback. The wrapper's rationale hook asks the stored
 * callback first. If that callback declines, the hook shows a dialog that leads to the permission
 * settings. setPermissionResultCallback has to be called before a result arrives, or the stored
 * callback takes no part.
 */
package com.zaldanor.base.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zaldanor.android.core.route.RouteableActivity;
import com.zaldanor.base.R;
import com.zaldanor.utils.app.ResUtils;
import com.zaldanor.utils.permission.PermissionResultHandler;
import com.zaldanor.utils.permission.PermissionResultResolver;
import com.zaldanor.utils.permission.PermissionUtils;
import com.zaldanor.utils.permission.callback.PermissionResultCallback;
import com.zaldanor.utils.permission.callback.PermissionResultCallbackImpl;

public abstract class RuntimePermissionActivity extends RouteableActivity<String> implements PermissionResultResolver {

    /**
     * Holds the last value passed to setPermissionResultCallback and may be null. When it is null,
     * the rationale override below shows nothing at all.
     */
    private PermissionResultCallback permissionResultCallback;

    @Override
    public void setPermissionResultCallback(PermissionResultCallback permissionResultCallback) {
        this.permissionResultCallback = permissionResultCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass runs first, so the framework's own result handling is kept before this
        // class's handling starts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultHandler.handlePermissionsResult(this, requestCode, permissions, grantResults,
                new PermissionResultCallbackImpl(this, permissionResultCallback) {

                    @Override
                    public boolean showPermissionsRationale(String... permissions) {
                        // The method returns true on every path, so the handler treats the
                        // rationale as handled whether or not a dialog was shown.
                        boolean handled = false;
                        if (RuntimePermissionActivity.this.permissionResultCallback != null) {
                            handled = RuntimePermissionActivity.this.permissionResultCallback.showPermissionsRationale(permissions);
                            if (!handled) {
                                // This runs only when a stored callback exists and returns false
                                // for the rationale. The fallback is the settings dialog with the
                                // "try after" message.
                                RuntimePermissionActivity.this.showSetPermissionDialog(ResUtils.getString(R.string.text_permission_denied_try_after));
                            }
                        }
                        return true;
                    }
                }
        );
    }

    /**
     * Builds a two-button dialog on each call. The positive button opens the permission settings
     * through PermissionUtils.toSetPermission. The negative button has no listener, so it only
     * dismisses the dialog. The method is public, so callers can pass their own message.
     */
    public void showSetPermissionDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.permission_dialog_to_set, (dialog, which) -> {
                    PermissionUtils.toSetPermission(this);
                })
                .setNegativeButton(R.string.text_cancel, null)
                .create()
                .show();
    }
}
