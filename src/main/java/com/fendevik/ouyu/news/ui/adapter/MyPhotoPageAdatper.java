/*
 * Builds one ImageView per page on demand and loads the image at that position with Glide, showing
 * a loading placeholder until it arrives. Pages are added to and removed from the container as the
 * pager asks. A single optional callback receives taps from every page.
 */
package com.fendevik.ouyu.news.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;

import java.util.List;

/**
 * Pages through full-size images given as local paths or web addresses; a tap on an image is
 * reported through onCallBack.
 */
public class MyPhotoPageAdatper extends PagerAdapter {

    private final FragmentActivity activity;
    private final List<String> images;
    private onCallBack callBack;

    public MyPhotoPageAdatper(FragmentActivity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setCallBack(onCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made for each instantiation. Nothing is reused, so pages dropped by the
        // pager are rebuilt and reloaded when they come back.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(images.get(position)).placeholder(R.mipmap.loading).into(imageView);
        imageView.setOnClickListener(v -> {
            // With no callback set, taps do nothing.
            if (callBack != null) {
                callBack.onItemClick();
            }
        });
        // Added at full size so FIT_CENTER scales the whole image into the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the view, so it can be removed directly.
        container.removeView((View) object);
    }

    public interface onCallBack {

        void onItemClick();
    }
}
