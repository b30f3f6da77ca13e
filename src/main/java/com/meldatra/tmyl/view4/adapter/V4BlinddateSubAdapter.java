package com.meldatra.tmyl.view4.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

/**
 * Room cover cards of the live tab: the host's avatar and nickname and the room's title.
 */
public class V4BlinddateSubAdapter extends BaseQuickAdapter<RoomCoverVO, BaseViewHolder> {

    public V4BlinddateSubAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomCoverVO item) {
        ImageLoader.displayAvatar(item.getOwner().getAvatar(), (ImageView) helper.getView(R.id.item_blinddate_head));
        helper.setText(R.id.item_blinddate_hostname, item.getOwner().getNickname());
        helper.setText(R.id.item_blinddate_title, item.getCoverTitle());
    }
}
