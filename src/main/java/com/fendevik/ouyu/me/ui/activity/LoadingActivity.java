/*
 * Startup screen that resets the launcher badge, creates the app's external folder, fetches the
 * Lbs config, asks for permissions, requests the location and checks for an update before sending
 * the user on. Control moves through callbacks: the config response leads to checkBasePermission,
 * the permission callbacks lead to getLocationg, the location listener leads to getUpdateInfo, and
 * the update response or dialog callback leads to doNext. doNext opens MainActivity when a user
 * token exists and LoginActivity otherwise. onCreate and onDestroy hand their real bodies to
 * TraceAspect through closure classes for page open and close tracing, and results are shared
 * through MyApplication.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AppInfoBean;
import com.fendevik.ouyu.bean.LbsConfigBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.fendevik.ouyu.utils.SPUtilsTwo;
import com.fendevik.ouyu.view.DialogUpdate;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import pub.devrel.easypermissions.EasyPermissions;

public class LoadingActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions for the single batch request; the callbacks here do
     * not branch on it.
     */
    private static final int ALL = 100;

    private static final JoinPoint.StaticPart onCreatePart;
    private static final JoinPoint.StaticPart onDestroyPart;

    /**
     * All nine permissions are requested together; checkBasePermission skips the request only when
     * every one is already granted.
     */
    private static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
    };
    /**
     * Set by the first getUpdateInfo call and never cleared, so the update request is sent at most
     * once per activity instance.
     */
    private boolean isLeave;
    /**
     * Read from the launch intent extras type and projetcId and forwarded to MainActivity as
     * pushtype and pushpid.
     */
    private String type, pid;


    /**
     * Rebuilt from permissions on each checkBasePermission call; static, so it is shared by all
     * instances.
     */
    private static List<String> perList = new ArrayList<>();
    /**
     * Current location client; replaced by getLocationg and released and nulled in destroyPage.
     */
    AMapLocationClient locationClientSingle;

    // Join point descriptions for page open/close tracing
    static {
        Factory factory = new Factory("LoadingActivity.java", LoadingActivity.class);
        // Built once when the class loads; onCreate and onDestroy pair these parts with the live
        // instance and arguments to make a fresh join point per call.
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.LoadingActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 85);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.me.ui.activity.LoadingActivity",
                        "", "", "", "void"), 335);
    }


    /**
     * Queries all activities answering MAIN with the LAUNCHER category and returns the name of the
     * first whose package equals this app's, ignoring case. Returns null for a null context, when
     * none match, or when the query throws, since the catch swallows the error.
     */
    public String getLauncherClassName(Context context) {
        if (null == context) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            for (int i = 0; i < resolveInfoList.size(); i++) {
                ResolveInfo resolveInfo = resolveInfoList.get(i);
                if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                    return resolveInfo.activityInfo.name;
                }
            }
        } catch (Exception err) {
        }
        return null;
    }


    /**
     * Builds a join point for this call and hands TraceAspect a closure whose run calls
     * onCreateBody, so the page body runs inside pageOpen. The args order (activity, bundle, join
     * point) must match the casts in OnCreateClosure.run. Any throwable from the aspect is
     * rethrown unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.pageOpen(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void onCreateBody(LoadingActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.createPage(savedInstanceState);
    }

    /**
     * Real onCreate body, reached only through the closure; super.onCreate is called here so it
     * runs together with the rest of the setup.
     */
    private void createPage(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        type = getIntent().getStringExtra("type");
        pid = getIntent().getStringExtra("projetcId");
        Out.out("MyApplication.getInstance().getActivityList()==" + MyApplication.getInstance().getActivityList().size());
        try {
            String className = getLauncherClassName(this);
            // Asks a launcher badge provider to set this app's badge count to 0; any exception
            // from the call is caught so startup continues on launchers without that provider.
            Bundle localBundle = new Bundle();
            localBundle.putString("package", "com.fendevik.ouyu");
            localBundle.putString("class", className);
            localBundle.putInt("badgenumber", 0);
            this.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, localBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Out.out("type==" + type + "  pid==" + pid);
        //状态栏深色字体
        ImmersionBar.with(LoadingActivity.this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        //加载数据
        createWjj();//创建应用文件夹
        // Starts the asynchronous chain; the permission request, location and next screen all wait
        // on this config response.
        getBaseTimeConfig();//获取基础配置

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();

        Out.out("屏幕分辨率=" + metrics.widthPixels + "---" + metrics.heightPixels);
        // Event 1 is sent on every creation; event 4 only on the first launch, guarded by the
        // firstLaunch flag, which defaults to true and is set false right away.
        CustomBuriedPoint.event("1");
        if (SPUtilsTwo.getInstance().getBoolean("firstLaunch", true)) {
            SPUtilsTwo.getInstance().put("firstLaunch", false);
            CustomBuriedPoint.event("4");
        }

    }


    /**
     * 获取基础配置
     */
    private void getBaseTimeConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "Lbs");
        // Posts name=Lbs to /config/queryOne; on success the parsed data is stored in
        // MyApplication, and only then are permissions checked.
        OkUtils.PostOk("/config/queryOne", map, new OkCallback(this) {
            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                try {
                    LbsConfigBean bean = new Gson().fromJson(result, LbsConfigBean.class);
                    MyApplication.getInstance().setLbsConfigData(bean.getData());
                    checkBasePermission();

                } catch (Exception e) {

                }
            }

            // ReTry repeats the whole request with a fresh callback of the same kind.
            @Override
            public void ReTry() {
                super.ReTry();
                getBaseTimeConfig();
            }
        });
    }


    /**
     * Goes straight to location when all permissions are already held; otherwise requests the full
     * list and waits for the EasyPermissions callbacks.
     */
    public void checkBasePermission() {
        List<String> perms = Arrays.asList(permissions);
        perList = new ArrayList<>(perms);
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getLocationg();
        } else {
            requestLocationPermission(perList);
        }
    }

    private void requestLocationPermission(List<String> perms) {
        String[] per = perms.toArray(new String[perms.size()]);
        // Shows the rationale string and requests the given permissions under request code ALL;
        // results arrive in onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, getString(R.string.permission_desc), ALL, per);
    }

    //创建文件夹
    private void createWjj() {
        String path = "";
        Boolean hasSDCard = false;
        // 判断sd卡是否存在
        hasSDCard = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (hasSDCard == true) {
            // SD卡根目录
            path = Environment.getExternalStorageDirectory().toString();
        } else
            path = Environment.getExternalStorageDirectory().toString();
        // The path used is always the external storage root followed by /ouyu.
        path = Environment.getExternalStorageDirectory().toString() + "/ouyu";
        Out.out("path---" + path);
        File dir = new File(path);
        // mkdirs also creates missing parent folders; an existing folder is left as it is.
        if (!dir.exists()) {
            dir.mkdirs();
            Out.out("创建文件夹了");
        } else {
            Out.out("已经有文件夹了");
        }
    }

    private void getLocationg() {
        // Called again here, after the storage permissions have been requested, so the folder can
        // be created if the attempt in createPage did not succeed.
        createWjj();//创建应用文件夹

        // A new client is created on each call and the previous one released. Several permission
        // callbacks can reach this method.
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
        }
        locationClientSingle = new AMapLocationClient(getApplicationContext());
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Out.out("loacaion==" + (amapLocation == null ? "null" : amapLocation.getErrorCode()));
                // A null result or any nonzero error code still moves on to the update check, so
                // startup does not depend on a location fix.
                if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                    //定位失败
                    getUpdateInfo();
                } else {
                    LatLonPoint searchLatlonPoint = new LatLonPoint(
                            amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Stopped after the first good fix so this client requests no further updates.
                    locationClientSingle.stopLocation();
                    Out.out("searchLatlonPoint=" + false);
                    MyApplication.getInstance().setJd(searchLatlonPoint.getLongitude());
                    MyApplication.getInstance().setWd(searchLatlonPoint.getLatitude());
                    // Prefers the area-of-interest name as the address and falls back to the full
                    // address when that name is null or empty.
                    if (!TextUtils.isEmpty(amapLocation.getAoiName())) {
                        MyApplication.getInstance().setAddress(amapLocation.getAoiName());
                    } else {
                        MyApplication.getInstance().setAddress(amapLocation.getAddress());
                    }
                    MyApplication.getInstance().setCity(amapLocation.getCity());
                    Out.out("定位地址设置城市==" + amapLocation.getCity());
                    // Several fixes or clients can reach this call; the isLeave guard in
                    // getUpdateInfo lets only the first one through.
                    getUpdateInfo();


                }
            }

        };
        locationClientSingle.setLocationListener(locationListener);
        locationClientSingle.startLocation();


    }


    /**
     * Fetches the server's Android version info and decides whether to show the update dialog
     * before moving on.
     */
    private void getUpdateInfo() {
        // Returns at once on every call after the first, because isLeave is set before the request
        // is sent.
        if (isLeave) {
            return;
        }
        isLeave = true;
        OkUtils.PostOk("/home/androidUpdateInfo", null, new OkCallback(this) {
            // A network failure skips the update check and continues to the next screen.
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                Out.out("走这里AAAA11");
                doNext();
            }

            @Override
            public void SucessResponse(String result) {
                super.SucessResponse(result);
                Log.e("devlog", "版本信息：" + result);
                PackageManager manager = getPackageManager();
                try {
                    AppInfoBean appInfoBean = new Gson().fromJson(result, AppInfoBean.class);
                    PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                    int packageCode = info.versionCode;
                    // The server's versionCode is a string parsed and compared with the installed
                    // code: server 12 against installed 11 shows the dialog, whose iUpDate
                    // callback continues; server 11 or lower continues at once. A non-numeric code
                    // or missing data throws a RuntimeException, which is caught below and also
                    // continues.
                    if (Integer.parseInt(appInfoBean.getData().getVersionCode()) > packageCode) {
                        DialogUpdate dialogUpdate = new DialogUpdate(LoadingActivity.this);
                        dialogUpdate.setData(appInfoBean);
                        dialogUpdate.iUpDate = () -> {
                            Out.out("走这里AAAA222");
                            doNext();
                        };
                        dialogUpdate.show();
                    } else {
                        Out.out("走这里AAAA333");
                        doNext();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    doNext();
                }
            }
        });
    }

    /**
     * Waits 1500 ms on a new background thread so the loading screen stays up, then chooses the
     * next screen by the stored user token and finishes this activity.
     */
    private void doNext() {


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    String token = UserInfo.user_token;
                    String freshToken = UserInfo.refresh_token;
                    // With a non-empty token the token refresh is started and MainActivity
                    // receives the push extras read in createPage; otherwise LoginActivity opens
                    // without them.
                    if (!TextUtils.isEmpty(token)) {
                        RefreshTokenUtils.refreshToken();
                        Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                        intent.putExtra("pushtype", type);
                        intent.putExtra("pushpid", pid);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LoadingActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }


    /**
     * Mirror of onCreate: TraceAspect.pageClose receives a closure whose run calls onDestroyBody;
     * the args order (activity, join point) must match OnDestroyClosure.run.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.pageClose(new OnDestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void onDestroyBody(LoadingActivity activity, JoinPoint point) {
        activity.destroyPage();
    }

    /**
     * Releases the location client after the activity is destroyed and nulls the field, so a later
     * check finds no client to release.
     */
    private void destroyPage() {
        super.onDestroy();
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        boolean has = checkPermission(this, permissions);
        Out.out("权限申请：AAA");
        for (int i = 0; i < perms.size(); i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(perms.get(i))) {

            }
        }
        // Both branches start location, so location runs whether or not every permission was
        // granted; has only decides whether the success message is logged.
        if (has) {
            getLocationg();
            KLog.e("授权成功...");
        } else {
            getLocationg();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {


        Out.out("权限申请：BBB");
        // If any permission was permanently denied, startup goes on to location without it;
        // otherwise the denied permissions are requested again, repeating until they are granted
        // or permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {//勾选了不再提示
            Out.out("走这里AAAA");
            getLocationg();
        } else {
            requestLocationPermission(perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches to onPermissionsGranted or onPermissionsDenied before
        // getLocationg is called here once more.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Out.out("权限申请：BBBCCC");
        getLocationg();
    }

    /**
     * Returns true only when every listed permission is granted.
     */
    public boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables leave
        // onCreate and onDestroy without a throws clause; the unchecked cast never fails at
        // runtime, and callers write throw rethrow(...) because the method never returns normally.
        throw (T) thrown;
    }


}
