/*
 * Shows a profile's photo grid in a RecyclerView, loading each picture with Glide either as it is
 * or, for locked items, as a small bitmap blurred with RenderScript under an unlock overlay.
 * Binding cancels any blur load left on a reused holder and stores the new target, so a late
 * result can only paint the row that asked for it. Tapping the lock hands the item's path to the
 * hosting PersonHomePageActivity, and tapping a cover opens PhotoDialog over the unblurred
 * pictures in the list.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.UserPics;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.PhotoDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PersonPhotoAdapter extends RecyclerView.Adapter<PersonPhotoAdapter.ViewHolder> {

    /**
     * Never null: the constructor swaps a null list for an empty one and setData ignores null.
     */
    private ArrayList<UserPics> data;
    private FragmentActivity mContext;
    /**
     * Rebuilt from scratch on each cover tap and shared by all rows.
     */
    ArrayList<String> picsList = new ArrayList<>();

    public PersonPhotoAdapter(FragmentActivity mContext, ArrayList<UserPics> data) {
        this.mContext = mContext;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public PersonPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonPhotoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_person_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonPhotoAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so a blur load started for an earlier row is cancelled and
        // forgotten before this row is bound; otherwise its bitmap could land on the wrong photo.
        if (holder.blurTarget != null) {
            Glide.with(mContext).clear(holder.blurTarget);
            holder.blurTarget = null;
        }
        // An item whose clear is 1 is shown unblurred with the lock overlay hidden; any other
        // value takes the blurred path.
        if (data.get(position).clear == 1) {
            //照片
            holder.group.setVisibility(View.GONE);
            Glide.with(mContext).load(data.get(position).getUrl()).into(holder.ivCover);
        } else {
            //马赛克
            holder.blurTarget = Glide.with(mContext).asBitmap().load(data.get(position).getUrl()).into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    System.out.println("dev.user  图片加载完成" + resource.getWidth());
                    // Captured so the posted runnable can compare it with the holder's current
                    // target.
                    final SimpleTarget<Bitmap> self = this;
                    // The blur runs in a later pass of the view's message queue. By then the
                    // holder may have been rebound, so the identity check drops any result whose
                    // target was cleared or replaced.
                    holder.ivCover.post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.blurTarget != self) {
                                return;
                            }
                            // rsBlur writes the blurred pixels back into the same bitmap and
                            // returns it.
                            holder.ivCover.setImageBitmap(rsBlur(mContext, resource, 25));
                        }
                    });

                }
            });
            holder.group.setVisibility(View.VISIBLE);
            // The unlock label appends the picture price from DiamondUtils when its data object
            // exists; otherwise only the bare label is shown.
            if (DiamondUtils.getDto() != null) {
                holder.tvUnlock.setText(String.format("解锁 ( %s", DiamondUtils.getDto().pic));
            } else {
                holder.tvUnlock.setText("解锁 (");
            }
        }
        // The cast requires the adapter to be hosted by PersonHomePageActivity; any other
        // FragmentActivity throws ClassCastException on the first tap.
        holder.llLock.setOnClickListener(v -> ((PersonHomePageActivity) mContext).unlock(data.get(position).getPath()));
        holder.ivCover.setOnClickListener(v -> {
            // Only unblurred photos go to the viewer. For example, with items a (clear 1), b
            // (clear 0) and c (clear 1), tapping c gives the list [a, c] and start index 1; if a
            // URL repeats, indexOf picks its first match.
            picsList.clear();
            for (UserPics item : data) {
                if (item.clear == 1) {
                    picsList.add(item.getUrl());
                }
            }
            jumpImage(picsList, picsList.indexOf(data.get(position).getUrl()));
        });
        // Registering a listener, even an empty one, makes the shade clickable, so taps on it are
        // consumed instead of reaching the views below.
        holder.vShade.setOnClickListener(v -> {

        });
    }

    /**
     * Packs the start index and URL list into the dialog's arguments bundle under "currentPostion"
     * and "imageData", then shows it through the activity's support fragment manager with an empty
     * tag.
     */
    private void jumpImage(ArrayList<String> pics, int position) {
        Bundle b = new Bundle();
        b.putInt("currentPostion", position);
        b.putStringArrayList("imageData", pics);
        PhotoDialog reportDialog = new PhotoDialog();
        reportDialog.setArguments(b);
        reportDialog.show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list by reference and redraws every row; null is ignored and the old list
     * stays.
     */
    public void setData(ArrayList<UserPics> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * 使用RenderScript模糊图像
     */
    private static Bitmap rsBlur(Context context, Bitmap source, int radius) {

        // A fresh RenderScript context is created on each call and destroyed at the end, so every
        // blurred tile pays that setup cost.
        RenderScript rs = RenderScript.create(context);
        Log.i(EventBus.TAG, "scale size:" + source.getWidth() + "*" + source.getHeight());

        //创建用于传入处理的数据
        final Allocation input = Allocation.createFromBitmap(rs, source);
        // Same type as the input, so the output matches the source's size and pixel layout and can
        // be copied straight back into it.
        final Allocation output = Allocation.createTyped(rs, input.getType());

        //创建高斯模糊脚本
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //设置模糊半径
        script.setInput(input);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, and a value outside that range
        // throws; 25 is the strongest blur.
        script.setRadius(radius);

        //开始操作
        script.forEach(output);

        //将获得的数据传入Bitmap
        output.copyTo(source);

        //销毁
        rs.destroy();
        // The returned bitmap is the source object itself, now holding blurred pixels. The copy
        // has to happen before rs.destroy releases the context the allocations belong to.
        return source;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        Group group;
        LinearLayout llLock;
        View vShade;
        TextView tvUnlock;
        /**
         * Target of the blur load in flight for this holder, or null when the row is unblurred or
         * the load was cleared.
         */
        SimpleTarget<Bitmap> blurTarget;


        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            group = itemView.findViewById(R.id.group);
            llLock = itemView.findViewById(R.id.ll_lock);
            vShade = itemView.findViewById(R.id.v_shade);
            tvUnlock = itemView.findViewById(R.id.tv_unlock);
        }
    }
}
