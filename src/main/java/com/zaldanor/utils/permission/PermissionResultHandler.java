package com.zaldanor.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.zaldanor.utils.permission.callback.PermissionResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultHandler {
    private PermissionResultHandler() {
    }

    /**
     * All granted: onGetAllPermissions. Otherwise the denied ones go to showPermissionsRationale
     * when the system would explain any of them, and to onPermissionNotGranted when it would not
     * (or the rationale was not dealt with).
     */
    public static void handlePermissionsResult(Activity activity, int requestCode, String[] permissions,
                                               int[] grantResults, PermissionResultCallback callback) {
        if (callback == null || PermissionUtils.permissionsOf(requestCode) == null) return;
        List<String> denied = new ArrayList<>();
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGetAllPermissions();
            return;
        }
        String[] d = denied.toArray(new String[0]);
        if (rationale && callback.showPermissionsRationale(d)) return;
        callback.onPermissionNotGranted(d);
    }
}
