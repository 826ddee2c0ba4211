/*
 * A bottom sheet that lets the user pick one string from a wheel and reports it on Save. XPopup
 * inflates the layout named by getImplLayoutId. Then initPopupContent looks up the views, styles
 * the wheel and fills it with datas. The wheel's selection callback stores the settled index in
 * select, and a Save tap passes that index and its string to iSelect before dismissing.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class PersonCountSelectDialog extends BottomPopupView {
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.wheel)
    WheelPicker wheel;
    List<String> datas;
    /**
     * Starts at 0, so tapping Save without ever scrolling reports the first item.
     */
    private int select;

    public PersonCountSelectDialog(Context context, List<String> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Runs after the super call, so the inflated content exists when initWheel looks up its
        // views.
        initWheel();
    }

    private void initWheel() {
        // These plain lookups set the fields here, independently of the @BindView annotations.
        wheel = (WheelPicker) this.findViewById(R.id.wheel);
        tvSave = (TextView) this.findViewById(R.id.tv_save);
        txTitle = (TextView) this.findViewById(R.id.tx_title);
        wheel.setAtmospheric(true);
        wheel.setCurved(true);
        wheel.setIndicatorColor(Color.parseColor("#ff0000"));//选中项指示器的颜色
        wheel.setVisibleItemCount(4);//可见的item条数
        wheel.setItemTextColor(Color.parseColor("#999999"));//未选中的文字颜色
        wheel.setSelectedItemTextColor(Color.parseColor("#333333"));//选中的文字颜色
        wheel.setItemTextSize(70);//字体大小
        wheel.setMinimumHeight(480);//wheel 控件高度
        wheel.setTextAlignment(2);//文字位置左中右
        wheel.setData(datas);


        wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
            }
        });
        wheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                // Only this callback updates select. The item-selected, scroll and scroll-state
                // callbacks are empty.
                select = i;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {
            }
        });
        tvSave.setOnClickListener(view -> {
            // iSelect must be set before Save is tapped. An empty datas list makes get(select)
            // throw IndexOutOfBoundsException. Example: datas ["1","2","3"] with the wheel settled
            // on index 2 gives select(2, "3").
            iSelect.select(select, datas.get(select));
            dismiss();
        });
    }

    public interface ISelect {
        void select(int position, String s);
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.person_count_select_dialog;// 返回自定义弹窗的布局
    }

    /**
     * Public and not assigned in this class, so callers set it after construction.
     */
    public ISelect iSelect;
}
