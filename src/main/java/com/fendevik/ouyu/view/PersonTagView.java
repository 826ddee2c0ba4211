/*
 * Wraps layout_tagview in a RelativeLayout so Java code can create tag chips and reach their text,
 * container, background image and add icon. The constructor inflates the layout, looks up the
 * children and then adds the inflated tree to itself. As a result, the getters can be used as soon
 * as the constructor returns.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class PersonTagView extends RelativeLayout {

    private Context context;
    private View view = null;
    private LayoutInflater inflater;
    public TextView mtxtag;
    private RelativeLayout rl_tagc;
    private ImageView imtagbj,imaddtag;

    public PersonTagView(Context context) {
        super(context);
        this.context = context;

        view = defaultView();
        initView(view);

        addView(view);
    }

    private View defaultView() {
        // With a null parent, the layout root's own layout_ attributes are not applied, and
        // addView then gives it the RelativeLayout default of wrap-content size.
        return LayoutInflater.from(context).inflate(R.layout.layout_tagview, null);
    }

    private void initView(View view) {
        rl_tagc = view.findViewById(R.id.rl_tagc);
        mtxtag = view.findViewById(R.id.tx_tag);
        imtagbj = view.findViewById(R.id.imbj);
        imaddtag = (ImageView) view.findViewById(R.id.ic_add);
    }

    public TextView getTxtag() {
        // Returns the same object as the public mtxtag field.
        return mtxtag;
    }

    public RelativeLayout getRl_tagc() {
        return rl_tagc;
    }
    public ImageView getImtagbj() {
        return imtagbj;
    }

    public ImageView getImaddtag() {
        return imaddtag;
    }

}
