package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyMemberLive;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One live room of a family member per row. Rows of R.layout.item_family_livelist.
 */
public class FamilyLiveListAdapter extends BaseQuickAdapter<FamilyMemberLive, BaseViewHolder> {

    public FamilyLiveListAdapter(int layoutResId, List<FamilyMemberLive> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberLive item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_family_livelist_cover));
        helper.setText(R.id.item_family_livelist_name, item.getNickname());
        helper.setText(R.id.item_family_livelist_mode, item.getMode() == null ? "" : item.getMode().name());
    }
}
