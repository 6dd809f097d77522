/*
 * Image helpers for picking and storing photos. toCrop copies the chosen picture into the media
 * store and opens the system crop screen with request code 1004, and the caller's onActivityResult
 * reads the result. saveImg writes a bitmap as a PNG named by a millisecond timestamp, either
 * under CONSTANT.PHOTO_PATH or in the app cache. checkRotate reads the picture's rotation through
 * StrUtil; when it is not zero, it writes an upright, downsampled copy with saveImg and hands back
 * that copy. fileUri is static and shared, so each toCrop call replaces it.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.utils.CONSTANT;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImgUtil {
    /**
     * Uri last given to the crop screen; every toCrop call overwrites it, so read it only in the
     * result for that call.
     */
    public static Uri fileUri;
    /**
     * Square crop at 150 by 150 pixels with "return-data" set, so the cropped bitmap comes back in
     * the result intent under request code 1004.
     */
    public static void toCrop(Uri uri, Activity activity){
        Log.d("TAG",  "版本号" + MyApplication.getInstance().getRelease());
        String imgUri = "";
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap
                    (activity.getContentResolver(), uri);
            // Copies the decoded bitmap into the media store; if decoding throws, imgUri stays ""
            // and the original uri is used below.
            imgUri = MediaStore.Images.Media.insertImage
                    (activity.getContentResolver(), bitmap, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When insertImage gives null or "", the crop falls back to the caller's uri; otherwise it
        // uses the new media store entry.
        fileUri = (imgUri == null || imgUri.isEmpty()) ? uri : Uri.parse(imgUri);
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        // Only devices whose model contains "Nexus" crop the media store copy; other devices crop
        // the original uri, although fileUri is still set.
        if(isPhone()){
            intent.setDataAndType(fileUri, "image/*");
        }else{
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 1004);
    }

    /**
     * Like toCrop above, but x and y set both the aspect ratio and the output size in pixels; for
     * example, 300 and 200 give a 3:2 crop returned as 300 by 200.
     */
    public static void toCrop(Uri uri, Activity activity, int x, int y){
        String imgUri = "";
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap
                    (activity.getContentResolver(), uri);
            imgUri = MediaStore.Images.Media.insertImage
                    (activity.getContentResolver(), bitmap, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        fileUri = (imgUri == null || imgUri.isEmpty()) ? uri : Uri.parse(imgUri);
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        if(isPhone()){
            intent.setDataAndType(fileUri, "image/*");
        }else{
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", x);
        intent.putExtra("aspectY", y);
        intent.putExtra("outputX", x);
        intent.putExtra("outputY", y);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 1004);
    }


    /**
     * Returns the device model string, not an OS release number.
     */
    public static String getRelease(){
        return Build.MODEL;
    }

    /**
     * True when the model name contains "Nexus", which picks the uri that toCrop passes to the
     * crop screen.
     */
    public static boolean isPhone(){
        return getRelease().contains("Nexus");
    }



    //保存图片
    public static String saveImg(final Bitmap bitmap){
        // Creates PHOTO_PATH if needed and writes a PNG at quality 100; the name is a 17-digit
        // timestamp plus "_s.png", so two saves in the same millisecond get the same path and the
        // second overwrites the first.
        FileOutputStream fos = null;
        String path="";
        try {
            new File(CONSTANT.PHOTO_PATH).mkdirs();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date date = new Date();
            path =CONSTANT.PHOTO_PATH + formatter.format(date)+"_s.png";
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally{
            try {
                if(fos!=null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }



    /**
     * Same as saveImg(Bitmap) but passes the caller's quality value to compress.
     */
    public static String saveImg(final Bitmap bitmap,int loseLoss){
        FileOutputStream fos = null;
        String path="";
        try {
            new File(CONSTANT.PHOTO_PATH).mkdirs();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date date = new Date();
            path =CONSTANT.PHOTO_PATH + formatter.format(date)+"_s.png";
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, loseLoss, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally{
            try {
                if(fos!=null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Writes into a "photo" folder under the cache directory from LUtil instead of PHOTO_PATH, and
     * builds the path from that folder's absolute path.
     */
    public static String saveImg(final Context context,final Bitmap bitmap, int loseLess){
        FileOutputStream fos = null;
        String path="";
        try {
            File cache = new File(LUtil.getCacheDir(context),"photo");
            cache.mkdirs();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date date = new Date();
            path =cache.getAbsolutePath()+File.separator+formatter.format(date)+"_s.png";
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, loseLess, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally{
            try {
                if(fos!=null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }


    /**
     * 判断是否是否要旋转
     * */
    public static String checkRotate(String path){
        // Rotation comes from the file's stored orientation through StrUtil; at 0 degrees the
        // input path is returned unchanged and nothing is decoded.
        File file = new File(path);
        BitmapFactory.Options option = new BitmapFactory.Options();

        // Decodes at a quarter of each side, so a 4000 by 3000 photo becomes 1000 by 750 before
        // rotation, which keeps memory use low.
        option.inSampleSize = 4;
        String filePath=file.getAbsolutePath();
        int degree = StrUtil.readPictureDegree(filePath);
        if (degree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path, option);
            bitmap = StrUtil.rotaingImageView(degree,bitmap);
            // The rotated copy goes to PHOTO_PATH at quality 100, and its new path replaces the
            // input path as the result.
            path=saveImg(bitmap);
            // Recycled after saving, because the PNG on disk is all the caller receives.
            bitmap.recycle();
        }
        return path;
    }


    /**
     * Same as checkRotate, but returns the image to use as a File.
     */
    public static File checkRotate2(String path){
        File file = new File(path);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = 4;
        String filePath=file.getAbsolutePath();
        int degree = StrUtil.readPictureDegree(filePath);
        if (degree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path, option);
            bitmap = StrUtil.rotaingImageView(degree,bitmap);
            path=saveImg(bitmap);
            bitmap.recycle();
        }
        // With no rotation, the File wraps the caller's original path.
        return new File(path);
    }

}
