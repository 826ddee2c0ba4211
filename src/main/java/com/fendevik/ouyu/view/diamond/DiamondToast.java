/*
 * Shows a short, centred custom toast announcing a gain of the given count, and first posts a
 * DiamondChangeEvent on the default EventBus so subscribers can refresh. It then records three
 * analytics events that share one JSON payload holding the count. All work happens in the single
 * static method, which must run where a Toast can be shown.
 */
package com.fendevik.ouyu.view.diamond;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.event.DiamondChangeEvent;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DiamondToast {
    public static void diamond(Context context, String count) {
        EventBus.getDefault().post(new DiamondChangeEvent());
        // Inflated with a null parent because the view becomes the toast's own root.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_diamond, null, false);
        LottieAnimationView animationView = view.findViewById(R.id.la_aw0);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvNum.setText(String.format("泡泡 + %s", count));
        animationView.playAnimation();
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The payload is {"count": count}; since count is a String, "5" gives {"count":"5"} for
        // all three events.
        HashMap map = new HashMap();
        map.put("count", count);
        String eventBuriedString = new Gson().toJson(map);
        CustomBuriedPoint.eventActivity("Pink_Diamond_Add_Account", "UNKNOWN", eventBuriedString);
        CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Complete", "UNKNOWN", eventBuriedString);
        CustomBuriedPoint.eventActivity("Wallet_PaoPao_Mission_Succeed", "UNKNOWN", eventBuriedString);
    }

}
