package com.meldatra.tmyl.view4.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.ClansVo;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * The clans a user belongs to, shown on the profile as image and name.
 */
public class V4TribalListAdapter extends BaseQuickAdapter<ClansVo, BaseViewHolder> {

    public V4TribalListAdapter(int layoutResId, List<ClansVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClansVo item) {
        ImageLoader.load(item.getClanImage(), (ImageView) helper.getView(R.id.item_tribal_img));
        helper.setText(R.id.item_tribal_name, item.getClanName());
    }
}
