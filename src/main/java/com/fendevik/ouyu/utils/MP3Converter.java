/*
 * Exposes native MP3 conversion through JNI; the library loads once on class initialization,
 * before any native call can run.
 */
package com.fendevik.ouyu.utils;

public class MP3Converter {
    static {
        System.loadLibrary("lame-mp3-utils");
    }

    public native static void convertMp3(String originPath, String mp3Path);

    public native static void init(int inChannelNum, int inSamplerate, int outChannelNum, int outSamplerate, int outBitrate, int quality);

    public native static String getLameVersion();

    public native static long getConvertBytes();
}
