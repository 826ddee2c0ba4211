/*
 * Stand-in for SVGAPlayer 2.x (not served): an ImageView that "plays" its SVGADrawable. As
 * nothing is decoded, a play lasts a fixed second: startAnimation reports the first and last step
 * and then onFinished; stopAnimation ends a play without a report.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final long PLAY_MS = 1000;
    private SVGACallback callback;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onStep(1, 1.0);
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        if (callback != null) {
            callback.onStep(0, 0.0);
        }
        postDelayed(finish, PLAY_MS);
    }

    public void stopAnimation() {
        removeCallbacks(finish);
    }
}
