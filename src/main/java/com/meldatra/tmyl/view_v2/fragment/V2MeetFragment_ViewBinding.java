/*
 * Connects V2MeetFragment's annotated fields to views in its inflated layout and wires the retry
 * container's click to onViewClicked. The constructor looks up every bound view and fails if one
 * is absent or of the wrong type. unbind clears all of them so the fragment drops its view
 * references, and it may run only once per binding.
 */
package com.meldatra.tmyl.view_v2.fragment;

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

public class V2MeetFragment_ViewBinding implements Unbinder {
    private V2MeetFragment fragment;
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View retryContainerView;

    public V2MeetFragment_ViewBinding(final V2MeetFragment target, View source) {
        this.fragment = target;
        target.meetTxtFailLoad = Utils.findRequiredViewAsType(source, R.id.meet_txt_fail_load, "field 'meetTxtFailLoad'", TextView.class);
        target.meetTxtActionRetry = Utils.findRequiredViewAsType(source, R.id.meet_txt_action_retry, "field 'meetTxtActionRetry'", TextView.class);
        // The retry container is fetched once and used both as the field value and as the click
        // source. The description string names both so the error message is clear if the id is
        // missing.
        View view = Utils.findRequiredView(source, R.id.meet_container_retry, "field 'meetContainerRetry' and method 'onViewClicked'");
        target.meetContainerRetry = Utils.castView(view, R.id.meet_container_retry, "field 'meetContainerRetry'", LinearLayout.class);
        this.retryContainerView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap on retry calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public final void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.meetRecyclerView = Utils.findRequiredViewAsType(source, R.id.meet_recyclerView, "field 'meetRecyclerView'", RecyclerView.class);
        target.meetCircle1 = Utils.findRequiredView(source, R.id.meet_circle_1, "field 'meetCircle1'");
        target.meetCircle2 = Utils.findRequiredView(source, R.id.meet_circle_2, "field 'meetCircle2'");
        target.meetImgAvatar = Utils.findRequiredViewAsType(source, R.id.meet_img_avatar, "field 'meetImgAvatar'", CircleImageView.class);
        target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", RelativeLayout.class);
    }

    @Override public final void unbind() {
        V2MeetFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is cleared before the fields, so a second unbind finds null and
        // throws instead of clearing again.
        this.fragment = null;

        target.meetTxtFailLoad = null;
        target.meetTxtActionRetry = null;
        target.meetContainerRetry = null;
        target.meetRecyclerView = null;
        target.meetCircle1 = null;
        target.meetCircle2 = null;
        target.meetImgAvatar = null;
        target.containerLoading = null;

        // Removing the listener stops the view from calling back into the fragment after unbind.
        retryContainerView.setOnClickListener(null);
        retryContainerView = null;
    }
}
