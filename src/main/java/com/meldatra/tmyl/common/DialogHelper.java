package com.meldatra.tmyl.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.widget.dialog.PayListDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The app's dialogs: everything of view.widget.dialog.DialogHelper, the plain ones of ToastHelper,
 * the pay list under the names the screens use, and one app-wide loading dialog that the static
 * show / dismiss calls drive.
 */
public class DialogHelper extends com.meldatra.tmyl.view.widget.dialog.DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();
    private static Dialog loading;

    public static DialogHelper getInstance() { return INSTANCE; }
    public static DialogHelper instance() { return INSTANCE; }
    public static DialogHelper dialog() { return INSTANCE; }
    public static DialogHelper alert() { return INSTANCE; }
    public static DialogHelper getDialogs() { return INSTANCE; }
    public static DialogHelper getConfirmHelper() { return INSTANCE; }
    public static DialogHelper getConfirmDialog() { return INSTANCE; }
    public static DialogHelper newDialog() { return INSTANCE; }
    public static DialogHelper dialogBuilder() { return INSTANCE; }
    public static DialogHelper createPicker() { return INSTANCE; }
    public static DialogHelper getPayDialog() { return INSTANCE; }
    public static DialogHelper getPayment() { return INSTANCE; }
    public static DialogHelper getPayHelper() { return INSTANCE; }
    public static DialogHelper getChargeDialog() { return INSTANCE; }
    public static DialogHelper getPopupHelper() { return INSTANCE; }

    public static ToastHelper getToastHelper() { return ToastHelper.getInstance(); }
    public static ToastHelper getToasts() { return ToastHelper.getInstance(); }
    public static ToastHelper toast() { return ToastHelper.getInstance(); }

    /** Shows the app-wide loading dialog on the top activity (one at a time). */
    public static void showLoading() {
        dismissLoading();
        Activity top = ToastHelper.getTopActivity();
        if (top != null && !top.isFinishing()) {
            loading = ToastHelper.getInstance().showLoading(top, null);
        }
    }

    /** Closes the app-wide loading dialog if it is showing. */
    public static void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                try {
                    loading.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window is already gone with its activity
                }
            }
            loading = null;
        }
    }

    public static void dismiss() { dismissLoading(); }
    public static void hideLoading() { dismissLoading(); }
    public static void dismissProgress() { dismissLoading(); }
    public static void hideProgress() { dismissLoading(); }
    public static void dismissDialog() { dismissLoading(); }
    public static void dismissDialogs() { dismissLoading(); }
    public static void dismissAll() { dismissLoading(); }
    public static void hideAllDialogs() { dismissLoading(); }
    public static void closeDialog() { dismissLoading(); }
    public static void closeDialogs() { dismissLoading(); }
    public static void notifyFailure() { dismissLoading(); }

    /** Before a new request or dialog: a loading dialog left from an earlier one is closed. */
    public static void prepare() { dismissLoading(); }
    public static void prepareDialog() { dismissLoading(); }
    public static void prepareLoading() { dismissLoading(); }
    public static void init() { dismissLoading(); }
    public static void notifyStart() { dismissLoading(); }
    public static void beforeShowPayDialog() { dismissLoading(); }

    /** Before a toast: the one on screen is cancelled. */
    public static void prepareToast() { ToastHelper.prepare(); }

    public static void hideKeyboard() {
        Activity top = ToastHelper.getTopActivity();
        if (top != null && top.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) top.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(top.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showPayDialog(Context context, PayEntry entry) {
        dismissLoading();
        showPayListDialog(context, entry);
    }

    public void show(Context context, PayEntry entry) { showPayDialog(context, entry); }

    /** The pay list for entry on the top activity, with the product whose id is data chosen once it loads. */
    public void pay(PayEntry entry, String data) {
        dismissLoading();
        PayListDialog dialog = new PayListDialog(ActivityStack.getInstance().currentActivity(), R.style.BottomInDialog);
        dialog.setProductId(data);
        dialog.setPayEntry(entry);
        dialog.show();
    }
    public void showPay(Context context, PayEntry entry) { showPayDialog(context, entry); }
    public void showRechargeDialog(Context context, PayEntry entry) { showPayDialog(context, entry); }

    public LoadingDialog createLoadingDialog(Context context, String message) {
        return ToastHelper.getInstance().createLoadingDialog(context, message);
    }

    public Dialog showConfirm(Context context, String title, CharSequence content, String cancelText, String confirmText,
                              View.OnClickListener confirmListener) {
        return ToastHelper.getInstance().showConfirm(context, title, content, cancelText, confirmText, confirmListener);
    }

    public Dialog showConfirm(Context context, String title, CharSequence content, String confirmText, View.OnClickListener confirmListener) {
        return ToastHelper.getInstance().showConfirm(context, title, content, confirmText, confirmListener);
    }

    public Dialog showConfirmDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                    View.OnClickListener confirmListener) {
        return ToastHelper.getInstance().showConfirmDialog(context, title, content, cancelText, confirmText, confirmListener);
    }

    public Dialog showActionDialog(Context context, String title, CharSequence content, String confirmText, View.OnClickListener confirmListener) {
        return ToastHelper.getInstance().showConfirm(context, title, content, confirmText, confirmListener);
    }

    public Dialog show(Context context, String title, CharSequence content, String confirmText, View.OnClickListener confirmListener) {
        return ToastHelper.getInstance().showConfirm(context, title, content, confirmText, confirmListener);
    }

    /** A message with one button that closes it; a null listener only closes. */
    public Dialog showPrompt(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return ToastHelper.getInstance().showConfirm(context, title, content, buttonText, listener);
    }

    public Dialog showMessage(Context context, String title, CharSequence content) {
        return ToastHelper.getInstance().showHintDialog(context, title, content);
    }

    public Dialog showHintDialog(Context context, String title, CharSequence content) {
        return ToastHelper.getInstance().showHintDialog(context, title, content);
    }

    /** A list to pick one item from; the pick closes the dialog. */
    public Dialog showList(Context context, String title, List<?> items, final AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(list).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        dialog.show();
        return dialog;
    }

    public Dialog showList(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        return showList(context, title, Arrays.asList(items), listener);
    }

    public Dialog showPicker(Context context, String title, List<?> items, AdapterView.OnItemClickListener listener) {
        return showList(context, title, items, listener);
    }

    public Dialog showPicker(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        return showList(context, title, items, listener);
    }
}
