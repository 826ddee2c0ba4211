/*
 * Stand-in for mp3recorderlib (not served): the recorder's report of the input volume.
 */
package com.ibbhub.mp3recorderlib.listener;

public interface AudioRecordListener {
    void onGetVolume(int volume);
}
