/*
 * Models a user profile reply: code and msg around a DataBean holding account details, bound
 * payment ids, identity fields, profile text, label lists and a picture list. Each private field
 * at both levels has a getter and a setter, so the object can be read and also rebuilt or edited
 * value by value. Both levels implement Serializable, so a filled instance can pass through Java
 * serialization whole, as long as its lists and UserPics entries are serializable too.
 */
package com.fendevik.ouyu.bean;

import com.fendevik.ouyu.data.UserPics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class UserInfoBean implements Serializable {

    /**
     * code is an int that reads 0 when unset, so a 0 cannot tell an unfilled reply from a real 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * getData() returns null until data is set, so a chained call such as getData().getNickname()
     * on an unfilled reply throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the field list. Adding,
     * removing or retyping a field makes copies serialized before the change fail to read back
     * with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        /**
         * faceStatus, level, popularity and likeNumber are public. Only faceStatus also has a
         * getter, and none has a setter, so level, popularity and likeNumber are read and written
         * as plain fields.
         */
        public String faceStatus;
        /**
         * level and likeNumber are ints that default to 0. popularity is a string, so any numeric
         * use of it needs parsing.
         */
        public int level;
        public String popularity;
        public int likeNumber;
        private String account;
        private String avatar;
        /**
         * The two bind_amount_account fields keep their underscore names in their getters and
         * setters. Renaming either one therefore also changes its bean property name.
         */
        private String bind_amount_account_AlipayUserId;
        private String bind_amount_account_WechatOpenId;
        private String fullName;
        private String height;
        private String idCard;
        /**
         * isOpenInfo, isPaid, verified and relationship are strings, not booleans. Each test of
         * them is a string comparison, and an unset one is null.
         */
        private String isOpenInfo;
        private String isPaid;
        private String nickname;
        private String relationship;
        private String sex;
        private String suitability;
        /**
         * user_id keeps its underscore in getUser_id and setUser_id, so its property name differs
         * from the userId used by QiaoyuPerson, Tuijian and SearchBubble.
         */
        private String user_id;
        private String verified;
        private String ageTag;
        /**
         * birthday, height and ageTag are kept as separate text fields. Any age or height
         * arithmetic needs parsing, and ageTag is stored apart from birthday rather than computed
         * from it.
         */
        private String birthday;
        private String city;
        /**
         * customLabels and likes are lists, while labels is a single string. The three are stored
         * separately, and nothing here derives one from another.
         */
        private List<String> customLabels;
        private String drink;
        private String education;
        private String housing;
        private String income;
        private String labels;
        private List<String> likes;
        private String marriage;
        private String mobile;
        private String occupation;
        /**
         * pictures is declared as ArrayList rather than List, so setPictures accepts only an
         * ArrayList. getPictures hands back that same object, and changes made to it show in the
         * bean.
         */
        private ArrayList<UserPics> pictures;
        private String signature;
        private String smoke;

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBind_amount_account_AlipayUserId() {
            return bind_amount_account_AlipayUserId;
        }

        public String getBind_amount_account_WechatOpenId() {
            return bind_amount_account_WechatOpenId;
        }

        public String getFaceStatus() {
            return faceStatus;
        }

        public String getFullName() {
            return fullName;
        }

        public String getHeight() {
            return height;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIsOpenInfo() {
            return isOpenInfo;
        }

        public String getIsPaid() {
            return isPaid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSex() {
            return sex;
        }

        public String getSuitability() {
            return suitability;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVerified() {
            return verified;
        }

        public String getAgeTag() {
            return ageTag;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public List<String> getCustomLabels() {
            return customLabels;
        }

        public String getDrink() {
            return drink;
        }

        public String getEducation() {
            return education;
        }

        public String getHousing() {
            return housing;
        }

        public String getIncome() {
            return income;
        }

        public String getLabels() {
            return labels;
        }

        public List<String> getLikes() {
            return likes;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOccupation() {
            return occupation;
        }

        public ArrayList<UserPics> getPictures() {
            return pictures;
        }

        public String getSignature() {
            return signature;
        }

        public String getSmoke() {
            return smoke;
        }

        /**
         * Setters store their argument as given, with no check or copy. A null clears the value,
         * and a list passed in stays shared with the caller.
         */
        public void setAccount(String account) {
            this.account = account;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBind_amount_account_AlipayUserId(String bind_amount_account_AlipayUserId) {
            this.bind_amount_account_AlipayUserId = bind_amount_account_AlipayUserId;
        }

        public void setBind_amount_account_WechatOpenId(String bind_amount_account_WechatOpenId) {
            this.bind_amount_account_WechatOpenId = bind_amount_account_WechatOpenId;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIsOpenInfo(String isOpenInfo) {
            this.isOpenInfo = isOpenInfo;
        }

        public void setIsPaid(String isPaid) {
            this.isPaid = isPaid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSuitability(String suitability) {
            this.suitability = suitability;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }

        public void setAgeTag(String ageTag) {
            this.ageTag = ageTag;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCustomLabels(List<String> customLabels) {
            this.customLabels = customLabels;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setHousing(String housing) {
            this.housing = housing;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLikes(List<String> likes) {
            this.likes = likes;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setPictures(ArrayList<UserPics> pictures) {
            this.pictures = pictures;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSmoke(String smoke) {
            this.smoke = smoke;
        }
    }

}
