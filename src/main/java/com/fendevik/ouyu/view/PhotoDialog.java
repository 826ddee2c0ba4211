/*
 * Full-screen dialog fragment that pages through a list of image paths in a ViewPager, with an
 * "index/total" counter. Its arguments bundle gives the list, the starting page and an optional
 * flag that hides the counter. initView must run before initListener, because it assigns the
 * pager, the adapter and the views that initListener wires up. Four click listeners share this
 * fragment's package-visible fields. The more icon shows the ll_dd panel. Tapping the panel,
 * cancel or save hides it. Save also reads imageData at the pager's current item and uses hd for
 * the background save.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.news.ui.adapter.MyPhotoPageAdatper;

import java.util.ArrayList;
import java.util.List;

public class PhotoDialog extends DialogFragment {

    /**
     * Stays -1 when there is no arguments bundle. With an empty list the counter then reads "0/0".
     */
    private int currentPostion = -1;

    ViewPager viewPager;
    private TextView textView;
    private MyPhotoPageAdatper pagerAdapter;

    /**
     * Replaced by the argument list. SaveClickListener indexes it with viewPager.getCurrentItem(),
     * so it must be the same list the adapter pages through.
     */
    List<String> imageData = new ArrayList<String>();

    ImageView ivmore;
    RelativeLayout ll_dd;
    RelativeLayout rl_cancle;
    RelativeLayout rl_save;
    DownLoadDialog downLoadDialog;
    /**
     * Created in onCreateView. It is passed to SimpleUtils.save2Album from the download thread in
     * SaveImageRunnable.
     */
    Handler hd;
    /**
     * A value of 1 hides the page counter. Any other value, including the default 0, shows it.
     */
    int noshow=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is missing, so a bundle without a position opens on the
            // first image.
            currentPostion = bundle.getInt("currentPostion");
            imageData = (List<String>) bundle.getStringArrayList("imageData");
            noshow=bundle.getInt("noshowindex",0);
        }

        // Inflated with a null parent, so the layout root's own layout params are not applied.
        // onStart sizes the window instead.
        View view = inflater.inflate(R.layout.dialog_photo, null);
        hd=new Handler();

        initView(view);
        initListener();

        return view;
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp1);
        textView = (TextView) view.findViewById(R.id.tx_index);

        pagerAdapter = new MyPhotoPageAdatper(getActivity(), imageData);
        viewPager.setId(2004509);
        viewPager.setAdapter(pagerAdapter);
        ivmore = (ImageView) view.findViewById(R.id.ivmore);
        ll_dd = (RelativeLayout) view.findViewById(R.id.ll_dd);
        rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
        rl_save = (RelativeLayout) view.findViewById(R.id.rl_save);
        rl_cancle.setOnClickListener(new PhotoDialogCancelClickListener(this));
        rl_save.setOnClickListener(new SaveClickListener(this));
        ll_dd.setOnClickListener(new HideMoreClickListener(this));


        // The counter is 1-based. For example, position 2 in a 5-image list shows "3/5".
        textView.setText((currentPostion + 1) + "/" + imageData.size());
        if(noshow==1){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);

        }
        // Passing false jumps straight to the starting page without a scroll animation.
        viewPager.setCurrentItem(currentPostion,false);

    }

    private void initListener() {
        ivmore.setOnClickListener(new MoreClickListener(this));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the counter in step after swipes. For example, selecting page 0 of 4 shows
                // "1/4".
                textView.setText((i + 1) + "/" + imageData.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping an image in the adapter closes the whole dialog.
        pagerAdapter.setCallBack(new MyPhotoPageAdatper.onCallBack() {
            @Override
            public void onItemClick() {
                close();
            }

        });

    }


    private void close() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.PhotoDialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the enter and exit animation style to the dialog window after the activity is
        // created.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
    }

    /**
     * 实现Dialog全屏弹出
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            if (window != null){
                // Both dimensions are MATCH_PARENT. This is done after super.onStart so the
                // dialog's window already exists.
                window.setLayout(width, height);

            }
        }
    }

}
