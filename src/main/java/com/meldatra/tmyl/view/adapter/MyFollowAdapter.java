package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One followed user per row with a cancel follow button. Rows of R.layout.item_myfollow.
 */
public class MyFollowAdapter extends BaseQuickAdapter<FollowUser, BaseViewHolder> {

    public MyFollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUser item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_myfollow_head));
        helper.setText(R.id.item_myfollow_name, item.getNickname());
        helper.setText(R.id.item_myfollow_area, item.getArea());
    }
}
