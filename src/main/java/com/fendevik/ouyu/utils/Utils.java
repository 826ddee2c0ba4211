/*
 * Sends the user to the login screen from any Context through a single stateless static helper.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.Intent;

import com.fendevik.ouyu.me.ui.activity.LoginActivity;

public class Utils {

    /**
     * 未登录时去登录页
     */
    public static void Gologin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
