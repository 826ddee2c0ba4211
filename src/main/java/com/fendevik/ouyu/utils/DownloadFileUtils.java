/*
 * Downloads a URL to a file with a blocking OkHttp call from OkUtils. It returns 1 after the whole
 * body is written, or 0 when the response is not successful or has no body. IOExceptions reach the
 * caller.
 */
package com.fendevik.ouyu.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {

    /**
     * 同步下载 url 到 folder/fileName（在后台线程调用），成功返回 1，服务器未返回文件返回 0
     */
    public static int downloadFile(String folder, String fileName, String url) throws IOException {
        File dir = new File(folder);
        dir.mkdirs();
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path, including the early return of 0.
        try (Response response = OkUtils.getInstance().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return 0;
            }
            // Copies in 8 KB chunks and overwrites any existing file with the same name.
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return 1;
        }
    }
}
