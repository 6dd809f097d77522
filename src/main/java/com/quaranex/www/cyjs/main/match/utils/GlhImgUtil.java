/*
 * Checks whether the app holds the CAMERA runtime permission and asks for it when it does not. The
 * user's answer arrives in the activity's onRequestPermissionsResult under request code 1001. A
 * false return therefore means the photo has to be started again from that callback.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 拍照前的相机权限：应用声明了 CAMERA 权限，系统相机只有在授权后才能被调起，
 * 所以拍照时没有授权就向用户申请。
 */
public class GlhImgUtil {
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 1001;

    /**
     * 已有相机权限返回 true；没有时(上下文是页面)发起申请并返回 false
     */
    public boolean openCamera(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only an Activity can request a permission. For any other context nothing is asked, and
        // false is still returned.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_PERMISSION);
        }
        return false;
    }
}
