/*
 * Binds the GroupInviteMemberDialog's four tab buttons and its list view by id in the ButterKnife
 * style, and clears those fields again on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GroupInviteMemberDialog_ViewBinding implements Unbinder {
    private GroupInviteMemberDialog target;

    @UiThread
    public GroupInviteMemberDialog_ViewBinding(GroupInviteMemberDialog target) {
        // Uses the dialog itself as the view root to search.
        this(target, target);
    }

    @UiThread
    public GroupInviteMemberDialog_ViewBinding(GroupInviteMemberDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.tv_follow_me = Utils.findRequiredViewAsType(source, R.id.tv_follow_me, "field 'tv_follow_me'", RadioButton.class);
        target.tv_friends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tv_friends'", RadioButton.class);
        target.tv_my_follow = Utils.findRequiredViewAsType(source, R.id.tv_my_follow, "field 'tv_my_follow'", RadioButton.class);
        target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", RadioButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupInviteMemberDialog target = this.target;
        // A second unbind is rejected because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_follow_me = null;
        target.tv_friends = null;
        target.tv_my_follow = null;
        target.tv_invite = null;
        target.recyclerView = null;
    }
}
