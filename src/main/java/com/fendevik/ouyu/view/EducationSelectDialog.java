/*
 * Builds a bottom popup over the city_select_dialog_layout layout, whose WheelPicker lists the
 * strings given to the constructor. The views are looked up and the wheel is styled only when
 * initPopupContent runs, so getWheel, getTvSave and getTxTitle return null before that unless a
 * view binding filled them. Callers use those getters to set the title, react to the save view and
 * read the selected item. Clicks on the popup itself go through TraceAspect and
 * EducationSelectDialogClickClosure to onClickBody.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EducationSelectDialog extends BottomPopupView implements View.OnClickListener {


    @BindView(R.id.wheel)
    WheelPicker wheel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * Supplied by the constructor and read only when initWheel hands it to the wheel.
     */
    List<String> datas;

   private String city="成都";
    /**
     * 初始化选择弹窗
     */
    public EducationSelectDialog(Context context, List<String> datas) {
        super(context);
        this.datas = datas;
    }



    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        initWheel();


    }



    /**
     * 滚轮数据
     */
    private void initWheel() {
        // Direct lookups by id, so the fields are set even without a view binding.
        wheel = (WheelPicker) findViewById(R.id.wheel);
        tvSave = (TextView) findViewById(R.id.tv_save);
        txTitle = (TextView) findViewById(R.id.tx_title);


        // 滚轮效果的展示
        wheel.setAtmospheric(true);
        wheel.setCurved(true);

        // 滚轮指定位置的分割线
        wheel.setIndicatorColor(Color.parseColor("#ff0000"));
        // 滚轮选项中可见项目的数量
        wheel.setVisibleItemCount(4);

        /**
         * 通过字符串设置主选项的颜色
         */
        wheel.setItemTextColor(Color.parseColor("#999999"));
        // The centred item is drawn darker than the others, which use the lighter grey set just
        // above.
        wheel.setSelectedItemTextColor(Color.parseColor("#333333"));
        // 滚轮主选项文字的大小
        wheel.setItemTextSize(70);

        /**
         * 定义整体的高度
         */
        wheel.setMinimumHeight(480);


        /**
         * 文字的对齐方式
         */
        wheel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);


        /**
         * 滚轮的数据
         */
        wheel.setData(datas);


        /**
         * 设置滚轮监听器
         */
        wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
            }
        });



    }


    public TextView getTxTitle() {
        return txTitle;
    }

    public TextView getTvSave() {
        return tvSave;
    }

    public WheelPicker getWheel() {
        return wheel;
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View view) {
        // Packs the popup, the view and the join point in the order the closure's run casts them,
        // then lets TraceAspect decide when to run it; any throwable comes back out unchanged
        // through rethrow.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new EducationSelectDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(EducationSelectDialog educationSelectDialog, View view, JoinPoint thisJoinPoint) {
    }

      private static JoinPoint.StaticPart ajc$tjp_0;

      static {
          ajc$preClinit();
      }

      /**
       * Runs once, from the static block when the class loads, before any onClick can read
       * ajc$tjp_0.
       */
      private static void ajc$preClinit() {
          Factory var0 = new Factory("EducationSelectDialog.java", com.fendevik.ouyu.view.EducationSelectDialog.class);
          ajc$tjp_0 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.EducationSelectDialog", "android.view.View", "v", "", "void"), 92);
      }


    @Override
    protected int getImplLayoutId() {

        return R.layout.city_select_dialog_layout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
