/*
 * Binds followed users into a friend-picker list, loading each avatar into a circular image and
 * showing the nickname.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.comm.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChooseFriendsAdapter extends BaseQuickAdapter<FollowUser, BaseViewHolder> {

    public ChooseFriendsAdapter() {
        super(R.layout.item_choosefriends);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowUser item) {
        // The layout's head view must be a CircleImageView, or the cast fails.
        CircleImageView head = (CircleImageView) helper.getView(R.id.item_choosefirends_head);
        ImageLoader.load(item.getAvatar(), head);
        helper.setText(R.id.item_choosefirends_nickname, item.getNickname());
    }
}
