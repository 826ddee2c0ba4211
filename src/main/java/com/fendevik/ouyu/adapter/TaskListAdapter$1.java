/*
 * Handles a tap on a task row. onClick builds a join point and passes a closure to TraceAspect,
 * and the closure runs onClick_aroundBody0, which records an analytics event, opens the screen
 * matching the task's biz_type and then dismisses the task dialog. The static join-point part is
 * built once when the class loads, before any click.
 */
package com.fendevik.ouyu.adapter;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.news.ui.activity.PostNewsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TaskListAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * The listener holds its adapter and row index, and the click reads the adapter's current
     * list, so the index must still be in range when tapped.
     */
    final TaskListAdapter adapter;
    final int position;

    TaskListAdapter$1(TaskListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TaskListAdapter.java", TaskListAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.adapter.TaskListAdapter$1", "android.view.View", "v", "", "void"), 66);
    }

    static final void onClick_aroundBody0(TaskListAdapter$1 listener, View v, JoinPoint joinPoint) {
        // Logged before the switch, so it is sent on every tap whatever the task type.
        CustomBuriedPoint.eventActivity("Pink_Diamond_Task_Click", listener.adapter.mContext.getClass().getName());
        // Types 1, 2 and 3 each open a screen; any other value opens nothing but still dismisses
        // the dialog below.
        switch (listener.adapter.list.get(listener.position).biz_type) {
            case 1://打开发布动态界面
                listener.adapter.mContext.startActivity(new Intent(listener.adapter.mContext, PostNewsActivity.class));
                break;
            case 2://打开去定位页面
                Intent intent = new Intent(listener.adapter.mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so
                // MainActivity starts as its only activity; the intent also carries showBubble set
                // to true.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("showBubble", true);
                listener.adapter.mContext.startActivity(intent);
                break;
            case 3://打开去完善资料界面
                listener.adapter.mContext.startActivity(new Intent(listener.adapter.mContext, PersonalInfoActivity.class));
                break;
        }
        if (listener.adapter.taskListDialog != null) {
            listener.adapter.taskListDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The closure carries this listener, the view and a fresh join point, and TraceAspect
            // runs the body through it.
            TraceAspect.aspectOf().onClick(new TaskListAdapter$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that the catch ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
