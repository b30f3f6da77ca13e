package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

/** Binds the views of MyGradesDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class MyGradesDialog_ViewBinding implements Unbinder {
    private MyGradesDialog target;
    private View viewContinueToIve;

    public MyGradesDialog_ViewBinding(final MyGradesDialog target, View source) {
        this.target = target;

        View view;
        target.icExitRoomTop = Utils.findRequiredViewAsType(source, R.id.ic_exit_room_top, "field 'icExitRoomTop'", RelativeLayout.class);
        target.imImg = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'imImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BTextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.continue_to_ive, "field 'continueToIve' and method 'onViewClicked'");
        target.continueToIve = Utils.castView(view, R.id.continue_to_ive, "field 'continueToIve'", TextView.class);
        viewContinueToIve = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyGradesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icExitRoomTop = null;
        target.imImg = null;
        target.tvTitle = null;
        target.tvLevel = null;
        target.tvLevel2 = null;
        target.tvDesc = null;
        target.continueToIve = null;

        viewContinueToIve.setOnClickListener(null);
        viewContinueToIve = null;
    }
}
