/*
 * An `ImageView` that clips its drawing to a rectangle with fixed 100-pixel rounded corners.
 * `onLayout` caches the size, and `onDraw` applies the clip path before the image is painted.
 * Views not larger than 100 pixels in both width and height draw unclipped. Below API 18, a
 * software layer is used because hardware-accelerated canvases there do not support `clipPath`.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * des: 圆角裁剪的ImageView，圆角尺寸固定为100像素。
 */
public class YuanijaoImageview extends AppCompatImageView {

    public YuanijaoImageview(Context context) {
        this(context, null);
    }

    public YuanijaoImageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanijaoImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //低于API 18时使用软件绘制
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    // 宽
    float width;
    // 高
    float height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here for `onDraw`. Before the first layout both values are 0, so no
        // clip is applied.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 圆角尺寸
        int cornerSize = 100;

        // The comparison is strict. A 150×300 view is clipped, but a view exactly 100 wide is
        // drawn unclipped.
        if (width > cornerSize && height > cornerSize) {
            //因为是不规则矩形，所以通过贝塞尔曲线来进行矩形的描绘
            Path mPath = new Path();
            //描绘矩形的四个边，留出四角
            //四边
            mPath.moveTo(cornerSize, 0);
            mPath.lineTo(width - cornerSize, 0);//上边

            // Each `quadTo` uses the actual corner as its control point, curving, for example,
            // from (width−100, 0) to (width, 100) at the top right.
            mPath.quadTo(width, 0, width, cornerSize);
            mPath.lineTo(width, height - cornerSize);//右边

            mPath.quadTo(width, height, width - cornerSize, height);
            mPath.lineTo(cornerSize, height);//下边

            mPath.quadTo(0, height, 0, height - cornerSize);
            mPath.lineTo(0, cornerSize);//左边

            mPath.quadTo(0, 0, cornerSize, 0);
            //设置为需要裁剪的路径
            canvas.clipPath(mPath);
        }

        // Drawing after `clipPath` confines the image to the rounded path.
        super.onDraw(canvas);
    }


}
