/*
 * Holds four strings and an int result behind plain accessors with no checks. The paopao values
 * and reachlimit are strings, so any numeric comparison needs parsing first.
 */
package com.fendevik.ouyu.bean;

public class HdSubType11Bean {

    private String maxpaopao;
    private String paopao;
    private String reachlimit;
    private String groupId;
    /**
     * The only int field here; it defaults to 0, which can't be told apart from an explicit 0.
     */
    private int result;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getPaopao() {
        return paopao;
    }

    public void setPaopao(String paopao) {
        this.paopao = paopao;
    }

    public String getReachlimit() {
        return reachlimit;
    }

    public void setReachlimit(String reachlimit) {
        this.reachlimit = reachlimit;
    }

    public String getMaxpaopao() {
        return maxpaopao;
    }

    public void setMaxpaopao(String maxpaopao) {
        this.maxpaopao = maxpaopao;
    }
}
