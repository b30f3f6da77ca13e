package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One fan per row with a chat button. Rows of R.layout.item_myfans.
 */
public class MyFansAdapter extends BaseQuickAdapter<SPUser, BaseViewHolder> {

    public MyFansAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPUser item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_myfans_head));
        helper.setText(R.id.item_myfans_name, item.getNickname());
    }
}
