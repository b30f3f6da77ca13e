/*
 * Binds recommended users into rows that show an avatar, a nickname, a level label, a description,
 * an occupation, a height and a moment slogan, each read directly from the response item.
 */
package com.meldatra.tmyl.view_v2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.HomeUserResponseV3;

public class V3FateAdapter extends BaseQuickAdapter<HomeUserResponseV3, BaseViewHolder> {

    public V3FateAdapter() {
        super(R.layout.item_v3fate);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeUserResponseV3 item) {
        ImageView head = helper.getView(R.id.item_fate_head);
        ImageLoader.loadImage(item.getAvatar(),head);
        helper.setText(R.id.item_fate_nickname,item.getName());
        // The level gets a "LV." prefix, so a level of 5 reads LV.5.
        helper.setText(R.id.item_fate_level,"LV."+item.getLv());
        helper.setText(R.id.item_fate_info,item.getDesc());
        helper.setText(R.id.item_fate_job,item.getOccupation());
        helper.setText(R.id.item_fate_height,item.getHeight());
        helper.setText(R.id.item_fate_content,item.getMomentSlogan());

    }

}
