/*
 * Opens a profile screen when a search result row is tapped. The signed-in user's own row goes to
 * PersonalInfoActivity. Any other row goes to PersonHomePageActivity with the row's relationship
 * code, user id and position as extras.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.SearchPersonSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;

class ResultClickListener implements View.OnClickListener {
    final SearchFriendsActivity activity;
    final SearchPersonSingle searchPersonSingle;
    final int position;

    ResultClickListener(SearchFriendsActivity activity, SearchPersonSingle searchPersonSingle, int position) {
        this.activity = activity;
        this.searchPersonSingle = searchPersonSingle;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // uid is the signed-in id that SearchFriendsActivity.initData reads from preferences, so
        // this check must match the one bindConvert uses to hide the follow button.
        if (activity.uid.equals(searchPersonSingle.getUser_id())) {
            Intent intent = new Intent(activity.mContext, PersonalInfoActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.mContext, PersonHomePageActivity.class);
            intent.putExtra("fship", searchPersonSingle.getRelationship());
            intent.putExtra("uid", searchPersonSingle.getUser_id());
            intent.putExtra("position", position);
            // Started for a result with request code 244, so
            // SearchFriendsActivity.onActivityResult can rerun the search after the profile screen
            // closes.
            activity.startActivityForResult(intent, 244);
        }
    }
}
