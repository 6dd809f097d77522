/*
 * Resolves a picked file's Uri to a path on disk. A file: Uri answers directly. Any other Uri is
 * asked of its content provider through a one-column query. Null comes back when the query, the
 * column or the row is missing.
 */
package com.quaranex.www.cyjs.main.healthy_data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked file's Uri into a file-system path for the web page's file chooser.
 */
public class MediaUtility {

    /**
     * A file: Uri gives its own path; a content: Uri gives the path the media store holds for it
     * (its _data column), or null when the provider has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // getColumnIndex gives -1 when the provider lacks the column, and an empty cursor
            // fails moveToFirst; either way the answer is null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
