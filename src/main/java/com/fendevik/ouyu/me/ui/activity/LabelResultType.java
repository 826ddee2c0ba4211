/*
 * This TypeToken subclass captures WrapperBean<DiamondBean>, so Gson keeps the generic type when
 * SaveLabelsCallback parses the setLabels response.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.google.gson.reflect.TypeToken;

class LabelResultType extends TypeToken<WrapperBean<DiamondBean>> {

    final SaveLabelsCallback owner;

    LabelResultType(SaveLabelsCallback saveLabelsCallback) {
        this.owner = saveLabelsCallback;
    }
}
