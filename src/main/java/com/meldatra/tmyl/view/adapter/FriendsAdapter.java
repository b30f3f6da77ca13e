/*
 * Shows each followed user as a row with a round avatar, nickname and area, all read directly from
 * the FollowUser bean.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.FollowUser;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendsAdapter extends BaseQuickAdapter<FollowUser, BaseViewHolder> {


    public FriendsAdapter() {
        super(R.layout.item_friends);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowUser item) {
        CircleImageView iv = helper.getView(R.id.item_firends_head);
        ImageLoader.load(item.getAvatar(), iv);
        helper.setText(R.id.item_firends_nickname, item.getNickname());
        helper.setText(R.id.item_firends_loc, item.getArea());
    }

}
