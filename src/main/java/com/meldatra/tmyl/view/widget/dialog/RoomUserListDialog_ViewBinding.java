/*
 * Binds RoomUserListDialog's views and clicks. The constructor looks up each required view in the
 * inflated layout, stores it in the dialog's fields, and routes the cancel, confirm and invite ids
 * to onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class RoomUserListDialog_ViewBinding implements Unbinder {
    private RoomUserListDialog target;

    /**
     * Views that hold listeners, kept so unbind can detach them.
     */
    private View cancleView;
    private View confirmView;
    private View inviteView;

    public RoomUserListDialog_ViewBinding(final RoomUserListDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.roomUserlistSex = Utils.findRequiredViewAsType(source, R.id.room_userlist_sex,
                "field 'roomUserlistSex'", TextView.class);
        target.roomUserlistTablayout = Utils.findRequiredViewAsType(source, R.id.room_userlist_tablayout,
                "field 'roomUserlistTablayout'", SlidingTabLayout2.class);
        target.roomUserlistViewpager = Utils.findRequiredViewAsType(source, R.id.room_userlist_viewpager,
                "field 'roomUserlistViewpager'", ViewPager2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.room_userlist_cancle,
                "field 'roomUserlistCancle' and method 'onViewClicked'");
        target.roomUserlistCancle = Utils.castView(view,
                R.id.room_userlist_cancle, "field 'roomUserlistCancle'", BTextView.class);
        cancleView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_userlist_confirm,
                "field 'roomUserlistConfirm' and method 'onViewClicked'");
        target.roomUserlistConfirm = Utils.castView(view,
                R.id.room_userlist_confirm, "field 'roomUserlistConfirm'", BTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id is bound only for its click and has no field on the dialog.
        view = Utils.findRequiredView(source, R.id.dialog_a_key_to_invite, "method 'onViewClicked'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoomUserListDialog target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomUserlistSex = null;
        target.roomUserlistTablayout = null;
        target.roomUserlistViewpager = null;
        target.roomUserlistCancle = null;
        target.roomUserlistConfirm = null;

        // Removing the listeners drops their references to the dialog, so these views no longer
        // keep it reachable.
        cancleView.setOnClickListener(null);
        cancleView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
