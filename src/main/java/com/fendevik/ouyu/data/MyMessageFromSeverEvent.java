/*
 * Pairs localmsgid with severmsgid; the only constructor replaces both "" defaults with its
 * arguments, even null ones.
 */
package com.fendevik.ouyu.data;

public class MyMessageFromSeverEvent {
    public String localmsgid = "";
    public String severmsgid = "";

    public MyMessageFromSeverEvent(String localmsgid, String severmsgid) {
        this.localmsgid = localmsgid;
        this.severmsgid = severmsgid;
    }
}
