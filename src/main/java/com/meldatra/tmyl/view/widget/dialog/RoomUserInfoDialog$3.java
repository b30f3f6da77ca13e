package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.meldatra.tmyl.R;

import io.reactivex.disposables.Disposable;

/**
 * Observer for follow; success keeps the button disabled because a member already followed cannot
 * be followed again.
 */
final class RoomUserInfoDialog$3 extends RequestObserver {
    RoomUserInfoDialog dialog;
    View view;

    RoomUserInfoDialog$3(RoomUserInfoDialog roomUserInfoDialog, View view) {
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
            view.setClickable(false);
            // Matches the state the info load shows for members already followed.
            dialog.itemRmalFollowTa.setText(dialog.getString(R.string.attentioned));
        }
    }

    @Override
    public final void onFailure(ApiException e) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // No toast here; re-enabling the button is the only feedback on failure.
            view.setClickable(true);
        }
    }
}
