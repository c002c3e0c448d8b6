package com.zaldanor.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.permission.callback.PermissionResultCallback;

/**
 * Permission checks by request code; the code names the permissions asked for:
 * 65281 storage, 65283 camera and storage, 65289 camera.
 */
public final class PermissionUtils {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] CAMERA_STORAGE = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionUtils() {
    }

    static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case 65281: return STORAGE;
            case 65283: return CAMERA_STORAGE;
            case 65289: return CAMERA;
            default: return null;
        }
    }

    public static boolean hasPermissions(Context context, int requestCode) {
        String[] permissions = permissionsOf(requestCode);
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Calls back at once when every permission of [requestCode] is granted; otherwise asks for them
     * and the activity hands the answer to [callback].
     */
    public static <A extends Activity & PermissionResultResolver> void checkPermission(A activity, int requestCode, PermissionResultCallback callback) {
        if (hasPermissions(activity, requestCode)) {
            callback.onGetAllPermissions();
            return;
        }
        activity.setPermissionResultCallback(callback);
        ActivityCompat.requestPermissions(activity, permissionsOf(requestCode), requestCode);
    }

    /** As above; denials are left to the activity (its settings dialog). */
    public static <A extends Activity & PermissionResultResolver> void checkPermission(A activity, int requestCode, OnGetPermissionCallback callback) {
        checkPermission(activity, requestCode, new PermissionResultCallback() {
            @Override
            public void onGetAllPermissions() {
                callback.onGetPermission();
            }

            @Override
            public boolean onPermissionNotGranted(String... permissions) {
                return false;
            }

            @Override
            public boolean showPermissionsRationale(String... permissions) {
                return false;
            }
        });
    }

    /** Opens this app's page in the system settings, where permissions are switched on. */
    public static void toSetPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
