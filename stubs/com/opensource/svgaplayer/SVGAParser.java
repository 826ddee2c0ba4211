/*
 * Stand-in for SVGAPlayer 2.x (not served). It does not fetch or decode SVGA files: decodeFromURL
 * completes at once, on the main thread, with an entity that draws nothing, so the caller's
 * completion code (sound, drawable, startAnimation) runs.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new SVGAVideoEntity(url));
            }
        });
    }
}
