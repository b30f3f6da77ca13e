package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RecruitVideoVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One learning video per row with its cover and title; the play button reports the click. Rows of
 * R.layout.item_learningvideo.
 */
public class LearningVideoAdapter extends BaseQuickAdapter<RecruitVideoVO, BaseViewHolder> {

    public LearningVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitVideoVO item) {
        ImageLoader.load(item.getCover(), (ImageView) helper.getView(R.id.item_learningvideo_cover));
        helper.setText(R.id.item_learningvideo_title, item.getTitle());
    }
}
