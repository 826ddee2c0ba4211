/*
 * Looks up the activity's widgets in a view tree by resource id and stores each one in the
 * matching field of a PostNewsActivity. unbind undoes all of it. Every lookup is required, so a
 * missing id or a view of the wrong type makes construction fail instead of leaving a null field.
 * The publish button is the only view given a listener: its clicks go to target.onViewClicked. The
 * button is also kept in btnFbView so that unbind can detach the listener after clearing the
 * fields.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PostNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private PostNewsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target's btnFb field is nulled
   * separately.
   */
  private View btnFbView;

  @UiThread
  public PostNewsActivity_ViewBinding(PostNewsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNewsActivity_ViewBinding(final PostNewsActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);

    target.et_news = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'et_news'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
    target.tv_topic=Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.iv_delete_topic=Utils.findRequiredViewAsType(source, R.id.iv_delete_topic, "field 'iv_delete_topic'", ImageView.class);
    target.iv_voice=Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.ll_voice=Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", RelativeLayout.class);
    target.tv_voice_time=Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.iv_delete_voice=Utils.findRequiredViewAsType(source, R.id.iv_delete_voice, "field 'iv_delete_voice'", ImageView.class);

    target.iv_topic=Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);


    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);

    target.tv_news_private = Utils.findRequiredViewAsType(source, R.id.tv_news_private, "field 'tv_news_private'", TextView.class);

    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    // Fetched as a plain View first because the same object is both cast into btnFb and given the
    // click listener; the description names both the field and the method for the error message if
    // the id is absent.
    View view = Utils.findRequiredView(source, R.id.btn_fb, "field 'btnFb' and method 'onViewClicked'");
    target.btnFb = Utils.castView(view, R.id.btn_fb, "field 'btnFb'", Button.class);
    btnFbView = view;
    // The debouncing listener drops clicks that arrive in quick succession after one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imIconvoice = Utils.findRequiredViewAsType(source, R.id.im_iconvoice, "field 'imIconvoice'", ImageView.class);
    target.rlPplay = Utils.findRequiredViewAsType(source, R.id.rl_pplay, "field 'rlPplay'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PostNewsActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_more = null;

    target.et_news = null;
    target.tv_count = null;
    target.ll_topic = null;
    target.tv_topic = null;
    target.iv_delete_topic = null;

    target.iv_voice = null;
    target.ll_voice = null;
    target.tv_voice_time = null;
    target.iv_delete_voice = null;

    target.iv_topic = null;

    target.iv_location = null;
    target.ll_location = null;
    target.tv_location = null;

    target.tv_news_private = null;

    target.rv_images = null;
    target.btnFb = null;
    target.imIconvoice = null;
    target.rlPplay = null;

    // Removing the listener releases the anonymous class's reference to the activity, which the
    // button would otherwise keep holding after unbind.
    btnFbView.setOnClickListener(null);
    btnFbView = null;
  }
}
