/*
 * Downloads a new installer package over HTTP on a background thread, reports progress to
 * iProgress on the main thread, and then opens the system installer on the file.
 * showDownloadDialog starts the work. Each progress value is sent through post, which queues it on
 * a main-looper Handler. Install is queued on the same handler after progress 100, so listeners
 * see 100 before the installer opens. Failures are caught and reported as -1.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包，下载进度交给 iProgress，下载完成后打开安装
 */
public class UpdateManager {

    public interface IProgress {
        void onProgress(int progress);
    }

    /**
     * Read on the main thread each time a queued progress runs, so it can be set or changed while
     * a download runs. Values are 0 to 100, or -1 on failure.
     */
    public IProgress iProgress;
    private final Activity context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManager(Activity context) {
        this.context = context;
    }

    public void showDownloadDialog(String url) {
        // Fixed name in the app's external files directory, so each download overwrites the
        // previous package.
        File apk = new File(context.getExternalFilesDir(null), "ouyu.apk");
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            // The response, input stream and file stream are all closed when the block ends,
            // whether it succeeds or throws.
            try (Response response = OkUtils.getInstance().newCall(request).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(apk)) {
                // A non-2xx status becomes an exception, so it takes the same catch path as
                // network errors and reports -1.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = response.body().contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, with total 200000 and done 8192, progress is 819200 / 200000 =
                    // 4. If the length is unknown (-1), progress stays 0 until the final 100.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only on change sends at most about 101 messages to the main thread,
                    // not one per 8 KB chunk.
                    if (progress != last) {
                        last = progress;
                        post(progress);
                    }
                }
                post(100);
                // Queued after post(100) on the same handler, so install runs after the listener
                // has seen 100.
                handler.post(() -> install(apk));
            } catch (Exception e) {
                Out.out("下载安装包失败=" + e.getMessage());
                // -1: the download failed, so the caller can offer it again.
                post(-1);
            }
        }).start();
    }

    private void post(int progress) {
        handler.post(() -> {
            if (iProgress != null) {
                iProgress.onProgress(progress);
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file:// URI may not leave the app: the installer reads the package
        // through the app's FileProvider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
