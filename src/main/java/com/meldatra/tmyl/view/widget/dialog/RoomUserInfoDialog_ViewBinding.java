package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binds the views of RoomUserInfoDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class RoomUserInfoDialog_ViewBinding implements Unbinder {
    private RoomUserInfoDialog target;
    private View viewItemRmalAtTa;
    private View viewItemRmalFollowTa;
    private View viewItemRmalGift;
    private View viewRoomuserinfoBan;
    private View viewRoomuserinfoForbid;
    private View viewRoomuserinfoHead;
    private View viewRoomuserinfoHouseManager;
    private View viewRoomuserinfoKick;

    public RoomUserInfoDialog_ViewBinding(final RoomUserInfoDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.roomuserinfo_house_manager, "field 'roomuserinfoHouseManager' and method 'onViewClicked'");
        target.roomuserinfoHouseManager = Utils.castView(view, R.id.roomuserinfo_house_manager, "field 'roomuserinfoHouseManager'", TextView.class);
        viewRoomuserinfoHouseManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomuserinfoDivider = Utils.findRequiredViewAsType(source, R.id.roomuserinfo_divider, "field 'roomuserinfoDivider'", View.class);
        view = Utils.findRequiredView(source, R.id.roomuserinfo_ban, "field 'roomuserinfoBan' and method 'onViewClicked'");
        target.roomuserinfoBan = Utils.castView(view, R.id.roomuserinfo_ban, "field 'roomuserinfoBan'", TextView.class);
        viewRoomuserinfoBan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.roomuserinfo_kick, "field 'roomuserinfoKick' and method 'onViewClicked'");
        target.roomuserinfoKick = Utils.castView(view, R.id.roomuserinfo_kick, "field 'roomuserinfoKick'", TextView.class);
        viewRoomuserinfoKick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomuserinfoHandleLl = Utils.findRequiredViewAsType(source, R.id.roomuserinfo_handle_ll, "field 'roomuserinfoHandleLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.roomuserinfo_head, "field 'roomuserinfoHead' and method 'onViewClicked'");
        target.roomuserinfoHead = Utils.castView(view, R.id.roomuserinfo_head, "field 'roomuserinfoHead'", CircleImageView.class);
        viewRoomuserinfoHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomuserinfoNickname = Utils.findRequiredViewAsType(source, R.id.roomuserinfo_nickname, "field 'roomuserinfoNickname'", TextView.class);
        target.roomuserinfoInfo = Utils.findRequiredViewAsType(source, R.id.roomuserinfo_info, "field 'roomuserinfoInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_rmal_gift, "field 'itemRmalGift' and method 'onViewClicked'");
        target.itemRmalGift = Utils.castView(view, R.id.item_rmal_gift, "field 'itemRmalGift'", TextView.class);
        viewItemRmalGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_rmal_at_ta, "field 'itemRmalAtTa' and method 'onViewClicked'");
        target.itemRmalAtTa = Utils.castView(view, R.id.item_rmal_at_ta, "field 'itemRmalAtTa'", TextView.class);
        viewItemRmalAtTa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_rmal_follow_ta, "field 'itemRmalFollowTa' and method 'onViewClicked'");
        target.itemRmalFollowTa = Utils.castView(view, R.id.item_rmal_follow_ta, "field 'itemRmalFollowTa'", TextView.class);
        viewItemRmalFollowTa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.roomuserinfo_forbid, "field 'roomuserinfoForbid' and method 'onViewClicked'");
        target.roomuserinfoForbid = Utils.castView(view, R.id.roomuserinfo_forbid, "field 'roomuserinfoForbid'", TextView.class);
        viewRoomuserinfoForbid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomUserInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomuserinfoHouseManager = null;
        target.roomuserinfoDivider = null;
        target.roomuserinfoBan = null;
        target.roomuserinfoKick = null;
        target.roomuserinfoHandleLl = null;
        target.roomuserinfoHead = null;
        target.roomuserinfoNickname = null;
        target.roomuserinfoInfo = null;
        target.itemRmalGift = null;
        target.itemRmalAtTa = null;
        target.itemRmalFollowTa = null;
        target.roomuserinfoForbid = null;

        viewItemRmalAtTa.setOnClickListener(null);
        viewItemRmalAtTa = null;
        viewItemRmalFollowTa.setOnClickListener(null);
        viewItemRmalFollowTa = null;
        viewItemRmalGift.setOnClickListener(null);
        viewItemRmalGift = null;
        viewRoomuserinfoBan.setOnClickListener(null);
        viewRoomuserinfoBan = null;
        viewRoomuserinfoForbid.setOnClickListener(null);
        viewRoomuserinfoForbid = null;
        viewRoomuserinfoHead.setOnClickListener(null);
        viewRoomuserinfoHead = null;
        viewRoomuserinfoHouseManager.setOnClickListener(null);
        viewRoomuserinfoHouseManager = null;
        viewRoomuserinfoKick.setOnClickListener(null);
        viewRoomuserinfoKick = null;
    }
}
