/*
 * Browser screen for the invite award page that reports the invite to ChatApi each time the user
 * returns after the screen stopped. On success it reloads the page and shows a toast. needReload
 * links onStop to onRestart, so the report is sent only after a stop.
 */
package com.meldatra.tmyl.view.activity.other;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.remote.ChatApi;

public class InviteAwardActivity extends CommBrowserActivity {
    private boolean needReload;

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the page (to share the invite) asks for the invite check when the user is back.
        this.needReload = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.needReload) {
            // Cleared before the request, so a failure, which is ignored, is not retried until the
            // next stop and restart.
            this.needReload = false;
            ChatApi.getInstance().inviteSuccess(new ResponseObserver<Object>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable b2) {
                }

                @Override
                public void onSuccess(Object obj) {
                    // The response can arrive after the screen is gone, and the subscription is
                    // never kept for cancelling, so the reload is skipped in that case.
                    if (InviteAwardActivity.this.isDestroyed()) {
                        return;
                    }
                    InviteAwardActivity.this.reload();
                    ToastHelper.toast().showTextRes(InviteAwardActivity.this.getActivity(), R.string.invite_success);
                }

                @Override
                public void onFailure(ApiError apiError) {

                }
            });
        }
    }
}
