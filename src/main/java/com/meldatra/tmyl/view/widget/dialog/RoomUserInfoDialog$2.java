package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.common.DialogHelper;

import io.reactivex.disposables.Disposable;

/**
 * Observer for the manager add/remove request; the button stays disabled while the request is in
 * flight.
 */
final class RoomUserInfoDialog$2 extends RequestObserver {
    RoomUserInfoDialog dialog;
    View view;

    RoomUserInfoDialog$2(RoomUserInfoDialog roomUserInfoDialog, View view) {
        this.dialog = roomUserInfoDialog;
        this.view = view;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            view.setClickable(false);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // The dialog closes on success, so the button is never re-enabled.
            view.setClickable(false);
            dialog.dismiss();
        }
    }

    @Override
    public final void onFailure(ApiException e) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // Re-enabled so the user can retry after the error toast.
            view.setClickable(true);
            DialogHelper.toast();
            ToastUtil.show(dialog.getActivity(), e.message);
        }
    }
}
