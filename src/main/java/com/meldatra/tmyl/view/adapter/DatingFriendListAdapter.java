package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * The users on the seats; the picked one is highlighted. Rows of R.layout.item_include_friend.
 */
public class DatingFriendListAdapter extends BaseQuickAdapter<MicVO, BaseViewHolder> {

    /** seatCount counts every seat of the room; the cells here wrap their content. */
    public DatingFriendListAdapter(int layoutResId, int seatCount) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicVO item) {
        if (item.getUser() != null) {
            ImageLoader.load(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.item_include_friend_head));
            helper.setText(R.id.item_include_friend_name, item.getUser().getNickname());
        }
        helper.itemView.setSelected(item.isSelected());
    }
}
