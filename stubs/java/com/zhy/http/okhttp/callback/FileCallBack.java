// Stand-in for zhy okhttputils' FileCallBack: saves a response body as destFileDir/destFileName,
// reporting the share done (0..1) as it goes, then the file; or the error.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallBack {
    private final String mDestFileDir;
    private final String mDestFileName;

    /** Hears the share of the body saved so far. */
    public interface Progress {
        void onProgress(float progress);
    }

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    /** Called on the main thread with the share done, when the body's length is known. */
    public abstract void inProgress(float progress);

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(File file);

    /** Writes the body to the destination (on the calling thread), telling each new whole percent. */
    public File saveFile(Response response, Progress progress) throws IOException {
        File dir = new File(mDestFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, mDestFileName);
        long total = response.body().contentLength();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = -1;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                // Progress goes out only when the whole percent rises, and never when the length
                // is unknown; the library's FileCallBack posts it after every buffer read.
                if (percent > shown) {
                    shown = percent;
                    progress.onProgress(done / (float) total);
                }
            }
        }
        return file;
    }
}
