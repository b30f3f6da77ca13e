/*
 * Shows a matching screen that asks the server for a random voice-call partner and then starts an
 * audio call with it. The constructor inflates and binds the layout, sets up the progress ring,
 * and sends the match request at once. Its success handler fills the count and up to three avatar
 * slots, animates the visible slots, and schedules startCallWith four seconds later. The success
 * path and startCallWith both check isShowing, so closing the dialog early with the close button
 * stops the UI updates and the call.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.CircleProgressView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.MatchVoiceCallResponse;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.ServiceFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.RongCallKit;

import java.util.List;

public class AnyChatDialog extends Dialog {
    @BindView(R.id.dialog_anychat_pb)
    CircleProgressView dialogAnychatPb;
    @BindView(R.id.dialog_anychat_count)
    TextView dialogAnychatCount;
    @BindView(R.id.dialog_anychat_img)
    ImageView dialogAnychatImg;
    @BindView(R.id.dialog_anychat_head1)
    CircleImageView dialogAnychatHead1;
    @BindView(R.id.dialog_anychat_head1_ll)
    LinearLayout dialogAnychatHead1Ll;
    @BindView(R.id.dialog_anychat_head2)
    CircleImageView dialogAnychatHead2;
    @BindView(R.id.dialog_anychat_head2_ll)
    LinearLayout dialogAnychatHead2Ll;
    @BindView(R.id.dialog_anychat_head3)
    CircleImageView dialogAnychatHead3;
    @BindView(R.id.dialog_anychat_head3_ll)
    LinearLayout dialogAnychatHead3Ll;
    @BindView(R.id.dialog_anychat_close)
    ImageView dialogAnychatClose;
    /**
     * The constructor's context, kept for CallManager.startCall; the other calls in this class use
     * getContext() instead.
     */
    private Context context;
    /**
     * Colour stops handed to the progress ring in this order; the values are passed through
     * unchanged.
     */
    private int[] progressColors = new int[]{-484420, -1608262, -2011481, -1297501, -978535};

    public AnyChatDialog(Context context) {
        super(context, R.style.ACPLDialog);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_anychat, null);
        setContentView(view);
        // Binding must follow setContentView and come before the next lines, which use the bound
        // fields.
        ButterKnife.bind(this, view);

        dialogAnychatPb.setProgressColor(progressColors);
        dialogAnychatPb.setProgress(5000, 0);

        // The request is issued as soon as the dialog is constructed, before show() is called; the
        // callbacks later rely on isShowing to decide whether to act.
        ServiceFactory.getInstance().create(SAPI.class).matchVoiceCall().compose(new SchedulerTransformer()).subscribe(new RequestObserver<MatchVoiceCallResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(MatchVoiceCallResponse response) {
                // A reply that arrives after the dialog has closed is ignored, so no views are
                // touched and no call is scheduled.
                if (isShowing()) {
                    dialogAnychatCount.setText(getContext().getString(R.string.current_math_people, response.getNumber()));
                    List<SPUser> accsMatchUsers = response.getUsers();
                    SPUser user = response.getTarget();
                    SPUser user1 = null;
                    SPUser user2 = null;
                    SPUser user3 = null;
                    // Up to three users from the list fill the slots in order, and any further
                    // entries are ignored. Example: a list of two fills slots 1 and 2 and leaves
                    // user3 null.
                    if (accsMatchUsers.size() > 0) {
                        user1 = accsMatchUsers.get(0);
                        ImageLoader.load(user1.getAvatar(), dialogAnychatHead1);
                    }
                    if (accsMatchUsers.size() > 1) {
                        user2 = accsMatchUsers.get(1);
                        ImageLoader.load(user2.getAvatar(), dialogAnychatHead2);
                    }
                    if (accsMatchUsers.size() > 2) {
                        user3 = accsMatchUsers.get(2);
                        ImageLoader.load(user3.getAvatar(), dialogAnychatHead3);
                    }
                    // Slots without a user are hidden, so with two users the third layout is GONE.
                    dialogAnychatHead1Ll.setVisibility(user1 == null ? View.GONE : View.VISIBLE);
                    dialogAnychatHead2Ll.setVisibility(user2 == null ? View.GONE : View.VISIBLE);
                    dialogAnychatHead3Ll.setVisibility(user3 == null ? View.GONE : View.VISIBLE);

                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(dialogAnychatHead1Ll, "scaleX", 0f, 1f);
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(dialogAnychatHead1Ll, "scaleY", 0f, 1f);
                    ObjectAnimator anim5 = ObjectAnimator.ofFloat(dialogAnychatHead1Ll, "alpha", 0f, 1f);

                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(dialogAnychatHead2Ll, "scaleX", 0f, 1f);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(dialogAnychatHead2Ll, "scaleY", 0f, 1f);
                    ObjectAnimator anim6 = ObjectAnimator.ofFloat(dialogAnychatHead2Ll, "alpha", 0f, 1f);

                    ObjectAnimator anim7 = ObjectAnimator.ofFloat(dialogAnychatHead3Ll, "scaleX", 0f, 1f);
                    ObjectAnimator anim8 = ObjectAnimator.ofFloat(dialogAnychatHead3Ll, "scaleY", 0f, 1f);
                    ObjectAnimator anim9 = ObjectAnimator.ofFloat(dialogAnychatHead3Ll, "alpha", 0f, 1f);

                    // The one-second duration and the decelerating interpolator set on the
                    // AnimatorSet apply to every child animator added below.
                    set.setDuration(1000);
                    set.setInterpolator(new DecelerateInterpolator());
                    // Only slots that have a user get their scale and fade animators added. Each
                    // play(...).with(...) group runs together, and no before/after links exist
                    // between groups, so all added groups start at the same moment.
                    if (user1 != null) {
                        set.play(anim1).with(anim2).with(anim5);
                    }
                    if (user2 != null) {
                        set.play(anim3).with(anim4).with(anim6);
                    }
                    if (user3 != null) {
                        set.play(anim7).with(anim8).with(anim9);
                    }

                    set.start();

                    // call the matched target (or report none) after 4 seconds
                    HandlerUtils.getHandler().postDelayed(() -> startCallWith(user), 4000);
                }
            }

            @Override
            public void onFail(ApiException e) {
                // On failure the dialog closes one second later whether or not it is still
                // showing, and the server message is toasted straight away.
                HandlerUtils.getHandler().postDelayed(() -> dismiss(), 1000);
                DialogHelper.prepareToast();
                ToastUtil.showText(getContext(), e.message);
            }
        });

    }

    @OnClick(R.id.dialog_anychat_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Runs from the delayed callback. If the dialog was closed in the meantime it does nothing.
     * Otherwise it starts an audio call with the target, or toasts that nobody matched when the
     * target is null, and in both cases closes the dialog.
     */
    private void startCallWith(SPUser user) {
        if (!isShowing()) {
            return;
        }
        if (user != null) {
            CallManager.getInstance().startCall(context, user.getId(), user.getNickname(), user.getAvatar(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        } else {
            DialogHelper.prepareToast();
            ToastUtil.showTextRes(getContext(), R.string.anychat_nobody_math);
        }
        dismiss();
    }
}
