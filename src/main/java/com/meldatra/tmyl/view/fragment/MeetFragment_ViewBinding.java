/*
 * ButterKnife binder for MeetFragment. The constructor fills each @BindView field of the fragment
 * from the inflated layout and sends taps on the retry container to the no-argument onViewClicked.
 * Only that container has a listener, so it is the only view this binder keeps. unbind nulls the
 * fragment's fields and detaches that listener, and a second call throws.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetFragment_ViewBinding implements Unbinder {
    private MeetFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View meetContainerRetry;

    public MeetFragment_ViewBinding(final MeetFragment target, View source) {
        this.target = target;

        target.meetTxtFailLoad = Utils.findRequiredViewAsType(source, R.id.meet_txt_fail_load, "field 'meetTxtFailLoad'", TextView.class);
        target.meetTxtActionRetry = Utils.findRequiredViewAsType(source, R.id.meet_txt_action_retry, "field 'meetTxtActionRetry'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.meet_container_retry, "field 'meetContainerRetry' and method 'onViewClicked'");
        target.meetContainerRetry = Utils.castView(view, R.id.meet_container_retry, "field 'meetContainerRetry'", LinearLayout.class);
        meetContainerRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.meetRecyclerView = Utils.findRequiredViewAsType(source, R.id.meet_recyclerView, "field 'meetRecyclerView'", RecyclerView.class);
        // The two circles are bound as plain Views, since the fragment only starts animations on
        // them.
        target.meetCircle1 = Utils.findRequiredView(source, R.id.meet_circle_1, "field 'meetCircle1'");
        target.meetCircle2 = Utils.findRequiredView(source, R.id.meet_circle_2, "field 'meetCircle2'");
        target.meetImgAvatar = Utils.findRequiredViewAsType(source, R.id.meet_img_avatar, "field 'meetImgAvatar'", CircleImageView.class);
        target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MeetFragment target = this.target;
        // A second unbind call throws; target is set to null right after, which is what makes this
        // check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meetTxtFailLoad = null;
        target.meetTxtActionRetry = null;
        target.meetContainerRetry = null;
        target.meetRecyclerView = null;
        target.meetCircle1 = null;
        target.meetCircle2 = null;
        target.meetImgAvatar = null;
        target.containerLoading = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // listener.
        this.meetContainerRetry.setOnClickListener(null);
        this.meetContainerRetry = null;
    }
}
