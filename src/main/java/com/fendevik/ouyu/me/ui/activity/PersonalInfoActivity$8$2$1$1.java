/*
 * A Gson type token that keeps the full generic type WrapperBean of DiamondBean available at
 * runtime for parsing a reply.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.data.DiamondBean;
import com.google.gson.reflect.TypeToken;

class PersonalInfoActivity$8$2$1$1
        extends TypeToken<WrapperBean<DiamondBean>>
{
  PersonalInfoActivity$8$2$1$1(PersonalInfoActivity$8$2$1 callback) {}
}
