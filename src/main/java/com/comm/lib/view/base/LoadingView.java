package com.comm.lib.view.base;

/** A screen that can show and hide a modal loading dialog. */
public interface LoadingView {
    void showLoadingDialog(int resId);

    void hideLoadingDialog();
}
