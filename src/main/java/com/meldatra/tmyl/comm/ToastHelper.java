package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.helper.ForegroundHelper;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

/**
 * Short toasts and the plain dialogs (loading, confirm, tip) of the app. The many accessor names
 * the callers use all hand out this one instance.
 */
public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    public static ToastHelper getInstance() { return INSTANCE; }
    public static ToastHelper get() { return INSTANCE; }
    public static ToastHelper getDefault() { return INSTANCE; }
    public static ToastHelper getToast() { return INSTANCE; }
    public static ToastHelper toast() { return INSTANCE; }
    public static ToastHelper toasts() { return INSTANCE; }
    public static ToastHelper getToaster() { return INSTANCE; }
    public static ToastHelper getToastUtil() { return INSTANCE; }
    public static ToastHelper getToastUtils() { return INSTANCE; }
    public static ToastHelper getToastHelper() { return INSTANCE; }
    public static ToastHelper getToastInstance() { return INSTANCE; }
    public static ToastHelper getHelper() { return INSTANCE; }
    public static com.meldatra.tmyl.common.DialogHelper getDialogHelper() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static ToastHelper getDialogInstance() { return INSTANCE; }
    public static com.meldatra.tmyl.common.DialogHelper getDialogManager() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static ToastHelper getDialogFactory() { return INSTANCE; }
    public static ToastHelper getDialogUtil() { return INSTANCE; }
    public static ToastHelper getDialog() { return INSTANCE; }
    public static com.meldatra.tmyl.common.DialogHelper getDialogs() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper dialog() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper dialogs() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper appDialogs() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static ToastHelper getCommonDialogs() { return INSTANCE; }
    public static ToastHelper getAlertDialogs() { return INSTANCE; }
    public static com.meldatra.tmyl.common.DialogHelper getPayHelper() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper getPayDialog() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper getPayDialogHelper() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper getRedEnvelopeHelper() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper getInviteDialogHelper() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static com.meldatra.tmyl.common.DialogHelper getGiftHandler() { return com.meldatra.tmyl.common.DialogHelper.getInstance(); }
    public static ToastHelper getAlertHelper() { return INSTANCE; }
    public static ToastHelper getAlert() { return INSTANCE; }
    public static ToastHelper alert() { return INSTANCE; }
    public static ToastHelper getLoading() { return INSTANCE; }
    public static ToastHelper getLoadingHelper() { return INSTANCE; }
    public static ToastHelper getLoadingDialog() { return INSTANCE; }

    public static Context getAppContext() {
        return AppGlobals.getInstance().getApplication();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Application getAppInstance() {
        return AppGlobals.getInstance().getApplication();
    }

    /** The activity most recently resumed. */
    public static Activity getTopActivity() {
        return ForegroundHelper.getInstance().getTopActivity();
    }

    /** Cancels the toast on screen, so the next one shows at once. */
    public static void prepare() {
        MAIN.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    public void showToast(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Context app = context != null ? context.getApplicationContext() : getAppContext();
        if (app == null) {
            return;
        }
        Runnable show = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public void showToast(Context context, int resId) {
        Context c = context != null ? context : getAppContext();
        showToast(c, c.getString(resId));
    }

    public void show(Context context, CharSequence text) { showToast(context, text); }
    public void show(Context context, int resId) { showToast(context, resId); }
    public void showText(Context context, CharSequence text) { showToast(context, text); }
    public void showText(Context context, int resId) { showToast(context, resId); }
    public void showMessage(Context context, CharSequence text) { showToast(context, text); }
    public void showMessage(Context context, int resId) { showToast(context, resId); }
    public void showToastText(Context context, CharSequence text) { showToast(context, text); }
    public void showToastMessage(Context context, CharSequence text) { showToast(context, text); }
    public void showTextToast(Context context, CharSequence text) { showToast(context, text); }
    public void showNotice(Context context, CharSequence text) { showToast(context, text); }

    /** The check-in dialog, filled with the days, their coins and the day count that the check-in answered. */
    public void showCheckInDialog(Context context, com.meldatra.tmyl.bean.response.CheckInResponse response) {
        com.meldatra.tmyl.view.widget.dialog.AlertDialogs.showCheckIn(context, response);
    }
    public void showRes(Context context, int resId) { showToast(context, resId); }
    public void showToastRes(Context context, int resId) { showToast(context, resId); }
    public void showTextRes(Context context, int resId) { showToast(context, resId); }
    public void showMessageRes(Context context, int resId) { showToast(context, resId); }
    public void showResource(Context context, int resId) { showToast(context, resId); }
    public void showResToast(Context context, int resId) { showToast(context, resId); }
    public void showToastById(Context context, int resId) { showToast(context, resId); }

    public LoadingDialog createLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    public LoadingDialog createDialog(Context context, String message) { return createLoadingDialog(context, message); }
    public LoadingDialog createLoading(Context context, String message) { return createLoadingDialog(context, message); }
    public LoadingDialog create(Context context, String message) { return createLoadingDialog(context, message); }

    public LoadingDialog showLoading(Context context, String message) {
        LoadingDialog dialog = createLoadingDialog(context, message);
        dialog.show();
        return dialog;
    }

    /** Two-button dialog; a null cancel text leaves only the confirm button. */
    public Dialog showConfirmDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                    final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            bind(dialog, DialogInterface.BUTTON_POSITIVE, confirmListener);
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, cancelListener);
        });
        dialog.show();
        return dialog;
    }

    /** Left and right buttons told apart by the listener; a detail line may follow the content. */
    public Dialog showConfirmDialog(Context context, String title, String content, String detail, String leftText, String rightText,
                                    final CommBtnLeftAndRightDialog.OnBtnClickListener listener) {
        return showConfirmDialog(context, title, TextUtils.isEmpty(detail) ? content : content + "\n" + detail,
                leftText, rightText, v -> listener.onLeftClick(), v -> listener.onRightClick());
    }

    private static void bind(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }

    public Dialog showConfirmDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                    View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, null, confirmListener);
    }

    public Dialog showConfirmDialog(Context context, String title, CharSequence content, String confirmText, View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, null, confirmText, null, confirmListener);
    }

    public Dialog showConfirm(Context context, String title, CharSequence content, String cancelText, String confirmText,
                              View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, null, confirmListener);
    }

    public Dialog showConfirm(Context context, String title, CharSequence content, String confirmText, View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, null, confirmText, null, confirmListener);
    }

    public Dialog showAlert(Context context, String title, CharSequence content, String cancelText, String confirmText,
                            View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, null, confirmListener);
    }

    public Dialog showDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                             View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, cancelListener, confirmListener);
    }

    public Dialog showMessageDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                    View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, cancelListener, confirmListener);
    }

    public Dialog showRuleDialog(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                 View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        return showConfirmDialog(context, title, content, cancelText, confirmText, cancelListener, confirmListener);
    }

    /** One-button dialog; cancelable decides whether back and outside taps close it. */
    public Dialog showTipDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable,
                                View.OnClickListener listener) {
        Dialog dialog = showConfirmDialog(context, title, content, null, buttonText, null, listener);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public Dialog showTipDialog(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, content, null, buttonText, null, listener);
    }

    public Dialog showHintDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable,
                                 View.OnClickListener listener) {
        return showTipDialog(context, title, content, buttonText, cancelable, listener);
    }

    public Dialog showHintDialog(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, content, null, buttonText, null, listener);
    }

    public Dialog showHintDialog(Context context, String title, CharSequence content) {
        return showConfirmDialog(context, title, content, null, null, null, null);
    }

    public Dialog showDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable,
                             View.OnClickListener listener) {
        return showTipDialog(context, title, content, buttonText, cancelable, listener);
    }

    public Dialog showMessageDialog(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, content, null, buttonText, null, listener);
    }

    public Dialog showRuleDialog(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, content, null, buttonText, null, listener);
    }

    public Dialog showTip(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, content, null, buttonText, null, listener);
    }

    public interface OnCodeListener {
        void onCode(String code);
    }

    /** Sends the account-cancel code to the user's mobile and asks for it; the entered code goes on. */
    public Dialog verifyMobile(Context context, String mobile, OnCodeListener listener) {
        com.meldatra.tmyl.network.ServiceFactory.getInstance().create(com.meldatra.tmyl.api.SAPI.class).getCancelSmsCode()
                .compose(com.comm.lib.net.rx.RxSchedulers.ioMain())
                .subscribe(new com.comm.lib.net.observer.ResponseObserver<Object>() {
                    @Override
                    public void onFailure(com.comm.lib.net.observer.ApiError error) {
                        showToast(context, error.getErrorMessage());
                    }
                });
        final android.widget.EditText input = new android.widget.EditText(context);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        return new AlertDialog.Builder(context).setTitle(mobile).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onCode(input.getText().toString().trim()))
                .show();
    }

    /** Account cancellation needs a bound mobile; tells the user there is none. */
    public void showNoMobile(Context context) {
        showToast(context, com.meldatra.tmyl.R.string.logoff_no_mobile);
    }

    public Dialog showTip(Context context, String title, CharSequence content) {
        return showConfirmDialog(context, title, content, null, null, null, null);
    }

    public Dialog showHtml(Context context, String title, String html, String buttonText, View.OnClickListener listener) {
        return showConfirmDialog(context, title, Html.fromHtml(html == null ? "" : html), null, buttonText, null, listener);
    }
}
