/*
 * Handles the reply to the likes upload sent by PersonalInfoActivity$8$2.doUpload. A reply with
 * code 0 closes the dialog, shows a toast and rebuilds the labelLike views from likeTemp. ReTry
 * sends the same upload again.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

class PersonalInfoActivity$8$2$1
        extends MyOkCallback
{
  PersonalInfoActivity$8$2$1(PersonalInfoActivity$8$2 owner, BaseActivity activity, Context context, Handler handler)
  {
    super(activity, context, handler);
    this.owner = owner;
  }

  @Override
  public void SucessResponse(String response)
  {
    super.SucessResponse(response);
    WrapperBean wrapper = (WrapperBean)new Gson().fromJson(response, new PersonalInfoActivity$8$2$1$1(this).getType());
    // Any nonzero code leaves the dialog open and the like views unchanged.
    if (wrapper.code == 0)
    {
      owner.owner.dialog.dismiss();
      Out.toastShort(owner.owner.activity, "修改成功！");
      // The old views are removed before setLablesLike, so the new labels replace the old ones
      // instead of being added after them.
      owner.owner.activity.labelLike.removeAllViews();
      owner.owner.activity.setLablesLike(owner.owner.activity.likeTemp);
    }
  }

  @Override
  public void ReTry()
  {
    super.ReTry();
    // Retrying calls doUpload, which sends the current likeTemp with a new callback.
    owner.doUpload();
  }

  final PersonalInfoActivity$8$2 owner;
}
