/*
 * Fetches diamond settings and the diamond balance from the server with OkUtils.PostOk, and parses
 * each reply with Gson into a WrapperBean. getDiamondConfig caches the cost section in the static
 * dto, which getDto returns, so getDto gives null until a config reply has succeeded.
 * diamondChange does not store the balance; it only reports it as an analytics event.
 */
package com.fendevik.ouyu.utils.dataRequest;

import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.DiamondBalanceBean;
import com.fendevik.ouyu.bean.DiamondConfigBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

public class DiamondUtils {
    /**
     * Shared by all callers; each successful config reply replaces it.
     */
    private static DiamondConfigBean.CostDTO dto;
    public static void getDiamondConfig(BaseActivity context, Handler myHandler){
        OkUtils.PostOk("/diamond/config",null,new MyOkCallback(context,context,myHandler){
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                WrapperBean<DiamondConfigBean> wrapperBean=new Gson().fromJson(body, new TypeToken<WrapperBean<DiamondConfigBean>>(){}.getType());
                dto=wrapperBean.data.cost;
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    /**
     * Returns whatever the last successful getDiamondConfig stored, so callers must allow for null
     * before the first reply.
     */
    public static DiamondConfigBean.CostDTO getDto(){
        return  dto;
    }

    public static void diamondChange(BaseActivity context,Handler myHandler){
        OkUtils.PostOk("/diamond/balance",null,new OkCallback(context){
            @Override
            public void SucessResponse(String body) {
                super.SucessResponse(body);
                WrapperBean<DiamondBalanceBean> wrapperBean=new Gson().fromJson(body, new TypeToken<WrapperBean<DiamondBalanceBean>>(){}.getType());
                DiamondBalanceBean diamondBalanceBean=wrapperBean.data;
                // The balance goes into a one-key map that is serialized to JSON and sent as the
                // event's properties, e.g. {"count":50} for an int balance of 50.
                HashMap<String, Object> params = new HashMap<>();
                params.put("count",diamondBalanceBean.balance);
                String jsonString=new Gson().toJson(params);
                CustomBuriedPoint.eventActivity("Pink_Diamond_Latest_Balance","UNKNOWN",jsonString);
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }
}
