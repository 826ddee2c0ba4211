/*
 * Holds eight string flags and a nested IsNotice, each behind plain accessors. The class is
 * Serializable, which works because IsNotice is Serializable too.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class UserConfigData implements Serializable {

    /**
     * Every flag here is a string, so tests must compare text; an unset flag is null, which equals
     * no text value.
     */
    private String hasPwd;
    private String isBindWeChat;
    private String isBindQQ;
    private String isBindWeiBo;
    private String isBindApple;
    /**
     * The edit fields are strings as well, and their getters return exactly what was set, with no
     * defaulting.
     */
    private String editAccount;
    private String editSex;
    private String editBirthday;
    /**
     * Held by reference: getIsNotice returns this same instance, so changes made through it alter
     * this object, and it is null until setIsNotice is called.
     */
    private IsNotice isNotice;

    public String getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(String hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getEditAccount() {
        return editAccount;
    }

    public void setEditAccount(String editAccount) {
        this.editAccount = editAccount;
    }

    public String getEditSex() {
        return editSex;
    }

    public void setEditSex(String editSex) {
        this.editSex = editSex;
    }

    public String getEditBirthday() {
        return editBirthday;
    }

    public void setEditBirthday(String editBirthday) {
        this.editBirthday = editBirthday;
    }

    public String getIsBindWeChat() {
        return isBindWeChat;
    }

    public void setIsBindWeChat(String isBindWeChat) {
        this.isBindWeChat = isBindWeChat;
    }

    public String getIsBindQQ() {
        return isBindQQ;
    }

    public void setIsBindQQ(String isBindQQ) {
        this.isBindQQ = isBindQQ;
    }

    public String getIsBindWeiBo() {
        return isBindWeiBo;
    }

    public void setIsBindWeiBo(String isBindWeiBo) {
        this.isBindWeiBo = isBindWeiBo;
    }

    public String getIsBindApple() {
        return isBindApple;
    }

    public void setIsBindApple(String isBindApple) {
        this.isBindApple = isBindApple;
    }

    public IsNotice getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(IsNotice isNotice) {
        this.isNotice = isNotice;
    }


}
