/*
 * Shows one of nine prepared panels, chosen by a string argument. newInstance stores the string in
 * the arguments under KEY, and initView copies it into type. initData compares type with "0"
 * through "8" and makes the matching LinearLayout visible. The nine views are bound with
 * ButterKnife in onCreateView and released in onDestroyView, so they are usable only between those
 * two calls.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.utils.Out;

public class HuiyuanTequanShowFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and initView reads; both must use the same constant or
     * the argument is not found.
     */
    private static final String KEY = "extra";
    /**
     * Each llTypeN is matched to the type string N-1 in initData. This code only ever sets one of
     * them to VISIBLE, and the others keep the visibility given by the layout file.
     */
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.ll_type4)
    LinearLayout llType4;
    @BindView(R.id.ll_type5)
    LinearLayout llType5;
    @BindView(R.id.ll_type6)
    LinearLayout llType6;
    @BindView(R.id.ll_type7)
    LinearLayout llType7;
    @BindView(R.id.ll_type8)
    LinearLayout llType8;
    @BindView(R.id.ll_type9)
    LinearLayout llType9;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * The default "a" matches none of "0".."8", so if no arguments were set, initData makes no
     * panel visible.
     */
    private String type="a";

    @Override
    public void initView() {
        // getArguments() is null when the fragment was built without newInstance; type then keeps
        // its default.
        Bundle db = getArguments();
        if (db != null) {
            type =db.getString(KEY);
        }
    }

    @Override
    public void initData() {
        Out.out("Type=="+type);
        // The index is shifted by one: for example, newInstance("3") gives type "3", and this
        // chain makes llType4 visible. A value outside "0".."8" changes nothing.
        if (type.equals("0")){
            llType1.setVisibility(View.VISIBLE);
        }else if (type.equals("1")){
            llType2.setVisibility(View.VISIBLE);
        }else if (type.equals("2")){
            llType3.setVisibility(View.VISIBLE);
        }else if (type.equals("3")){
            llType4.setVisibility(View.VISIBLE);
        }else if (type.equals("4")){
            llType5.setVisibility(View.VISIBLE);
        }else if (type.equals("5")){
            llType6.setVisibility(View.VISIBLE);
        }else if (type.equals("6")){
            llType7.setVisibility(View.VISIBLE);
        }else if (type.equals("7")){
            llType8.setVisibility(View.VISIBLE);
        }else if (type.equals("8")){
            llType9.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Preferred way to create the fragment, since the arguments Bundle is what carries extra
     * through to initView.
     */
    public static HuiyuanTequanShowFragment newInstance(String extra){
        Bundle db = new Bundle();
        db.putString(KEY,extra);
        HuiyuanTequanShowFragment fragment = new HuiyuanTequanShowFragment();
        fragment.setArguments(db);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields are filled from the view the base class returns, so they are null
        // until this line has run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all nine llType fields; a second unbind throws IllegalStateException, because the
        // binding clears its target on the first call.
        unbinder.unbind();
    }

    @Override
    public int getLayout() {
        // This layout must contain ll_type1 to ll_type9 as LinearLayouts, since the binding looks
        // each one up as required.
        return R.layout.fragment_huiyuantequanshow;
    }

    @Override
    public void setListener() {

    }

    /**
     * Only forwards to the base class; no request codes are handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
