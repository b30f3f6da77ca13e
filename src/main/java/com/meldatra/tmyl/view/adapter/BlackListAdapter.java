package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.BlockUserResponse;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One blocked user per row. Rows of R.layout.item_blacklist.
 */
public class BlackListAdapter extends BaseQuickAdapter<BlockUserResponse, BaseViewHolder> {

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockUserResponse item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_blacklist_head));
        helper.setText(R.id.item_blacklist_name, item.getName());
    }
}
