/*
 * Binds each nearby-user response to an item_nearby row showing the avatar, online badge,
 * nickname, an "age | location" line with a gender icon, and VIP and level badges. convert runs
 * for every bound position, so each view state is set on every call to replace whatever a recycled
 * holder showed before.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.HomeUserResponse;

public class NearbyAdapter extends BaseQuickAdapter<HomeUserResponse, BaseViewHolder> {

    public NearbyAdapter() {
        super(R.layout.item_nearby);
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeUserResponse item) {
        RoundAngleImageView itemNearbyHead = helper.getView(R.id.item_nearby_head);
        ImageLoader.load(item.getAvatar(), itemNearbyHead);
        helper.setBackgroundRes(R.id.item_nearby_online_status, item.getOnlineState().getResId());
        helper.setText(R.id.item_nearby_nickname, item.getNickname());
        // Age 25 and location "X" give "25 | X"; the gender icon is attached to this same view
        // further down.
        helper.setText(R.id.item_nearby_info, item.getAge() + " | " + item.getLocation());
        // In this library setGone(id, true) makes the view visible and false makes it gone, so the
        // badge appears only for VIP users.
        helper.setGone(R.id.item_nearby_vip, item.isVip());
        TextView itemNearbyLevel = helper.getView(R.id.item_nearby_level);
        int level = item.getLevel();
        itemNearbyLevel.setBackgroundResource(R.drawable.bg_fade_mine_level);
        itemNearbyLevel.setText("LV." + level);

        TextView itemNearbyInfo = helper.getView(R.id.item_nearby_info);
        // Any gender other than MALE, including null, gets the female icon.
        Drawable dr = mContext.getResources().getDrawable(item.getGender() == Gender.MALE ? R.drawable.ic_male_home : R.drawable.ic_female_home);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        itemNearbyInfo.setCompoundDrawables(dr, null, null, null);

        // Both buttons report taps through the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.item_nearby_msg);
        helper.addOnClickListener(R.id.item_nearby_call);
    }
}
