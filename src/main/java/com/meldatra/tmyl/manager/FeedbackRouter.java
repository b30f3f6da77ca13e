package com.meldatra.tmyl.manager;

import android.app.Activity;
import android.content.Context;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

/** The agreement check before sign-up and the feedback / customer service page. */
public class FeedbackRouter {

    private static final FeedbackRouter INSTANCE = new FeedbackRouter();

    /** The service the chat screen's message check goes through. */
    public final SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public static class Holder {
        public static FeedbackRouter getInstance() {
            return INSTANCE;
        }

        public static FeedbackRouter get() {
            return INSTANCE;
        }
    }

    public static class FeedbackRouterHolder {
        public static FeedbackRouter get() {
            return INSTANCE;
        }

        public static FeedbackRouter getInstance() {
            return INSTANCE;
        }
    }

    public void showAgreeDialog(Activity activity, PermissionAgreeDialog.AgreeListener listener) {
        AgreementManager.Holder.getInstance().checkAgree(activity, listener);
    }

    public void checkPermissions(Activity activity, PermissionAgreeDialog.AgreeListener listener) {
        AgreementManager.Holder.getInstance().checkAgree(activity, listener);
    }

    public void openFeedback(Context context) {
        ChatApi.getInstance().openContactService(context);
    }

    /** The feedback page, from a verification that failed for a user of the given gender. */
    public void open(Context context, Gender gender) {
        openFeedback(context);
    }

    public void openCustomerService(Context context) {
        ChatApi.getInstance().openContactService(context);
    }
}
