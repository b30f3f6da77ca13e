package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.FamilyListVo;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One found family per row. Rows of R.layout.item_searchfamily.
 */
public class FamilySearchAdapter extends BaseQuickAdapter<FamilyListVo, BaseViewHolder> {

    public FamilySearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyListVo item) {
        ImageLoader.load(item.getCover(), (ImageView) helper.getView(R.id.item_searchfamily_cover));
        helper.setText(R.id.item_searchfamily_name, item.getName());
    }
}
