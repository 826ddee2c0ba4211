/*
 * Filters rapid repeat clicks. onClick builds an AspectJ join point and passes a closure to the
 * tracing aspect's around advice. When that closure runs, it calls onClick_aroundBody0, which
 * forwards to onNoDoubleClick only if more than MIN_CLICK_TIME milliseconds have passed since this
 * instance's last accepted click.
 */
package com.sdk.mobile.manager.login;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class NoDoubleClickListener
  implements View.OnClickListener
{
  public static final int MIN_CLICK_TIME = 1000;
  private static JoinPoint.StaticPart ajc$tjp_0;
  private long lastClickTime = 0L;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory localFactory = new Factory("<Unknown>", NoDoubleClickListener.class);
    // Describes onClick as a public void method taking one View; each click's join point is built
    // from this static part.
    ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.sdk.mobile.manager.login.NoDoubleClickListener", "android.view.View", "arg0", "", "void"), 0);
  }

  static final void onClick_aroundBody0(NoDoubleClickListener paramNoDoubleClickListener, View paramView, JoinPoint paramJoinPoint)
  {
    long l = System.currentTimeMillis();
    // For example, with the last click at 5000, a click at 5800 gives 800 and is ignored, while
    // 6001 gives 1001 and is accepted. A gap of exactly 1000 is rejected.
    if (Math.abs(l - paramNoDoubleClickListener.lastClickTime) > 1000L)
    {
      // Only accepted clicks move the timestamp, so steady tapping still fires about once per
      // second.
      paramNoDoubleClickListener.lastClickTime = l;
      paramNoDoubleClickListener.onNoDoubleClick(paramView);
    }
  }

  public abstract void onNoDoubleClick(View paramView);

  @Override
  public void onClick(View paramView)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
      TraceAspect.aspectOf().onClick(new NoDoubleClickListener$AjcClosure1(new Object[] { this, paramView, localJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * The unchecked generic cast rethrows any Throwable unchanged, letting checked exceptions leave
   * onClick without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T) paramThrowable;
  }
}
