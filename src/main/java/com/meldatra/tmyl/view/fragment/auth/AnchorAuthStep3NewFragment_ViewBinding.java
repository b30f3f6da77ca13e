/*
 * Binds the views of the step-3 video-recording layout into the fragment's fields and sends clicks
 * from six views to the fragment's single onClick handler. The constructor needs the already
 * inflated layout as source. ButterKnife's required-view lookups fail if an id is missing or the
 * view has a different type. Each clickable view is also kept in a private field, so unbind can
 * detach its listener after the target's fields are cleared. unbind can succeed only once per
 * binding.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep3NewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null, and that null is the guard against a second
     * unbind.
     */
    private AnchorAuthStep3NewFragment target;

    /**
     * One saved reference for each view that gets a click listener. sublimitView has no matching
     * field on the target and is held only here.
     */
    private View startView;
    private View stopView;
    private View resetView;
    private View faceSwitchView;
    private View playView;
    private View sublimitView;

    /**
     * source must be the root of the fragment's inflated layout, because every id below is looked
     * up inside it.
     */
    public AnchorAuthStep3NewFragment_ViewBinding(final AnchorAuthStep3NewFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is not found.
        view = Utils.findRequiredView(source, R.id.videorecord_start, "field 'videorecordStart' and method 'onClick'");
        target.videorecordStart = Utils.castView(view, R.id.videorecord_start, "field 'videorecordStart'", Button.class);
        startView = view;
        // Every listener passes the clicked view itself, so the fragment's onClick must tell the
        // six views apart by id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.videorecord_stop, "field 'videorecordStop' and method 'onClick'");
        target.videorecordStop = Utils.castView(view, R.id.videorecord_stop, "field 'videorecordStop'", Button.class);
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.videorecord_reset, "field 'videorecordReset' and method 'onClick'");
        target.videorecordReset = Utils.castView(view, R.id.videorecord_reset, "field 'videorecordReset'", Button.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one call, so no saved reference is
        // needed for them.
        target.videorecordControl = Utils.findRequiredViewAsType(source, R.id.videorecord_control, "field 'videorecordControl'", LinearLayout.class);
        target.videorecordSurfaceviewFrame = Utils.findRequiredViewAsType(source, R.id.videorecord_surfaceview_frame, "field 'videorecordSurfaceviewFrame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.videorecord_faceswitch, "field 'videorecordFaceswitch' and method 'onClick'");
        target.videorecordFaceswitch = Utils.castView(view, R.id.videorecord_faceswitch, "field 'videorecordFaceswitch'", ImageView.class);
        faceSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videorecordRecording = Utils.findRequiredViewAsType(source, R.id.videorecord_recording, "field 'videorecordRecording'", TextView.class);
        target.videorecordRecorddone = Utils.findRequiredViewAsType(source, R.id.videorecord_recorddone, "field 'videorecordRecorddone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.videorecord_play, "field 'videorecordPlay' and method 'onClick'");
        target.videorecordPlay = Utils.castView(view, R.id.videorecord_play, "field 'videorecordPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click listener is registered here. The fragment gets no field for this view.
        view = Utils.findRequiredView(source, R.id.videorecord_sublimit, "method 'onClick'");
        sublimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    @Override
    public void unbind() {
        AnchorAuthStep3NewFragment target = this.target;
        // A second call fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videorecordStart = null;
        target.videorecordStop = null;
        target.videorecordReset = null;
        target.videorecordControl = null;
        target.videorecordSurfaceviewFrame = null;
        target.videorecordFaceswitch = null;
        target.videorecordRecording = null;
        target.videorecordRecorddone = null;
        target.videorecordPlay = null;

        // Listeners are removed through the saved views rather than the target's fields, which are
        // already null at this point, so the order of the two blocks is unimportant.
        startView.setOnClickListener(null);
        startView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        faceSwitchView.setOnClickListener(null);
        faceSwitchView = null;
        playView.setOnClickListener(null);
        playView = null;
        sublimitView.setOnClickListener(null);
        sublimitView = null;
    }
}
