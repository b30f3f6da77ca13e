/*
 * Binds the two text fields of VideoRedPkgView to their layout views and clears them again on
 * unbind.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class VideoRedPkgView_ViewBinding implements Unbinder {
    private VideoRedPkgView target;

    public VideoRedPkgView_ViewBinding(VideoRedPkgView videoRedPkgView, View view) {
        this.target = videoRedPkgView;
        // Throws when the id is missing or the view is not a TextView, so a layout mismatch shows
        // up at bind time rather than as a later null access.
        videoRedPkgView.videoRedpkgLuckbest = Utils.findRequiredViewAsType(view, R.id.video_redpkg_luckbest, "field 'videoRedpkgLuckbest'", TextView.class);
        videoRedPkgView.videoRedpkgAmount = Utils.findRequiredViewAsType(view, R.id.video_redpkg_amount, "field 'videoRedpkgAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoRedPkgView videoRedPkgView = this.target;
        if (videoRedPkgView != null) {
            // unbind works only once: target is cleared here, and a second call throws.
            this.target = null;
            videoRedPkgView.videoRedpkgLuckbest = null;
            videoRedPkgView.videoRedpkgAmount = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
