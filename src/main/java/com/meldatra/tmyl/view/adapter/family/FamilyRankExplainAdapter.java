package com.meldatra.tmyl.view.adapter.family;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.FamilyRankExplain;
import com.meldatra.tmyl.bean.vo.FamilyRankExplainList;

import java.util.List;

/**
 * Family rank explain entries: a content row spans the grid, the rank cells show title and text.
 * Rows of R.layout.item_familyrankexplain.
 */
public class FamilyRankExplainAdapter extends BaseQuickAdapter<FamilyRankExplainList, BaseViewHolder> {

    public FamilyRankExplainAdapter(int layoutResId, List<FamilyRankExplainList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyRankExplainList item) {
        helper.setText(R.id.item_familyrankexplain_title, item.getTitle());
        helper.setText(R.id.item_familyrankexplain_content, item.getContent());
        helper.setGone(R.id.item_familyrankexplain_title, item.getType() != FamilyRankExplain.CONTENT_RANK);
    }
}
