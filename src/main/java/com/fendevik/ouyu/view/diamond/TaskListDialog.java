/*
 * Non-cancelable dialog listing reward tasks from /diamond/taskList, together with the current
 * balance from /diamond/balance and an optional paid doubling button. getTaskData requests both.
 * setTaskData scales each task's first reward by the doubling multiplier, orders the list, hands
 * it to TaskListAdapter and shows the dialog. After payment the caller invokes doubleSuccess,
 * which sets isRefresh and reloads, so the already open dialog is updated in place instead of
 * shown again.
 */
package com.fendevik.ouyu.view.diamond;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.adapter.TaskListAdapter;
import com.fendevik.ouyu.bean.DiamondBalanceBean;
import com.fendevik.ouyu.bean.TaskListBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListDialog extends Dialog {
    private Context mContext;
    private TextView tvTitle, tvSubtitle, tvBtn, tvTime, tvCount, tvBalance;
    /**
     * One-shot flag: set by doubleSuccess and cleared by the next setTaskData.
     */
    private boolean isRefresh;
    private TaskListBean bean;
    private TaskListAdapter adapter;
    private RecyclerView rv;

    public TaskListDialog(Context context) {
        super(context, R.style.loading_dialog2);
        this.mContext = context;
        setContentView(R.layout.dialog_task_list);
        setCancelable(false);
        init();
    }

    private void init() {
        tvBalance = findViewById(R.id.tv_balance);
        tvTime = findViewById(R.id.tv_time);
        tvBtn = findViewById(R.id.tv_btn);
        rv = findViewById(R.id.rv_task);
        adapter = new TaskListAdapter(mContext);
        adapter.taskListDialog = this;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Gives the button and time views initial text that setTaskData later overwrites.
        setTest();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        tvBtn.setOnClickListener(v -> {
            // Ignores taps until setTaskData has stored a bean.
            if (bean == null) {
                return;
            }
            CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Double", getClass().getSimpleName());
            Intent intent = new Intent(mContext, PayMoneyAcitivity.class);
            intent.putExtra("price", bean.double_cost);
            intent.putExtra("pay_config_Id", bean.config_id);
            // Order type 2 marks a task doubling; RewardDialog uses 1.
            intent.putExtra("pay_order_type", 2);
            mContext.startActivity(intent);
        });
    }

    public void setData(TaskListBean bean) {
    }

    public void setTaskData(TaskListBean bean) {
        this.bean = bean;
        ArrayList<TaskListBean.ListDTO> list = new ArrayList<>();
        for (int i = 0; i < bean.list.size(); i++) {
            // Requires each task to have at least one reward whose goods parses as an int, else
            // this throws. For example, goods "5" with isDouble 1 becomes "10". The bean is
            // changed in place.
            bean.list.get(i).reward.get(0).goods = (bean.isDouble + 1) * Integer.valueOf(bean.list.get(i).reward.get(0).goods) + "";
            // finished tasks go to the end, unfinished ones to the front
            if (bean.list.get(i).done == bean.list.get(i).number) {
                list.add(bean.list.get(i));
            } else {
                // Inserting at index 0 reverses the unfinished tasks: server order A (open), B
                // (done), C (open) becomes C, A, B.
                list.add(0, bean.list.get(i));
            }
        }
        adapter.setData(list);
        // The button appears only when getIsDouble is exactly 1, with double_cost in its label.
        if (bean.getIsDouble == 1) {
            tvBtn.setText(String.format("+%s 元翻倍 (限时)", bean.double_cost));
            tvBtn.setVisibility(View.VISIBLE);
        } else {
            tvBtn.setVisibility(View.GONE);
        }
        tvTime.setText(bean.deadline);
        // a refresh after doubling updates the open dialog without showing it again
        if (isRefresh) {
            isRefresh = false;
            return;
        }
        show();
    }

    private void setTest() {
        tvBtn.setText("+1 元翻倍 (限时)");
        tvTime.setText("活动时间:2020.12.12~2020.12.31");
    }

    public TaskListBean getTestData() {
        TaskListBean bean = new TaskListBean();
        ArrayList<TaskListBean.ListDTO> list = new ArrayList<>();
        list.add(new TaskListBean.ListDTO());
        list.add(new TaskListBean.ListDTO());
        list.add(new TaskListBean.ListDTO());
        bean.list = list;
        return bean;
    }

    /**
     * Called after a successful doubling payment; the paid amount is logged only when a bean is
     * already loaded.
     */
    public void doubleSuccess(Handler hd) {
        isRefresh = true;
        CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Double_Success", getClass().getSimpleName());
        if (bean != null) {
            HashMap map = new HashMap();
            map.put("amount", bean.double_cost);
            CustomBuriedPoint.eventActivity("Pink_Diamond_Payment_Task", getClass().getSimpleName(), new Gson().toJson(map));
        }
        // Reloading with the flag set means setTaskData updates the views but skips show().
        getTaskData(hd);
    }

    public void getTaskData(Handler hd) {
        OkUtils.PostOk("/diamond/taskList", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                WrapperBean wrapperBean = new Gson().fromJson(string, new TypeToken<WrapperBean<TaskListBean>>() {
                }.getType());
                TaskListDialog.this.setTaskData((TaskListBean) wrapperBean.data);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // On ReTry the whole task request is issued again with the same Handler; the
                // balance request is not repeated from here.
                TaskListDialog.this.getTaskData(hd);
            }
        });
        // Issued right after the task request without waiting for its response.
        getBalance();
    }

    private void getBalance() {
        OkUtils.PostOk("/diamond/balance", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String string) {
                super.SucessResponse(string);
                WrapperBean<DiamondBalanceBean> wrapperBean = new Gson().fromJson(string, new TypeToken<WrapperBean<DiamondBalanceBean>>() {
                }.getType());
                TaskListDialog.this.tvBalance.setText(String.format("余额：%d", wrapperBean.data.balance));
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }
}
