/*
 * Fills the dialog's four view fields from a root view and clears them again. The one-argument
 * constructor uses the dialog itself as the root. Each lookup goes through Butter Knife's
 * findRequiredViewAsType, with the field name used for its error text. unbind may run only once
 * per binding.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AddCollectionRoadsDialog_ViewBinding implements Unbinder {
    private AddCollectionRoadsDialog target;

    public AddCollectionRoadsDialog_ViewBinding(AddCollectionRoadsDialog addCollectionRoadsDialog) {
        this(addCollectionRoadsDialog, addCollectionRoadsDialog);
    }

    public AddCollectionRoadsDialog_ViewBinding(AddCollectionRoadsDialog addCollectionRoadsDialog, View view) {
        this.target = addCollectionRoadsDialog;
        // Each id must exist in the root view with the stated type; otherwise the lookup fails and
        // binding stops.
        addCollectionRoadsDialog.ivXx = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
        addCollectionRoadsDialog.edWxzh = (EditText) Utils.findRequiredViewAsType(view, R.id.ed_wxzh, "field 'edWxzh'", EditText.class);
        addCollectionRoadsDialog.edWzfb = (EditText) Utils.findRequiredViewAsType(view, R.id.ed_wzfb, "field 'edWzfb'", EditText.class);
        addCollectionRoadsDialog.txSure = (TextView) Utils.findRequiredViewAsType(view, R.id.tx_sure, "field 'txSure'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddCollectionRoadsDialog addCollectionRoadsDialog = this.target;
        if (addCollectionRoadsDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind reaches the check above and throws.
        this.target = null;
        addCollectionRoadsDialog.ivXx = null;
        addCollectionRoadsDialog.edWxzh = null;
        addCollectionRoadsDialog.edWzfb = null;
        addCollectionRoadsDialog.txSure = null;
    }
}
