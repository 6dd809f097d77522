// Stand-in for AllenVersionChecker's DownloadBuilder: one update mission. It shows the version
// dialog; its commit button downloads the apk over HTTP into the cache folder with the
// downloading dialog showing progress, then hands the file to the system installer (through the
// app's "<package>.fileProvider" from Android 7 on). A failed download closes the dialog and says so.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private final UIData mUiData;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener mVersionDialogListener;
    private CustomDownloadingDialogListener mDownloadingDialogListener;

    public DownloadBuilder(UIData uiData) {
        mUiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        mDownloadingDialogListener = listener;
        return this;
    }

    /** Shows the version dialog; nothing is downloaded until its commit button is pressed. */
    public void executeMission(final Context context) {
        if (mVersionDialogListener == null) {
            // The fallback dialog here is a plain AlertDialog with fixed button texts, while the
            // library opens its own version dialog screen.
            new AlertDialog.Builder(context).setTitle(mUiData.getTitle()).setMessage(mUiData.getContent())
                    .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(context);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        final Dialog dialog = mVersionDialogListener.getCustomVersionDialog(context, mUiData);
        View commit = dialog.findViewById(idNamed(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(idNamed(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context);
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(final Context context) {
        // With no downloading listener nothing shows progress here, while the library shows its
        // own downloading dialog by default.
        final Dialog dialog = mDownloadingDialogListener == null ? null
                : mDownloadingDialogListener.getCustomDownloadingDialog(context, 0, mUiData);
        if (dialog != null) {
            dialog.show();
            mDownloadingDialogListener.updateUI(dialog, 0, mUiData);
        }
        final String url = mUiData.getDownloadUrl();
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        // The apk is saved in the app's cache folder, not in the library's default folder on
        // external storage.
        final File file = new File(context.getCacheDir(), name == null || name.isEmpty() ? "update.apk" : name);
        // The download runs on a bare thread with no notification, while the library downloads in
        // a service and shows a notification by default.
        new Thread() {
            @Override
            public void run() {
                try {
                    fetch(url, file, dialog);
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            install(context, file);
                        }
                    });
                } catch (IOException e) {
                    file.delete();
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /** GETs url into file, telling the downloading dialog each new whole percent. */
    private void fetch(String url, File file, final Dialog dialog) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown && dialog != null) {
                        shown = percent;
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                mDownloadingDialogListener.updateUI(dialog, percent, mUiData);
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
