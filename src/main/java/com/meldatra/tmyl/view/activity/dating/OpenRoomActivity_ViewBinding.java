/*
 * Binds the open-room screen's views and clicks to OpenRoomActivity after inflation. The
 * constructor looks up each required view by id and casts it to the field's type. It puts
 * debouncing listeners on the beauty filter, start-live and close views, all forwarding to
 * onViewClicked, which tells them apart by view id. unbind clears the fields and detaches those
 * listeners, and may run only once.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.ui.control.BeautyControlView;
import com.flyco.tablayout.SlidingTabLayout2;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;

public class OpenRoomActivity_ViewBinding implements Unbinder {
    private OpenRoomActivity target;

    /**
     * References to the three clickable views, kept so unbind can remove their listeners.
     */
    private View openroomBeautyfilterView;
    private View openroomStartLiveView;
    private View openroomCloseView;

    /**
     * view is the root searched for each id; findRequiredView throws when an id is absent, so the
     * layout must contain every bound view.
     */
    public OpenRoomActivity_ViewBinding(final OpenRoomActivity target, View view) {
        this.target = target;

        target.openroomBeautyView = Utils.findRequiredViewAsType(view, R.id.openroom_beautyview, "field 'openroomBeautyView'", BeautyControlView.class);
        target.openroomFramelayout = Utils.findRequiredViewAsType(view, R.id.openroom_framelayout, "field 'openroomFramelayout'", FrameLayout.class);
        target.openroomRecyclerview = Utils.findRequiredViewAsType(view, R.id.openroom_recyclerview, "field 'openroomRecyclerview'", RecyclerView.class);

        View view2 = Utils.findRequiredView(view, R.id.openroom_beautyfilter, "field 'openroomBeautyfilter' and method 'onViewClicked'");
        target.openroomBeautyfilter = Utils.castView(view2, R.id.openroom_beautyfilter, "field 'openroomBeautyfilter'", TextView.class);
        openroomBeautyfilterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.openroom_start_live, "field 'openroomStartLive' and method 'onViewClicked'");
        target.openroomStartLive = Utils.castView(view2, R.id.openroom_start_live, "field 'openroomStartLive'", Button.class);
        openroomStartLiveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.openroomRoommode = Utils.findRequiredViewAsType(view, R.id.openroom_roommode, "field 'openroomRoommode'", SlidingTabLayout2.class);
        target.openroomViewpagerEmpty = Utils.findRequiredViewAsType(view, R.id.openroom_viewpager_empty, "field 'openroomViewpagerEmpty'", ViewPager2.class);
        target.openroomShowinlist = Utils.findRequiredViewAsType(view, R.id.openroom_showinlist, "field 'openroomShowinlist'", SwitchButton.class);
        target.openroomShowinlistLl = Utils.findRequiredViewAsType(view, R.id.openroom_showinlist_ll, "field 'openroomShowinlistLl'", LinearLayout.class);
        target.openroomContainer = Utils.findRequiredViewAsType(view, R.id.openroom_container, "field 'openroomContainer'", FrameLayout.class);
        // The close view is looked up only for its click handler; no field of the activity
        // receives it, so this binding holds the only reference.
        view2 = Utils.findRequiredView(view, R.id.openroom_close, "method 'onViewClicked'");
        openroomCloseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
    }

    @Override
    public void unbind() {
        OpenRoomActivity target = this.target;
        // A second call finds target already cleared and throws instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openroomBeautyView = null;
        target.openroomFramelayout = null;
        target.openroomRecyclerview = null;
        target.openroomBeautyfilter = null;
        target.openroomStartLive = null;
        target.openroomRoommode = null;
        target.openroomViewpagerEmpty = null;
        target.openroomShowinlist = null;
        target.openroomShowinlistLl = null;
        target.openroomContainer = null;

        // Listeners are removed as well as fields so the views no longer hold a callback into the
        // activity.
        openroomBeautyfilterView.setOnClickListener(null);
        openroomBeautyfilterView = null;
        openroomStartLiveView.setOnClickListener(null);
        openroomStartLiveView = null;
        openroomCloseView.setOnClickListener(null);
        openroomCloseView = null;
    }
}
