package com.fendevik.ouyu.bean;

import com.fendevik.ouyu.data.UserPics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoBean implements Serializable {

    private int code;
    private UserInfoBean.DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public UserInfoBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        public String faceStatus;
        public int level;
        public String popularity;
        public int likeNumber;
        private String account;
        private String avatar;
        private String bind_amount_account_AlipayUserId;
        private String bind_amount_account_WechatOpenId;
        private String fullName;
        private String height;
        private String idCard;
        private String isOpenInfo;
        private String isPaid;
        private String nickname;
        private String relationship;
        private String sex;
        private String suitability;
        private String user_id;
        private String verified;
        private String ageTag;
        private String birthday;
        private String city;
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
    }

}
