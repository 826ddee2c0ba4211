/*
 * Stand-in for PictureSelector 2.5 (not served): the picker's colours and icons.
 */
package com.luck.picture.lib.style;

/**
 * Holds only some of the library's style fields.
 */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCheckNumStyle;
    public int pictureLeftBackIcon;
    public int pictureBottomBgColor;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
    public int pictureCheckedStyle;
    public int pictureCheckNumBgStyle;
    public int picturePreviewTextColor;
    public int pictureCompleteTextColor;
}
