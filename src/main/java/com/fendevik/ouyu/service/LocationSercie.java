/*
 * Runs the AMap location client in high-accuracy mode and handles each successful fix. It uploads
 * city, coordinates and the user's sex as an encrypted BCLocationUpload of type 1007 over the
 * bubble connection, then stores longitude, latitude, city and address on MyApplication. Each
 * start command destroys any running client and builds a new one, so at most one client reports at
 * a time. The report interval comes from the LBS config, falling back to 60 seconds, and onDestroy
 * stops and releases the client.
 */
package com.fendevik.ouyu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.MessageProcessorBuble;
import com.fendevik.ouyu.utils.Out;
import com.google.protobuf.ByteString;

import java.io.IOException;

public class LocationSercie extends Service {
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption = null;
/**
 * Assigned only while null, so it holds the first successful fix of this service instance and
 * later fixes never replace it.
 */
LatLonPoint searchLatlonPointLast;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Out.out("执行定位");
        getLocationg();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stopLocation runs before onDestroy, and the field is nulled so a later getLocationg does
        // not touch the destroyed client.
        try {
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                mlocationClient = null;
            }
        } catch (Exception e) {

        }
    }

    private void getLocationg() {
        // Tearing down the previous client first keeps repeated start commands from leaving
        // several clients delivering fixes to separate listeners.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
// 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                if (amapLocation != null) {
                    // Only error code 0 counts as a fix; a null location or any other code is
                    // ignored, and nothing is uploaded or stored.
                    if (amapLocation.getErrorCode() == 0) {

                        LatLonPoint search = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                        if(searchLatlonPointLast==null){
                            searchLatlonPointLast=search;
                        } else {
                            float dis = AMapUtils.calculateLineDistance(new LatLng(search.getLatitude(), search.getLongitude()), new LatLng(searchLatlonPointLast.getLatitude(), searchLatlonPointLast.getLongitude()));
                        }
                        // The upload reads coordinates straight from amapLocation, while
                        // MyApplication gets them through the LatLonPoint built from the same
                        // values.
                        doSendLocaton(amapLocation);
                        MyApplication.getInstance().setJd(search.getLongitude());
                        MyApplication.getInstance().setWd(search.getLatitude());
                        MyApplication.getInstance().setCity(amapLocation.getCity());
                        // The AOI name is preferred; when it is null or empty the full address
                        // string is stored instead.
                        if (!TextUtils.isEmpty(amapLocation.getAoiName())) {
                            MyApplication.getInstance().setAddress(amapLocation.getAoiName());
                        } else {
                            MyApplication.getInstance().setAddress(amapLocation.getAddress());
                        }

                    }
                }


            }
        });
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Interval in seconds, for example a configured 30 gives setInterval(30000); zero, a
        // negative value or any exception while reading the config, such as a null along the
        // getter chain, falls back to 60 seconds.
        long reportTime = 60;

        try {
            reportTime = MyApplication.getInstance().getLbsConfigData().getData().getReportLocationInterval();
            if (reportTime <= 0) {
                reportTime = 60;
            }
        } catch (Exception e) {
            reportTime = 60;
        }

        mLocationOption.setInterval(reportTime * 1000);
        mLocationOption.setDeviceModeDistanceFilter(2);
        mlocationClient.setLocationOption(mLocationOption);

        mlocationClient.startLocation();
    }


    /**
     * Builds the upload from the fix, sending latitude and longitude as decimal strings made by
     * string concatenation. The payload is then wrapped like the heartbeat: AES-CBC under a random
     * 32-character key with its first 16 characters as IV, plus the RSA-encrypted key. The result
     * is sent through MessageProcessorBuble as type 1007.
     */
    private void doSendLocaton(AMapLocation aMapLocation) {
        Probufbubblemessage.BCLocationUpload.Builder builder = Probufbubblemessage.BCLocationUpload.newBuilder();
        builder.setCity(aMapLocation.getCity());
        builder.setLat(aMapLocation.getLatitude() + "");
        builder.setLng(aMapLocation.getLongitude() + "");
        // Integer.parseInt throws on null or non-numeric text, so sex stays 0 in those cases.
        int sex = 0;
        try {
            sex = Integer.parseInt(MyApplication.getInstance().getSex());
        } catch (Exception e) {

        }
        builder.setSex(sex);
        Probufbubblemessage.BCBase.Builder builderbase = Probufbubblemessage.BCBase.newBuilder();
        String key = RsaUtils.randomStr(32);
        byte[] source = builder.build().toByteArray();
        try {
            String iv = key.substring(0, 16);
            byte[] back=AES.AES_cbc_encrypt(source, key.getBytes(), iv.getBytes());
            builderbase.setContent(ByteString.copyFrom(back));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pubkey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        pubkey = pubkey.replace("-----END PUBLIC KEY-----", "");
        try {
            byte[] keyend = MyphpRsa.encryptData(key, MyphpRsa.getPublicKey(pubkey));
            builderbase.setKey(ByteString.copyFrom(keyend));
            try {
                MessageProcessorBuble.getInstance().sendMsg(builderbase.build(), 1007);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void dogetOuyuPerson(){

    }
}
