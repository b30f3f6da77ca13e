/*
 * Binds audio room covers into list rows, showing the owner's avatar and nickname, the cover title
 * and the member count.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.ImageLoader;

public class AudioRoomListAdapter extends BaseQuickAdapter<RoomCoverVO, BaseViewHolder> {

    public AudioRoomListAdapter() {
        super(R.layout.item_audioroomlist);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomCoverVO item) {
        ImageView head = (ImageView) helper.getView(R.id.item_audioroomlist_head);
        ImageLoader.load(item.getOwner().getAvatar(), head);

        helper.setText(R.id.item_audioroomlist_name, item.getOwner().getNickname());
        helper.setText(R.id.item_audioroomlist_des, item.getCoverTitle());
        // Concatenating with an empty string passes text to setText, so the count is not taken as
        // a string resource id.
        helper.setText(R.id.item_audioroomlist_pcount, item.getMemCount()+"");
    }
}
