/*
 * Checks runtime permissions and either reports a grant at once or asks the system, whose answer
 * comes back through requestPermissionsResult. A single request uses its code both as index into
 * the table and as the request code; the combined request uses 100. The activity must forward
 * onRequestPermissionsResult here for the callback to fire after a system dialog.
 */
package com.android.base.lhr.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：按编号申请单个权限，或一次申请应用需要的全部权限；已有权限时直接回调
 */
public class PermissionUtils {
    public static final int CODE_MULTI_PERMISSION = 100;

    /**
     * Index order is the single-request code: 0 camera, 1 fine location, 2 read storage, 3 write
     * storage, 4 phone call.
     */
    private static final String[] requestPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        // A code outside 0..4 throws ArrayIndexOutOfBoundsException here.
        String permission = requestPermissions[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> missing = new ArrayList<>();
        for (String permission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), CODE_MULTI_PERMISSION);
        }
    }

    /**
     * 权限结果：全部授予时回调；多个权限的申请无论结果都回调，让流程继续
     */
    public static void requestPermissionsResult(int requestCode, int[] grantResults, PermissionGrant grant) {
        // The combined request calls back even if some permissions were denied, so the grant must
        // not assume all are held.
        if (requestCode == CODE_MULTI_PERMISSION) {
            grant.onPermissionGranted(requestCode);
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        }
    }
}
