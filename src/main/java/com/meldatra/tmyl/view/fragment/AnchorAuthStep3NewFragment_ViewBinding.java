/*
 * Connects AnchorAuthStep3NewFragment to its layout by finding each required view in the source by
 * id, casting it and storing it in the matching field. Six views (start, stop, reset, face switch,
 * play and submit) get a DebouncingOnClickListener that forwards the click to the fragment's
 * onClick, which tells them apart by view id. The submit view gets a listener but no field. unbind
 * clears every field and listener, and a second unbind throws.
 */
package com.meldatra.tmyl.view.fragment;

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
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private AnchorAuthStep3NewFragment target;
    /**
     * These references are kept only so unbind can remove the listeners it installed.
     */
    private View viewSublimit;
    private View viewFaceswitch;
    private View viewStart;
    private View viewPlay;
    private View viewReset;
    private View viewStop;

    public AnchorAuthStep3NewFragment_ViewBinding(final AnchorAuthStep3NewFragment target, View source) {
        this.target = target;
        // findRequiredView fails with an exception that includes this description when the layout
        // lacks the id, so a missing view shows up at bind time, not on first use.
        View view = Utils.findRequiredView(source, R.id.videorecord_start, "field 'videorecordStart' and method 'onClick'");
        target.videorecordStart = Utils.castView(view, R.id.videorecord_start, "field 'videorecordStart'", Button.class);
        this.viewStart = view;
        // The debouncing listener drops a click that arrives while a previous click is still
        // within the debounce window, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.videorecord_stop, "field 'videorecordStop' and method 'onClick'");
        target.videorecordStop = Utils.castView(view2, R.id.videorecord_stop, "field 'videorecordStop'", Button.class);
        this.viewStop = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.videorecord_reset, "field 'videorecordReset' and method 'onClick'");
        target.videorecordReset = Utils.castView(view3, R.id.videorecord_reset, "field 'videorecordReset'", Button.class);
        this.viewReset = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The control bar and the preview frame are bound as fields only and get no click
        // handling.
        target.videorecordControl = Utils.findRequiredViewAsType(source, R.id.videorecord_control, "field 'videorecordControl'", LinearLayout.class);
        target.videorecordSurfaceviewFrame = Utils.findRequiredViewAsType(source, R.id.videorecord_surfaceview_frame, "field 'videorecordSurfaceviewFrame'", FrameLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.videorecord_faceswitch, "field 'videorecordFaceswitch' and method 'onClick'");
        target.videorecordFaceswitch = Utils.castView(view4, R.id.videorecord_faceswitch, "field 'videorecordFaceswitch'", ImageView.class);
        this.viewFaceswitch = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videorecordRecording = Utils.findRequiredViewAsType(source, R.id.videorecord_recording, "field 'videorecordRecording'", TextView.class);
        target.videorecordRecorddone = Utils.findRequiredViewAsType(source, R.id.videorecord_recorddone, "field 'videorecordRecorddone'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.videorecord_play, "field 'videorecordPlay' and method 'onClick'");
        target.videorecordPlay = Utils.castView(view5, R.id.videorecord_play, "field 'videorecordPlay'", ImageView.class);
        this.viewPlay = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached here, because the fragment declares no field for the submit
        // view.
        View view6 = Utils.findRequiredView(source, R.id.videorecord_sublimit, "method 'onClick'");
        this.viewSublimit = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        AnchorAuthStep3NewFragment target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment's view fields are cleared so it no longer holds views after they are gone.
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
        // Each anonymous listener holds the fragment, so removing it lets the view stop referring
        // to the fragment.
        this.viewStart.setOnClickListener(null);
        this.viewStart = null;
        this.viewStop.setOnClickListener(null);
        this.viewStop = null;
        this.viewReset.setOnClickListener(null);
        this.viewReset = null;
        this.viewFaceswitch.setOnClickListener(null);
        this.viewFaceswitch = null;
        this.viewPlay.setOnClickListener(null);
        this.viewPlay = null;
        this.viewSublimit.setOnClickListener(null);
        this.viewSublimit = null;
    }
}
