package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.ExamVO;

import java.util.List;

/**
 * One exam per row; a tap opens its page. Rows of R.layout.item_matcherexam.
 */
public class MatcherExamAdapter extends BaseQuickAdapter<ExamVO, BaseViewHolder> {

    public MatcherExamAdapter(int layoutResId, List<ExamVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamVO item) {
        helper.setText(R.id.item_matcherexam_title, item.getTitle());
    }
}
