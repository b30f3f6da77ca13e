/*
 * Binds date invitations into rows that show the poster's avatar, the content, the meeting time,
 * the address and an apply button. Clicks on that button go to the adapter's child-click listener.
 */
package com.meldatra.tmyl.view_v2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.DatingBean;

public class V2DatingAdapter extends BaseQuickAdapter<DatingBean, BaseViewHolder> {

    public V2DatingAdapter() {
        super(R.layout.item_v2dating);
    }

    @Override
    public void convert(BaseViewHolder helper, DatingBean item) {
        ImageView imghead = helper.getView(R.id.item_dating_head);
        ImageLoader.loadImage(item.getUserInfo().getAvatar(), imghead);
        helper.setText(R.id.item_dating_title, item.getContent());
        // Formats the meeting time to the minute, with a four-digit year and a 24-hour clock.
        helper.setText(R.id.item_dating_time, com.comm.lib.util.DateUtil.format(item.getMeetTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.item_dating_location, item.getAddress());
        // The apply button is disabled once the user has already applied.
        helper.setEnabled(R.id.item_dating_do, !item.isHasApply());
        helper.addOnClickListener(R.id.item_dating_do);
    }

}
