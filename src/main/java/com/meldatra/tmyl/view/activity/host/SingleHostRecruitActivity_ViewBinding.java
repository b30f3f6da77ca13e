/*
 * Connects SingleHostRecruitActivity's fields to the views of its layout and routes clicks to
 * onViewClicked. The constructor looks up each field's view in source by id and casts it to the
 * declared type; a view missing from the layout makes the lookup throw. Four views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and they are kept in fields so
 * unbind can detach them. unbind works once: it clears the target, nulls every bound field and
 * removes the four listeners.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SingleHostRecruitActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private SingleHostRecruitActivity target;

    private View avatarVerifyAuthView;
    private View realVerifyAuthView;
    private View gotoLinkView;
    private View btnView;

    public SingleHostRecruitActivity_ViewBinding(final SingleHostRecruitActivity target, View source) {
        this.target = target;

        View view;
        target.shrTitle1 = Utils.findRequiredViewAsType(source, R.id.shr_title1, "field 'shrTitle1'", TextView.class);
        target.shrDes1 = Utils.findRequiredViewAsType(source, R.id.shr_des1, "field 'shrDes1'", TextView.class);
        target.shrTitle2 = Utils.findRequiredViewAsType(source, R.id.shr_title2, "field 'shrTitle2'", TextView.class);
        target.shrAvatarVerify = Utils.findRequiredViewAsType(source, R.id.shr_avatar_verify, "field 'shrAvatarVerify'", TextView.class);
        // Views that are both fields and click targets are first found untyped, so the same
        // instance can be cast, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.shr_avatar_verify_auth, "field 'shrAvatarVerifyAuth' and method 'onViewClicked'");
        target.shrAvatarVerifyAuth = Utils.castView(view, R.id.shr_avatar_verify_auth, "field 'shrAvatarVerifyAuth'", TextView.class);
        avatarVerifyAuthView = view;
        // The debouncing listener collapses rapid repeated clicks into one onViewClicked call, so
        // a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.shrRealVerify = Utils.findRequiredViewAsType(source, R.id.shr_real_verify, "field 'shrRealVerify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shr_real_verify_auth, "field 'shrRealVerifyAuth' and method 'onViewClicked'");
        target.shrRealVerifyAuth = Utils.castView(view, R.id.shr_real_verify_auth, "field 'shrRealVerifyAuth'", TextView.class);
        realVerifyAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.shrLinktime = Utils.findRequiredViewAsType(source, R.id.shr_linktime, "field 'shrLinktime'", TextView.class);
        target.shrProgress = Utils.findRequiredViewAsType(source, R.id.shr_progress, "field 'shrProgress'", ProgressBar.class);
        target.shrProgressTv = Utils.findRequiredViewAsType(source, R.id.shr_progress_tv, "field 'shrProgressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shr_goto_link, "field 'shrGotoLink' and method 'onViewClicked'");
        target.shrGotoLink = Utils.castView(view, R.id.shr_goto_link, "field 'shrGotoLink'", TextView.class);
        gotoLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.shrAgreement = Utils.findRequiredViewAsType(source, R.id.shr_agreement, "field 'shrAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shr_btn, "field 'shrBtn' and method 'onViewClicked'");
        target.shrBtn = Utils.castView(view, R.id.shr_btn, "field 'shrBtn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        SingleHostRecruitActivity target = this.target;
        // A second unbind throws rather than doing nothing, because the target reference has
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its view tree.
        target.shrTitle1 = null;
        target.shrDes1 = null;
        target.shrTitle2 = null;
        target.shrAvatarVerify = null;
        target.shrAvatarVerifyAuth = null;
        target.shrRealVerify = null;
        target.shrRealVerifyAuth = null;
        target.shrLinktime = null;
        target.shrProgress = null;
        target.shrProgressTv = null;
        target.shrGotoLink = null;
        target.shrAgreement = null;
        target.shrBtn = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that point
        // back to the activity.
        avatarVerifyAuthView.setOnClickListener(null);
        avatarVerifyAuthView = null;
        realVerifyAuthView.setOnClickListener(null);
        realVerifyAuthView = null;
        gotoLinkView.setOnClickListener(null);
        gotoLinkView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
