/*
 * A bottom popup with three wheels for picking a time within today and the next two days: day on
 * the left, hour in the middle and minute on the right. initPopupContent calls initView, which
 * looks up the views, builds the three label lists from the current clock and passes each list to
 * initWheel for styling and data. Callers reach the wheels, title and save view through the
 * getters. onClick builds a join point and passes a closure that calls handleClick to
 * TraceAspect's click advice.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GotimeChooseDialog extends BottomPopupView implements View.OnClickListener{


    @BindView(R.id.wheelleft)
    WheelPicker wheelleft;
    @BindView(R.id.wheelright)
    WheelPicker wheelright;
    @BindView(R.id.wheelcenter)
    WheelPicker wheelcenter;


    /**
     * Filled by initView, which appends to these lists without clearing them first.
     */
    List<String> datascenter=new ArrayList<>();
    List<String> datasleft=new ArrayList<>();
    List<String> datasright=new ArrayList<>();

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tx_title)
    TextView txTitle;


    public GotimeChooseDialog(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        initView();


    }


    /**
     * 左侧为今天、明天、后天，中间为小时，右侧为分钟
     */
    private void initView() {


        wheelleft=(WheelPicker)findViewById(R.id.wheelleft) ;
        wheelright=(WheelPicker)findViewById(R.id.wheelright) ;
        wheelcenter=(WheelPicker)findViewById(R.id.wheelcenter) ;
        tvSave=(TextView)findViewById(R.id.tv_save);
        txTitle=(TextView)findViewById(R.id.tx_title);


        Calendar cale = null;
        cale = Calendar.getInstance();
        cale.get(Calendar.YEAR);
        // Calendar counts months from 0, hence the +1. The month, day, 24-hour hour and minute
        // read here drive every list below.
        int month = cale.get(Calendar.MONTH) + 1;
        int day = cale.get(Calendar.DAY_OF_MONTH);// 获取日
        int time = cale.get(Calendar.HOUR_OF_DAY);
        int minute = cale.get(Calendar.MINUTE);


        int week = cale.get(Calendar.DAY_OF_WEEK);


        String tomorrow = "";
        String aftomorrow = "";
        String etxttomorrow = "";

        // Maps today's weekday to the names for tomorrow and the day after, wrapping from Saturday
        // to Sunday and then Monday.
        switch (week) {
            case Calendar.SUNDAY:
                tomorrow = "星期一";
                aftomorrow = "星期二";
                break;
            case Calendar.MONDAY:
                tomorrow = "星期二";
                aftomorrow = "星期三";
                break;
            case Calendar.TUESDAY:
                tomorrow = "星期三";
                aftomorrow = "星期四";
                break;
            case Calendar.WEDNESDAY:
                tomorrow = "星期四";
                aftomorrow = "星期五";
                break;
            case Calendar.THURSDAY:
                tomorrow = "星期五";
                aftomorrow = "星期六";
                break;
            case Calendar.FRIDAY:
                tomorrow = "星期六";
                aftomorrow = "星期天";
                break;
            case Calendar.SATURDAY:
                tomorrow = "星期天";
                aftomorrow = "星期一";
                break;
        }

        Calendar calendar = Calendar.getInstance();
        // Tomorrow and the day after come from Calendar.add on fresh instances, so month and year
        // rollovers are handled there. Splitting the formatted text at 年 drops the year and keeps
        // the MM月dd part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd");


        calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        String date = format.format(calendar.getTime()); //这个时间就是日期往后推一天的结果
        Out.out("明天日期："+date);
        calendar = Calendar.getInstance();
        format = new SimpleDateFormat("yyyy年MM月dd");
        calendar.add(Calendar.DATE, 2);//把日期往后增加两天
        String afterdate = format.format(calendar.getTime());
        Out.out("后天日期："+afterdate);

        String dayStr = "";
        // Zero-pads to two digits: day 5 becomes 05, and 12 stays 12.
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }

        String monthStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = "" + month;
        }

        etxttomorrow = date.split("年")[1] + " " + tomorrow;
        String endate = afterdate.split("年")[1] + " " + aftomorrow;



        // The three day entries go in the order today, tomorrow, day after. Today's entry uses the
        // padded numbers and the label 今天; the other two use the split date plus the weekday name.
        datasleft.add(monthStr+"月"+dayStr+"日"+" 今天");//左侧数据load
        datasleft.add(etxttomorrow);
        datasleft.add(endate);



        //中间和右侧数据
        if(minute>=50){
            //小时的范围
            for (int i=time+1;i<24;i++){
                // From minute 50 on, hours start at the next hour and minutes run 10 to 50. For
                // example, 14:55 gives hours 15 to 23. At hour 23 the hour list stays empty.
                datascenter.add(i+"");
            }

            //分钟的范围
            for(int i=1;i<6;i++){
                int min=i*10;
                if(min==0){
                    datasright.add("00");
                }else{
                    datasright.add(min+"");
                }
            }

        }else {
            // Below minute 50, hours start at the current hour; for example, 9:17 gives hours 9 to
            // 23.
            for (int i=time;i<24;i++){
                datascenter.add(i+"");
            }

            //分钟的范围
            int index=(minute/10);

            // index is the tens digit of the minute, 0 to 4 here, and minutes start two steps
            // later: 9:17 gives index 1 and minutes 30, 40, 50. Only index 4 (minutes 40 to 49)
            // passes this test. The hours then restart at the next hour and the minutes run 00 to
            // 50, so 9:43 gives hours 10 to 23.
            if((index+2)>5){
                datascenter.clear();
                for (int i=time+1;i<24;i++){
                    datascenter.add(i+"");
                }
                for(int i=0;i<6;i++){
                    int min=i*10;
                    if(min==0){
                        datasright.add("00");
                    }else{
                        datasright.add(min+"");
                    }
                }
            }else{
                for(int i=index+2;i<6;i++){
                    int min=i*10;
                    if(min==0){
                        datasright.add("00");
                    }else{
                        datasright.add(min+"");
                    }
                }
            }


        }

        // The wheels receive their data only after all three lists are complete.
        initWheel(wheelleft,datasleft);
        initWheel(wheelcenter,datascenter);
        initWheel(wheelright,datasright);
    }



    /**
     * Applies one shared style to a wheel (5 visible items, red indicator, grey and dark text) and
     * sets its data last.
     */
    public void initWheel(WheelPicker item, List<String> datas) {
        item.setAtmospheric(true);//设置是否开启大气光折射效果
        item.setCurved(true);//设置是否是卷曲效果
        item.setIndicatorColor(Color.parseColor("#ff0000"));//设置中间指示器的颜色
        item.setVisibleItemCount(5);//设置WheelPicker可见的Item数量
        item.setItemTextColor(Color.parseColor("#999999"));//设置WheelPicker的Item文字颜色
        item.setSelectedItemTextColor(Color.parseColor("#333333"));//设置WheelPicker的中间选中Item的文字颜色
        item.setItemTextSize((50)); //设置WheelPicker的Item文字大小
        item.setMinimumHeight(480);
        item.setTextAlignment(2);//设置文字的对齐方式



        item.setData(datas);//设置数据
    }

    /**
     * These getters return the views assigned in initView. They are null until the popup content
     * has been initialized, unless the binding class has already filled them.
     */
    public TextView getTxTitle() {
        return txTitle;
    }

    public TextView getTvSave() {
        return tvSave;
    }

    public WheelPicker getWheelleft() {
        return wheelleft;
    }

    public WheelPicker getWheelright() {
        return wheelright;
    }

    public WheelPicker getWheelcenter() {
        return wheelcenter;
    }

    /**
     * Set once by the static initializer and reused to build the join point for each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory clickFactory = new Factory("GotimeChooseDialog.java", GotimeChooseDialog.class);
        clickJoinPoint = clickFactory.makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GotimeChooseDialog", "android.view.View", "v", "", "void"), 252);
    }
    @Override
    public void onClick(View view) {
        // 点击事件交给埋点切面处理
        try {
            // Every click goes to TraceAspect together with a closure that calls handleClick.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new GotimeChooseDialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    final static void handleClick(GotimeChooseDialog dialog, View view, JoinPoint point){


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.gotimeseclectlayout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
