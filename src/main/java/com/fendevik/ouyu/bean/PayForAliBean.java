/*
 * Holds a payment reply whose data carries amount and no as public fields and a private data
 * string read through getData().
 */
package com.fendevik.ouyu.bean;

public class PayForAliBean {

    private DatPayDataa data;

    public DatPayDataa getData() {
        return data;
    }

    public static class DatPayDataa {
        public int amount;
        public String no;
        private String data;

        public String getData() {
            return data;
        }
    }
}
