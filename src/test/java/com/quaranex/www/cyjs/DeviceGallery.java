package com.quaranex.www.cyjs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.quaranex.www.cyjs.main.utils.CONSTANT;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The phone's photo gallery for runs and tests: the pictures of stubs/device/pictures are copied to the
 * device's camera folder on its mounted storage, and MediaStore lists them (file path in its DATA
 * column), newest first, as the phone's media provider would. answer() plays the phone's gallery and
 * camera apps when the app asks them for a picture.
 */
public class DeviceGallery extends ContentProvider {
    private final List<String> paths;

    private DeviceGallery(List<String> paths) {
        this.paths = paths;
    }

    /** Puts the pictures on the device and answers MediaStore queries; returns their paths, newest first. */
    public static List<String> install() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // one storage for the test JVM, the one the app took its photo folder from at its first start,
        // emptied for each run; as on a phone its public folders (Pictures, DCIM) lie inside it
        Path storage = new File(CONSTANT.PHOTO_PATH).getParentFile().getParentFile().toPath();
        if (Files.exists(storage) && storage.startsWith(System.getProperty("java.io.tmpdir"))) {
            try (Stream<Path> all = Files.walk(storage)) {
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // FileProvider keeps the folders of the first context it served
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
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
        gallery = new DeviceGallery(paths);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        gallery.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
        return paths;
    }

    private static DeviceGallery gallery;

    /**
     * What the phone's gallery or camera app hands back for this request, the user taking the newest
     * picture: a pick answers with its content URI; a capture writes it to the requested output through the
     * content resolver, as a camera app does. Null for other requests.
     */
    public static Intent answer(Intent request) throws IOException {
        String action = request.getAction();
        if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
            return new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    Files.copy(new File(gallery.paths.get(0)).toPath(), out);
                }
            }
            return new Intent();
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // a picture's own URI ends in its number (1 is the newest); the collection lists them all
        String last = uri.getLastPathSegment();
        for (int i = 0; i < paths.size(); i++) {
            if (!last.matches("\\d+") || Integer.parseInt(last) == i + 1) {
                cursor.addRow(new Object[]{paths.get(i)});
            }
        }
        return cursor;
    }

    /** Scanning a file (asked when a camera is sent a file to write, arg its path) keeps its file URI. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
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
