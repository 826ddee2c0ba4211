/*
 * Shows one user's basic profile values (height, education, income, housing, job and marriage) in
 * text views, and opens a detail activity when the "more" text is tapped. The profile bean comes
 * either from the constructor field or, when that is null, from the arguments under "data".
 * onCreateView lets the base class inflate the layout, then binds the annotated views with
 * ButterKnife and keeps the unbinder, which onDestroyView releases. initData writes to the bound
 * views, so it must run after binding and before unbinding.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonHomeInfoMoreShowActivity;
import com.fendevik.ouyu.view.AutoHeightViewPager;

public class UserBaseInfoFragment extends BaseFragment {
    //需手动控制的view
    Unbinder unbinder;
    @BindView(R.id.tx_shengao)
    TextView txShengao;
    @BindView(R.id.tx_xueli)
    TextView txXueli;
    @BindView(R.id.tx_income)
    TextView txIncome;
    @BindView(R.id.tx_house)
    TextView txHouse;
    @BindView(R.id.tx_job)
    TextView txJob;
    @BindView(R.id.tx_hunyin)
    TextView txHunyin;
    @BindView(R.id.tx_more)
    TextView txMore;
    AutoHeightViewPager viewPager;
    //需手动控制的基本数据
    UserInfoBean.DataBean dataBean;
    public int firstVisibleItem;
    public int lastVisibleItem;
    public int visibleCount;//可见view 的数量

    /**
     * The bean is kept in this field and in the arguments, from which a restored fragment reads it.
     */
    public UserBaseInfoFragment(UserInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        setArguments(args);
    }

    /**
     * This constructor leaves dataBean null, so initData has to read it from the arguments.
     */
    public UserBaseInfoFragment() {
    }

    @Override
    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

    }

    @Override
    public void initData() {
        // The field wins over the arguments; after this step dataBean must be set by one route or
        // the other, because every line below reads from it.
        if (dataBean == null && getArguments() != null) {
            dataBean = (UserInfoBean.DataBean) getArguments().getSerializable("data");
        }
        txHouse.setText(dataBean.getHousing());
        txHunyin.setText(dataBean.getMarriage());
        txIncome.setText(dataBean.getIncome());
        txJob.setText(dataBean.getOccupation());

        // A height of "0" counts as unset, so the view keeps its layout text: "170" shows as
        // "170cm", while "0" changes nothing.
        if (!TextUtils.equals(dataBean.getHeight(), "0")) {
            txShengao.setText(dataBean.getHeight() + "cm");
        }
        txXueli.setText(dataBean.getEducation());
        txMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonHomeInfoMoreShowActivity.class);
                // The detail screen gets the same bean under the key "udata", not the "data" key
                // used in the arguments.
                intent.putExtra("udata", dataBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view the base class just inflated; the returned unbinder is kept so
        // the same bindings can be cleared in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound text views so they are not used after the view is destroyed; calling it
        // twice on one binding throws.
        unbinder.unbind();
    }

    @Override
    public int getLayout() {
        return R.layout.userbaseinfo_fragment_layout;
    }


}
