/*
 * Models a response made of a msg string and a ConfigData payload that groups four option lists,
 * each typed by its own nested class. Every class here implements Serializable, so the whole tree
 * can go through Java serialization, provided the List objects actually stored are serializable
 * too, as ArrayList is. The accessors only store and return references; nothing is validated,
 * copied or converted.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.List;

public class WalletConfigBean implements Serializable {

    /**
     * msg and data are the only top-level fields; unlike the wrapper beans, there is no code field
     * here.
     */
    private String msg;
    private ConfigData data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ConfigData getData() {
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }

    /**
     * Each of the four lists stays null until its setter is called, so check it before iterating.
     */
    public static class ConfigData implements Serializable {
        private List<Jifentixian> integralWithdrawal;
        private List<ZuanshiChongzhi> rechargeDiamondOption;
        private List<Jifenhzuanshi> redeemIntegralForDiamonds;
        private List<ZuanshihPaopao> redeemDiamondForPinkDiamond;

        /**
         * The getters hand back the stored list itself, so adding or removing entries through it
         * changes this ConfigData.
         */
        public List<Jifentixian> getIntegralWithdrawal() {
            return integralWithdrawal;
        }

        public void setIntegralWithdrawal(List<Jifentixian> integralWithdrawal) {
            this.integralWithdrawal = integralWithdrawal;
        }

        public List<ZuanshiChongzhi> getRechargeDiamondOption() {
            return rechargeDiamondOption;
        }

        public void setRechargeDiamondOption(List<ZuanshiChongzhi> rechargeDiamondOption) {
            this.rechargeDiamondOption = rechargeDiamondOption;
        }

        public List<Jifenhzuanshi> getRedeemIntegralForDiamonds() {
            return redeemIntegralForDiamonds;
        }

        public void setRedeemIntegralForDiamonds(List<Jifenhzuanshi> redeemIntegralForDiamonds) {
            this.redeemIntegralForDiamonds = redeemIntegralForDiamonds;
        }

        public List<ZuanshihPaopao> getRedeemDiamondForPinkDiamond() {
            return redeemDiamondForPinkDiamond;
        }

        public void setRedeemDiamondForPinkDiamond(List<ZuanshihPaopao> redeemDiamondForPinkDiamond) {
            this.redeemDiamondForPinkDiamond = redeemDiamondForPinkDiamond;
        }


    }

    /**
     * amount, all, showIntegral and integral are strings and yxz is an int, so any arithmetic on
     * these values needs parsing first.
     */
    public static class Jifentixian implements Serializable {

        /**
         * Kept as text, so a value such as "10.00" keeps its formatting; compare or sum only after
         * parsing it to a number.
         */
        private String amount;
        private int yxz;
        private String all;
        /**
         * showIntegral sits beside integral as a separate string; nothing here derives one from
         * the other.
         */
        private String showIntegral;
        private String integral;

        public String getShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(String showIntegral) {
            this.showIntegral = showIntegral;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public int getYxz() {
            return yxz;
        }

        public void setYxz(int yxz) {
            this.yxz = yxz;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


    }

    /**
     * Pairs an amount and a diamond value with a goodsId, all three kept as strings.
     */
    public static class ZuanshiChongzhi implements Serializable {

        private String amount;
        private String diamond;
        private String goodsId;

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


    }

    /**
     * Holds the diamond, integral and showIntegral strings plus the int xz; like Jifentixian, it
     * keeps integral and showIntegral as separate values.
     */
    public static class Jifenhzuanshi implements Serializable {

        private int xz;
        private String diamond;
        private String integral;
        private String showIntegral;

        public String getShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(String showIntegral) {
            this.showIntegral = showIntegral;
        }

        public int getXz() {
            return xz;
        }

        public void setXz(int xz) {
            this.xz = xz;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }


    }

    /**
     * Pairs a diamond string with a pinkDiamond string; no conversion between the two happens
     * here.
     */
    public static class ZuanshihPaopao implements Serializable {

        private String diamond;
        private String pinkDiamond;

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getPinkDiamond() {
            return pinkDiamond;
        }

        public void setPinkDiamond(String pinkDiamond) {
            this.pinkDiamond = pinkDiamond;
        }


    }
}
