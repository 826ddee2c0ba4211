/*
 * Shared base for the app's fragments. Each instance is registered on the default EventBus in
 * onCreate and unregistered in onDestroy. onCreateView inflates the subclass layout, binds its
 * views, then calls initView, initData and setListener in that order. One loading-dialog helper is
 * opened by showLoading and closed on pause, stop, view destruction and destroy, alongside toast,
 * navigation and screen-width helpers.
 */
package com.fendevik.ouyu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendevik.ouyu.common.BaseView;
import com.fendevik.ouyu.event.NullEvent;
import com.fendevik.ouyu.view.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements BaseView {

    private Unbinder unbinder;
    protected Activity mActivity;
    public UIHelper uiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus refuses to register a class that has no @Subscribe method, so
        // onEvent(NullEvent) below gives every subclass at least one.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), null);
        // Binding runs before initView so @BindView fields are already set when subclasses touch
        // them; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        setListener();
        return view;
    }

    public abstract int getLayout();// 所有Fragment复写此方法加载页面

    public abstract void initView();// 初始化View

    public abstract void initData();// 初始化数据

    public abstract void setListener();// 事件监听

    public void goToNextActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        getActivity().startActivity(intent);
    }

    public void goToNextActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // The bundle travels as an extra named "bundle", so the started activity must read it
        // under that key rather than from its top-level extras.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int msgRes) {
        Toast.makeText(getActivity(), getString(msgRes), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorDialog(String content, String errorCode) {

    }

    @Override
    public void showLoading() {
        // Each call replaces uiHelper with a fresh helper, so dismissLoading and the lifecycle
        // hooks act on the most recent one; mActivity is set in onAttach, so this must run after
        // attach.
        uiHelper = new UIHelper();
        uiHelper.showDialogForLoading(mActivity, "加载中...");
    }

    @Override
    public void dismissLoading() {
        if (uiHelper != null) {
            uiHelper.dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If showLoading was never called uiHelper is null; the catch absorbs that exception so
        // unregistering from EventBus still happens.
        try {
            uiHelper.dismissLoading();
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty on purpose: it only satisfies EventBus's need for a subscriber method during register.
     */
    @Subscribe
    public void onEvent(NullEvent event) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; showLoading later hands this reference
        // to the dialog.
        mActivity = (Activity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (uiHelper != null)
            uiHelper.dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (uiHelper != null)
            uiHelper.dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so callbacks arriving after this point must
        // check views for null before use.
        unbinder.unbind();
        if (uiHelper != null)
            uiHelper.dismissLoading();//  保证关闭时不出现内存泄露
    }

    /**
     * Returns the default display's width in pixels through the host activity, so the fragment
     * must be attached when called.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
