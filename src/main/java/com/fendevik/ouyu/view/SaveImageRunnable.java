/*
 * Downloads one image URL on a background thread, decodes it to a Bitmap, and saves it to the
 * album with the dialog's handler. A malformed URL ends the run before any connection is opened.
 * An IOException is printed, and the finally block closes the stream and disconnects in every
 * case.
 */
package com.fendevik.ouyu.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.SimpleUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class SaveImageRunnable implements Runnable {
    final SaveClickListener listener;
    final String imageUrl;

    SaveImageRunnable(SaveClickListener listener, String imageUrl) {
        this.listener = listener;
        this.imageUrl = imageUrl;
    }

    public void run() {
        URL url = null;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Returns early so that no connection is attempted for an unparseable URL.
            return;
        }
        Bitmap bmp = null;
        HttpURLConnection con = null;
        InputStream inputStream = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.connect();
            inputStream = con.getInputStream();
            bmp = BitmapFactory.decodeStream(inputStream);
            // The stream is closed here and again in finally. Any IOException from the second
            // close is ignored.
            inputStream.close();
            Out.out("走到这里了吗AAA");
            // Unlike the local-file branch, this call also passes the dialog's Handler hd, because
            // it runs off the thread that created it.
            SimpleUtils.save2Album(listener.dialog.getActivity(), bmp, listener.dialog.hd);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (con != null) {
                // Releases the connection even when the read or the save threw.
                con.disconnect();
            }
        }
    }
}
