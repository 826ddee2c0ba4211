/*
 * Base screen for the app's activities. onCreate forces portrait, inflates the subclass layout,
 * adds the activity to the application's activity list, binds views, reads a stored text colour,
 * sets up the status bar and registers on EventBus. It then finds the shared title-bar views and
 * calls initView, initData and setListener in that order. The class also provides navigation,
 * loading-dialog and keyboard helpers, plus two permission paths: a batch request of a fixed list
 * through EasyPermissions reported via OnPermissionsOkListener, and requestRunTimePermission
 * reported via PermissionListener. Network changes arrive through onNetChange, which updates
 * netMobile, closes the IM TCP link and posts a "netchat" event.
 */
package com.fendevik.ouyu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.BaseView;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.event.LanguageRefreshEvent;
import com.fendevik.ouyu.event.NullEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.utils.NetBroadCast;
import com.fendevik.ouyu.utils.NetUtils;
import com.fendevik.ouyu.utils.NetworkUtil;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.UIHelper;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.socks.library.KLog;
import com.tendcloud.tenddata.TCAgent;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity 基类
 */
public abstract class BaseActivity  extends FragmentActivity implements BaseView, EasyPermissions.PermissionCallbacks,
        NetBroadCast.NetEvevt {

    /**
     * Set by showLoading and nulled by dismissLoading, so a non-null value means the latest
     * loading dialog may still be open.
     */
    private UIHelper uiHelper;
    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 通用标题
     */
    protected View title_bar;
    /**
     * 返回
     */
    public LinearLayout ll_back;

    /**
     * 标题
     */
    private TextView tv_title;
    /**
     * 更多
     */
    private TextView tv_more;
    /**
     * 更多
     */
    private ImageView iv_more;
    public Gson gson;


    //增加handler
    public Handler hd;
    /**
     * 更多
     */
    private LinearLayout ll_more;
    /**
     * Parsed in onCreate from the "txcolor" entry of the "ouyu" preferences, defaulting to
     * #AEAAFF; it stays 0 only when the stored string is empty.
     */
    public int txcolor;
    public int ztcolor;


    /**
     * Called from onPermissionsGranted, and only once every entry of the fixed permissions array
     * is held.
     */
    private OnPermissionsOkListener listener;

    public static NetBroadCast.NetEvevt evevt;

    //网络状态，0 或 1 为有网络

    private int netMobile;


    /**
     * Static, so it is shared by all instances; checkBasePermission rebuilds it from the
     * permissions array on each call.
     */
    private static List<String> perList = new ArrayList<>();

    /**
     * Request code for the EasyPermissions batch; results with any code other than RUN_TIME are
     * forwarded to EasyPermissions.
     */
    private static final int ALL = 100; //String集合方式 请求多个权限
    /**
     * requestRunTimePermission的请求码，它的结果只回调给runTimeListener
     */
    private static final int RUN_TIME = 101;
    /**
     * Holds the pending callback between requestRunTimePermission and its result; it is null when
     * no runtime request is outstanding.
     */
    private PermissionListener runTimeListener;

    /**
     * Fixed set requested by checkBasePermission and tested in onPermissionsGranted; methods with
     * a parameter or local named permissions hide this field.
     */
    private static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from forcing portrait is swallowed, so setup carries on in the current
        // orientation.
        try {
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        // Runs before initView and initData, so getLayout must not depend on state those methods
        // set; the views must exist before ButterKnife.bind and initCommonTitle look them up.
        setContentView(getLayout());
         // Static, so it always points at the most recently created activity; onDestroy clears it
         // if it still points at that activity.
         evevt=this;
        // 　　加入集合
        MyApplication.getInstance().activityList.add(this);
        // 　　声明初始化
        ButterKnife.bind(this);

        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB"; the default "#AEAAFF" becomes
        // 0xFFAEAAFF, fully opaque.
        SharedPreferences preferences = getSharedPreferences("ouyu", MODE_PRIVATE);
        String txcolor1 = preferences.getString("txcolor", "#AEAAFF");
        if (!TextUtils.isEmpty(txcolor1)){
            txcolor = Color.parseColor(txcolor1);
        }


        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        mContext = this;
        hd=new Handler();
        gson = new Gson();
        // Registered before the subclass init methods run, so events posted from them reach this
        // activity's subscribers.
        EventBus.getDefault().register(this);
        initCommonTitle();
        NetUtils.isConnected(this);
        //初始化视图
        initView();
        //初始化数据
        try {
            // A ParseException or IOException from initData is only printed; setListener still
            // runs afterwards.
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //初始化监听
        setListener();

        // title_bar is non-null only when the layout has R.id.title_bar; ImmersionBar then offsets
        // it so its content sits below the status bar.
        if (title_bar != null) {
            ImmersionBar.setTitleBar(this, title_bar);
        }

    }

    /**
     * 标题设置
     */
    private void initCommonTitle() {
        // Any of these lookups returns null when the layout lacks the id; the setters below check
        // for null, but the getters may hand back null.
        title_bar = findViewById(R.id.title_bar);
        ll_back = findViewById(R.id.ll_back);
        tv_title = findViewById(R.id.tv_title);
        tv_more = findViewById(R.id.tv_more);
        iv_more = findViewById(R.id.iv_more);
        ll_more=findViewById(R.id.ll_more);
        if (ll_back != null) {
            //设置监听
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before finish so it does not stay open over the
                    // screen underneath.
                    hideSoftInputView();
                    finish();
                }
            });
        }
    }

    /**
     * 设置标题
     */
    public void setTvTitle(String title) {
        if (tv_title != null) {
            // Updates both the window title and the title text view, but only when the layout has
            // tv_title.
            setTitle(title);
            tv_title.setText(title);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; the other Show setters
     * take the same kind of value.
     */
    public void setTvTitleShow(int layout){
        if(tv_title!=null){
            tv_title.setVisibility(layout);
        }

    }

    /**
     * 设置更多
     */
    public void setTvMore(String tvmore) {
        if (tv_more != null) {
            tv_more.setText(tvmore);
        }

    }


    public void setTvMoreColor(@ColorInt int tvmorecolor) {
        if (tv_more != null) {
            tv_more.setTextColor(tvmorecolor);
        }
    }
    public void setTvMoreEnabel(boolean e){
        if (tv_more != null) {
            tv_more.setEnabled(e);
        }
    }
    public void setTvMoreShow(int tvmore) {
        if (tv_more != null) {
            tv_more.setVisibility(tvmore);

        }
    }
    public void setMoreImg(int resid){
        if(iv_more!=null){
            iv_more.setImageResource(resid);
        }

    }

    public void setMoreImgShow(int e){
        if(iv_more!=null){
            iv_more.setVisibility(e);
        }
    }
    public void setBackShow(int show){
        if(ll_back!=null){
            ll_back.setVisibility(show);
        }
    }
    //ll_more
    public LinearLayout getLl_more() {
        return ll_more;
    }

    /**
     * 标题
     */
    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * 更多
     */
    public TextView getTv_more() {
        return tv_more;
    }

    /**
     * 更多iamge
     */
    public ImageView getIv_more() {
        return iv_more;
    }

    /**
     * 获取布局
     *
     * @return
     */
    public abstract int getLayout();

    /**
     * 直接调到下一个Activity页面
     */
    public void goToNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * 直接调到下一个Activity页面
     */
    public void goToNextActivity(Class activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        // The target's result comes back through onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }


    /**
     * 携带数据的页面跳转
     *
     * @param activity
     * @param bundle
     */
    public void goToNextActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // The bundle is nested under the extra key "bundle", so the target reads it with
        // getBundleExtra("bundle") rather than getExtras().
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * 携带一个String参数的页面跳转
     */
    public void goToNextActivity(Class activity, String key, String value) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * 携带两个int参数的页面跳转
     */
    public void goToNextActivity(Class activity, String key1, int value1, String key2, int value2) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        startActivity(intent);
    }

    public void goToNextActivity(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化监听
     */
    public abstract void setListener();

    /**
     * 初始化数据
     */
    public abstract void initData() throws ParseException, IOException;

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showToast(int msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorDialog(String msg1, String msg2) {

    }

    @Override
    public void showLoading() {
        // Each call replaces uiHelper, so dismissLoading closes only the dialog from the latest
        // call; any failure while showing is swallowed.
        try {
            uiHelper = new UIHelper();
            uiHelper.showDialogForLoading(mContext, "请稍等...");
        }catch (Exception e){

        }

    }
    public void showLoading(String msg) {
        try {
            uiHelper = new UIHelper();
            // The text gets "..." appended, so "Loading" is shown as "Loading...".
            uiHelper.showDialogForLoading(mContext, msg + "...");
        }catch (Exception e){

        }

    }

    @Override
    public void dismissLoading() {
        // Can be called repeatedly or with no dialog open; onDestroy relies on this.
        if (uiHelper != null) {
            uiHelper.dismissLoading();
            uiHelper = null;
        }
    }

    protected void hideSoftInputView() {
        // Skips the work only when the soft input mode is exactly SOFT_INPUT_STATE_HIDDEN; a
        // focused view is needed to get a window token.
        if ((getWindow().getAttributes().softInputMode) != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void checkBasePermission() {
        List permissionList = Arrays.asList(permissions);
        // The list copy is mutable; if any permission is missing, all nine are requested, not only
        // the missing ones.
        perList = new ArrayList<String>(permissionList);

        if (!EasyPermissions.hasPermissions(this, permissions)) {
            requestLocationPermission(perList);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // TalkingData page tracking is keyed by the canonical class name; onPause ends the same
        // name, so each start is paired with an end.
        TCAgent.onPageStart(this, this.getClass().getCanonicalName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, this.getClass().getCanonicalName());
    }

    // 获取屏幕宽度（px）
    public int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when the field still refers to this activity, so a newer activity created
        // before this one is destroyed keeps its registration.
        if (evevt == this) {
            evevt = null;
        }
        dismissLoading();
        EventBus.getDefault().unregister(this);
        ActivityUtils.finishActivity(this);
    }
    @Override
    public Resources getResources() {
        // Resetting the configuration to defaults on every call sets fontScale back to 1.0, so the
        // system font-size setting does not scale this app's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    private void requestLocationPermission(List<String> perList) {
        String[] permissions = perList.toArray(new String[perList.size()]);
        // 请求定位权限
        EasyPermissions.requestPermissions(this, getString(R.string.permission_desc),
                ALL, permissions);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

        // Checks the whole fixed list rather than only the granted ones, so a partial grant never
        // fires onOk.
        boolean hasPermission = checkPermission(this, permissions);

        for (int i = 0; i < list.size(); i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(list.get(i))) {

            }
        }
        if (hasPermission) {
            KLog.e("授权成功...");
            if (listener != null) {
                listener.onOk();
            }
        }

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Denied permissions are requested again unless any is permanently denied; the prompt
        // repeats for as long as the user keeps denying without "don't ask again".
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            requestLocationPermission(list);
        }
    }


    public static boolean checkPermission(Activity context, String[] permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * 动态申请权限：全部已授权时直接回调onGranted，否则只申请未授权的，结果在onRequestPermissionsResult里回调
     */
    public void requestRunTimePermission(String[] permissions, PermissionListener listener) {
        // Only permissions not yet granted are collected; with CAMERA granted and RECORD_AUDIO
        // not, only RECORD_AUDIO is requested.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // When nothing is missing, the callback fires synchronously before returning and the
            // listener is never stored.
            listener.onGranted();
        } else {
            runTimeListener = listener;
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), RUN_TIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this branch reports to runTimeListener; every other request code falls through to
        // EasyPermissions, which drives onPermissionsGranted and onPermissionsDenied.
        if (requestCode == RUN_TIME && runTimeListener != null) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // permissions[i] lines up with grantResults[i], so each failed result reports
                    // the matching permission name.
                    denied.add(permissions[i]);
                }
            }
            PermissionListener listener = runTimeListener;
            // The field is cleared before the callback runs, so the listener can start a new
            // request from inside it without that request being overwritten.
            runTimeListener = null;
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
            return;
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //吧权限监听启出去
    public OnPermissionsOkListener getListener() {
        return listener;
    }

    public void setOnPermissionsOkListener(OnPermissionsOkListener listener) {
        this.listener = listener;
    }

    public interface OnPermissionsOkListener {
        void onOk();
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }

    /**
     * Empty handler that gives every BaseActivity a subscriber method, which EventBus needs before
     * register will accept the instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullEvent(NullEvent nullEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent messageEvent) {
        // Every live BaseActivity is registered, so one "zhuxiao" message finishes all of them.
        if (messageEvent.name.equals("zhuxiao")) {
            try {

                finish();
            } catch (Exception e) {

            }
        }
    }




    public void hindKeybord() {

        try {
            // When nothing has focus, the resulting exception is swallowed and no keyboard is
            // hidden.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * Returns true only for an EditText whose window bounds do not strictly contain the touch; for
     * a 300x80 field at (100,200), a touch at (50,220) gives true and (150,220) gives false, and a
     * touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {//如果当前是EditText操作
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return false;
            } else {

                return true;
            }
        }
        return false;
    }

    public boolean inspectNet() {
        // Refreshes netMobile from NetworkUtil before reading it, unlike isNetConnect, which uses
        // the last stored value.
        this.netMobile = NetworkUtil.getNetWorkState(this);
        boolean netstate = isNetConnect();
        return netstate;
    }


    public void showInputsoft(final EditText editText){
        final Timer timer = new Timer();
        // Runs once after 50 ms on the Timer's thread, not the main thread; cancelling the timer
        // inside run lets that thread end.
        timer.schedule(new TimerTask() {//开始后延迟50ms弹出软键盘
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 2);
                inputMethodManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 50);
    }

    //是否存在网络，WIFI或者是连接流量

    public boolean isNetConnect() {
        // Values 0 and 1 count as connected and anything else does not; the field starts at 0, so
        // the screen counts as connected before any update.
        if (netMobile == 1) {
            return true;
        } else if (netMobile == 0) {
            return true;
        } else {
            return false;
        }
    }

    //网络变化之后的类型
    @Override
    public void onNetChange(int netMobile) {
        // For any connected state, the IM TCP link is closed, nettime is reset to 0 and a
        // "netchat" event is posted; a failure while closing is swallowed and does not stop the
        // post.
        this.netMobile = netMobile;
        Out.out("网络变化BaseActviity");
        if(isNetConnect()){
            try {
                IMSClientBootstrap.getInstance().CloseTcp();
                MyApplication.getInstance().setNettime(0L);
                Out.out("从这里关闭BBB");
            }catch (Exception e){

            }

            MyMessageEvent logoutEvent = new MyMessageEvent("netchat");
            EventBus.getDefault().post(logoutEvent);
        }

    }

    // 刷新多语言
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTrade(LanguageRefreshEvent event) {

    }


}
