package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.MyPagerAdapter;
import com.fendevik.ouyu.me.ui.fragment.HuiyuanTequanShowFragment;
import com.fendevik.ouyu.utils.Out;

import java.util.ArrayList;

/**
 * Dialog showing nine pages in a ViewPager and opening at the page given by type.
 */
public class HuiyuanTequanDialog extends Dialog {
    private Context context;
    @BindView(R.id.vp1)
    ViewPager vp1;
    /**
     * Created in setData with no Looper argument, so the constructor must run on a thread that has
     * a Looper.
     */
    Handler hd ;
    private int type=0;
    FragmentManager sfm;
    public HuiyuanTequanDialog(Context context, int type, FragmentManager supportFragmentManager) {
        super(context, R.style.loading_dialog);
        this.type=type;
        sfm=supportFragmentManager;
        // init must run before setData, because vp1 is assigned only in init.
        init(context);
        setData();
    }
    private void setData() {
        hd =new Handler();
        // The pages go through the host's own manager: the given one looks for the pager only in
        // the activity's views, and the pager is in the dialog's.
        PagerHost host = new PagerHost();
        host.view = vp1;
        sfm.beginTransaction().add(host, null).commitNowAllowingStateLoss();
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(host.getChildFragmentManager());
        //添加数据源
        ArrayList<Fragment> mFragments = new ArrayList<>();
        //添加页面
        mFragments.add(HuiyuanTequanShowFragment.newInstance("0"));
        // Page arguments run from "0" to "8", so type should lie between 0 and 8.
        mFragments.add(HuiyuanTequanShowFragment.newInstance("1"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("2"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("3"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("4"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("5"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("6"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("7"));
        mFragments.add(HuiyuanTequanShowFragment.newInstance("8"));
        pagerAdapter.setFragments(mFragments);
        //设置适配器
        vp1.setAdapter(pagerAdapter);
        //切换页面
        vp1.setCurrentItem(type);
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i=0;i<mFragments.size();i++){
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Out.out("报错");
                }

            }
        },1000);

    }
    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.activity_huiyuantequanshow, null);
        vp1=v.findViewById(R.id.vp1);
        setContentView(v);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A fragment without a container whose view is the dialog's pager, so that the pages added
     * through its child manager find the pager.
     */
    public static class PagerHost extends Fragment {
        View view;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // A recreated activity has no dialog, so the pages are not brought back.
            super.onCreate(null);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return view;
        }
    }
}
