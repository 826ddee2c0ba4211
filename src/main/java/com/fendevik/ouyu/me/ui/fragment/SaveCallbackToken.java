/*
 * Gson TypeToken subclass whose generic superclass carries WrapperBean<DiamondBean>, giving
 * SaveCallback the full parameterised type to parse the reply with.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.google.gson.reflect.TypeToken;

class SaveCallbackToken extends TypeToken<WrapperBean<DiamondBean>> {
    final SaveCallback saveCallback;

    SaveCallbackToken(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }
}
