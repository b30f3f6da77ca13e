/*
 * Binds SignInActivity's seven view fields to its layout, failing at once with the field name if a
 * view is missing or of the wrong type. Taps on the invite button and on the check-in row both go
 * to onViewClicked, which tells them apart by view id. unbind clears the fields and removes both
 * listeners, and it throws if called a second time.
 */
package com.meldatra.tmyl.view.activity.mine;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;
    /**
     * Kept with viewCheckinClick only so unbind can detach the two click listeners.
     */
    private View viewInvite;
    private View viewCheckinClick;

    public SignInActivity_ViewBinding(final SignInActivity signInActivity, View view) {
        this.target = signInActivity;
        signInActivity.signinStatus = Utils.findRequiredViewAsType(view, R.id.signin_status, "field 'signinStatus'", TextView.class);
        signInActivity.signinDay = Utils.findRequiredViewAsType(view, R.id.signin_day, "field 'signinDay'", TextView.class);
        signInActivity.signinRecyclerview = Utils.findRequiredViewAsType(view, R.id.signin_recyclerview, "field 'signinRecyclerview'", RecyclerView.class);
        View inviteView = Utils.findRequiredView(view, R.id.signin_invite, "field 'signinInvite' and method 'onViewClicked'");
        signInActivity.signinInvite = Utils.castView(inviteView, R.id.signin_invite, "field 'signinInvite'", Button.class);
        this.viewInvite = inviteView;
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                // The tapped view is passed on, because onViewClicked chooses its branch from
                // view.getId().
                signInActivity.onViewClicked(view);
            }
        });
        signInActivity.signinCheckin = Utils.findRequiredViewAsType(view, R.id.signin_checkin, "field 'signinCheckin'", TextView.class);
        signInActivity.signinDayTv = Utils.findRequiredViewAsType(view, R.id.signin_day_tv, "field 'signinDayTv'", TextView.class);
        // Fetched as a plain View so it can take both the RelativeLayout field and the listener.
        // setClickable(false) in showCheckInDetail then stops this listener from firing.
        View checkinClickView = Utils.findRequiredView(view, R.id.signin_checkin_click, "field 'signinCheckinClick' and method 'onViewClicked'");
        signInActivity.signinCheckinClick = Utils.castView(checkinClickView, R.id.signin_checkin_click, "field 'signinCheckinClick'", RelativeLayout.class);
        this.viewCheckinClick = checkinClickView;
        checkinClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                signInActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public final void unbind() {
        SignInActivity signInActivity = this.target;
        if (signInActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        signInActivity.signinStatus = null;
        signInActivity.signinDay = null;
        signInActivity.signinRecyclerview = null;
        signInActivity.signinInvite = null;
        signInActivity.signinCheckin = null;
        signInActivity.signinDayTv = null;
        signInActivity.signinCheckinClick = null;
        this.viewInvite.setOnClickListener(null);
        this.viewInvite = null;
        // Both listeners are removed before their references are dropped, so neither view keeps a
        // callback into the activity.
        this.viewCheckinClick.setOnClickListener(null);
        this.viewCheckinClick = null;
    }
}
