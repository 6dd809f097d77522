package com.quaranex.www.cyjs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's photo gallery for runs and tests: the pictures of stubs/device/pictures are copied to the
 * device's camera folder, and MediaStore lists them (file path in its DATA column), newest first, as
 * the phone's media provider would.
 */
public class DeviceGallery extends ContentProvider {
    private final List<String> paths;

    private DeviceGallery(List<String> paths) {
        this.paths = paths;
    }

    /** Puts the pictures on the device and answers MediaStore queries; returns their paths, newest first. */
    public static List<String> install() throws IOException {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        File[] pictures = new File("stubs/device/pictures").listFiles();
        Arrays.sort(pictures);
        List<String> paths = new ArrayList<>();
        for (File picture : pictures) {
            File copy = new File(camera, picture.getName());
            Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            paths.add(0, copy.getPath());
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceGallery(paths));
        return paths;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) {
            cursor.addRow(new Object[]{path});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
