/*
 * Opens PhotoDialog over all chosen images, starting at the tapped one.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fendevik.ouyu.view.PhotoDialog;

import java.util.ArrayList;

class PreviewClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final String path;

    PreviewClickListener(PicAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The index is found in imgpaths but used in mStrings; the two agree because the only
        // dropped entry, the marker, sits after the images, e.g. [a, b, "picadd"] with b tapped
        // gives 1 in [a, b]. A duplicated path takes its last index.
        int index = 0;
        for (int i = 0; i < adapter.activity.imgpaths.size(); i++) {
            if (path.equals(adapter.activity.imgpaths.get(i))) {
                index = i;
            }
        }
        Bundle bundle = new Bundle();
        ArrayList<String> mStrings = new ArrayList<>();
        for (int i = 0; i < adapter.activity.imgpaths.size(); i++) {
            if (!adapter.activity.imgpaths.get(i).equals("picadd"))
                mStrings.add(adapter.activity.imgpaths.get(i));
        }
        bundle.putInt("currentPostion", index);
        bundle.putStringArrayList("imageData", mStrings);
        PhotoDialog photoDialog = new PhotoDialog();
        photoDialog.setArguments(bundle);
        photoDialog.show(adapter.activity.getSupportFragmentManager(), "");
    }
}
