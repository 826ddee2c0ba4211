/*
 * Carries a wallet snapshot of four balance strings inside a DataBean, readable through getters
 * only and passable through Java serialization as a whole.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class WalletInfobean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must be Serializable as well, because the outer object holds it in a non-transient field;
     * otherwise serializing the outer object would throw.
     */
    public static class DataBean implements Serializable {
        private String diamond;
        private String freezeIntegral;
        private String integral;
        private String pinkDiamondBalance;

        public String getDiamond() {
            return diamond;
        }

        public String getFreezeIntegral() {
            return freezeIntegral;
        }

        public String getIntegral() {
            return integral;
        }

        public String getPinkDiamondBalance() {
            return pinkDiamondBalance;
        }
    }
}
