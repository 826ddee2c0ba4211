/*
 * View contract for loading, error-dialog and toast feedback; showToast takes either text or an
 * int resource.
 */
package com.fendevik.ouyu.common;

public interface BaseView {

    void showLoading();

    void dismissLoading();

    void showErrorDialog(String title, String msg);

    void showToast(String msg);

    void showToast(int res);
}
