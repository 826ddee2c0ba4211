/*
 * Stand-in for camera2library (not served): the capture screen's settings and the result keys
 * under which it returns the saved picture or video path.
 */
package com.cktim.camera2library;

public class Camera2Config {
    public static final String INTENT_PATH_SAVE_PIC = "INTENT_PATH_SAVE_PIC";
    public static final String INTENT_PATH_SAVE_VIDEO = "INTENT_PATH_SAVE_VIDEO";
    public static boolean ENABLE_CAPTURE = true;
    public static boolean ENABLE_RECORD = true;
    public static String PATH_SAVE_PIC;
    public static String PATH_SAVE_VIDEO;
    public static int PREVIEW_MAX_HEIGHT;
    public static int RECORD_MAX_TIME = 10;
    public static int RECORD_MIN_TIME = 2;
    public static int RECORD_PROGRESS_VIEW_COLOR;
}
