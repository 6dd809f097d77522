/*
 * Turns a picked image Uri into a file path. File Uris and scheme-less Uris yield their path
 * directly. Content Uris are looked up in the MediaStore DATA column. When that lookup gives no
 * existing file, the bytes are copied into the app cache and the copy's path is returned.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把相册返回的 Uri 变成本地文件路径
 */
public class UriUtil {

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到时把内容拷到缓存目录再返回拷贝的路径。
     * 读不到内容时返回 null。
     */
    public static String formatUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain path and is not checked for existence.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // The DATA column can be missing or empty for some providers, so the value found here
            // is only a candidate that is checked below.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // A runtime error from the provider does not escape; it falls through to the copy
            // step.
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The looked-up path is returned only if a file exists there; otherwise the content is
        // copied.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // The timestamp in the name keeps each copy distinct. The copies stay in the cache
        // directory and are never deleted here.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream may return null, and in that case no path is returned.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Both streams are closed on every path. An error while closing is ignored, and the
            // value already returned stands.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
