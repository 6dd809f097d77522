/*
 * Static launchers that open the camera or the gallery for an Activity. The result returns to that
 * Activity's onActivityResult under one of the two request codes, and a camera picture is read
 * back from getCameraTempFile.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.utils.CONSTANT;

import java.io.File;

/**
 * 头像取图：拍照存到固定的临时文件，或从相册选一张；结果回到调用页的 onActivityResult，
 * 拍照为 REQUEST_CODE_CAMERA(2)，相册为 REQUEST_CODE_GALLERY(3)。
 */
public class PicUtil {
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_GALLERY = 3;

    /**
     * 相机照片写入的文件，拍照返回后从这里读
     */
    public static File getCameraTempFile() {
        return new File(CONSTANT.PHOTO_PATH, "camera_temp.jpg");
    }

    public static void openCamera(Activity activity) {
        File file = getCameraTempFile();
        // The folder is made first so the camera app can write the file. The fixed name means each
        // capture replaces the last one.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, LUtil.getFileUri(activity, file));
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }
}
