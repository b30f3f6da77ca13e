/*
 * Shows date-list users, each with a rounded avatar, a nickname and an info line made of age and
 * area.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.StringUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DateUser;
import com.meldatra.tmyl.comm.ImageLoader;

public class RoomDatelistAdapter extends BaseQuickAdapter<DateUser, BaseViewHolder> {

    public RoomDatelistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateUser item) {
        bindDateUser(helper, item);
    }

    protected void bindDateUser(BaseViewHolder helper, DateUser item) {
        String userAvatar = item.getAvatar();
        String name = item.getNickname();
        // Age and area are joined by " | ", with the area first passed through textRestrict with
        // 3; age 24 yields "24 | " followed by that result.
        String info = item.getAge() + " | " +  StringUtils.textRestrict( item.getArea(), 3);

        // The avatar view is cast to ImageView, so the layout's head id must refer to an
        // ImageView.
        ImageLoader.loadRoundImage(userAvatar,12, (ImageView) helper.getView(R.id.item_roomdatelist_head));
        helper.setText(R.id.item_roomdatelist_info,  info);
        helper.setText(R.id.item_roomdatelist_name, name);
    }
}
