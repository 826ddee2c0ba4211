/*
 * Opens a PhotoDialog over all picked images, starting at the clicked one. It reads the activity's
 * imgpaths through the adapter, passes the real paths without the "picadd" marker as "imageData",
 * and passes the start index as "currentPostion".
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fendevik.ouyu.view.PhotoDialog;

import java.util.ArrayList;

class PicClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final String path;

    PicClickListener(PicAdapter adapter, String path) {
        super();
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        int currentindex = 0;
        // The index is taken in imgpaths, marker included; because the marker only ever sits after
        // the real paths, it matches the position in the filtered list. With duplicate paths the
        // last match wins, since the loop doesn't stop early.
        for (int i = 0; i < adapter.activity.imgpaths.size(); i++) {
            if (path.equals(adapter.activity.imgpaths.get(i))) {
                currentindex = i;
            }
        }
        //图片浏览
        Bundle bundle = new Bundle();
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < adapter.activity.imgpaths.size(); i++) {
            if (!adapter.activity.imgpaths.get(i).equals("picadd")) {
                stringArrayList.add(adapter.activity.imgpaths.get(i));
            }

        }
        bundle.putInt("currentPostion", currentindex);
        bundle.putStringArrayList("imageData", stringArrayList);

        PhotoDialog photoDialog = new PhotoDialog();
        photoDialog.setArguments(bundle);
        photoDialog.show(adapter.activity.getSupportFragmentManager(), "");
    }
}
