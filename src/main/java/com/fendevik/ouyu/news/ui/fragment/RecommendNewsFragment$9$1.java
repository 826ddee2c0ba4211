/*
 * This Runnable is posted by the share-button listener once the share dialog is shown, and it
 * wires up the dialog. It sets listeners on three rows (image, cancel and share-to-chat) and
 * assigns an iShareShowSelect callback. When a share type is chosen, the callback dismisses the
 * dialog, registers an iShareStatus callback on the ShareDynamicUtils singleton, and then starts
 * the share for the captured item and position.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class RecommendNewsFragment$9$1
  implements Runnable
{
  final RecommendNewsFragment$9 parent;

  RecommendNewsFragment$9$1(RecommendNewsFragment$9 parent)
  {
    this.parent = parent;
  }

  @Override
  public void run()
  {
    parent.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new RecommendNewsFragment$9$1$1(this));
    parent.fragment.shareShowDialog.getRlCancle().setOnClickListener(new RecommendNewsFragment$9$1$2(this));
    parent.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new RecommendNewsFragment$9$1$3(this));
    // The dialog, position and item are read into locals at this point, so the callback shares
    // this item even if the fragment's field changes later.
    ShareShowDialog dialog = parent.fragment.shareShowDialog;
    int position = parent.posion;
    DtContentSingle single = parent.dtContentSingle;
    dialog.iShareShowSelect = shareType -> {
      parent.fragment.shareShowDialog.dismiss();
      // bump the share count of the shared item once sharing succeeds
      ShareDynamicUtils.getInstance().iShareStatus = index -> {
        // The count is read from the fragment's datas at the index reported back. For example, a
        // shareNum of 4 becomes 5, and only that row is redrawn.
        int shareNum = parent.fragment.datas.get(index).getShareNum() + 1;
        parent.fragment.datas.get(index).setShareNum(shareNum);
        parent.fragment.adapter.notifyItemChanged(index);
      };
      // iShareStatus is a single field on the singleton, so each selection replaces the previous
      // callback; it is set before share() so that it is in place when sharing reports back.
      ShareDynamicUtils.getInstance().share(position, single, shareType, parent.fragment.getActivity());
    };
  }
}
