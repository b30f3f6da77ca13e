package com.meldatra.tmyl.view8.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RecommendVO;

/**
 * The top-games header row of the V8 feed; its content is fixed in the layout.
 */
public class RecommendHeaderProvider extends BaseItemProvider<RecommendVO> {

    @Override
    public int getItemViewType() {
        return RecommendVO.TYPE_TOP_GAMES;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_header_v8;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendVO item) {
    }
}
