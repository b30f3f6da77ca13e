package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.LuckyDrawGiftVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One reward per cell with its picture, label and diamonds. Rows of
 * R.layout.item_smashing_the_egg_award.
 */
public class SmashingTheEggAwardAdapter extends BaseQuickAdapter<LuckyDrawGiftVO, BaseViewHolder> {

    public SmashingTheEggAwardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyDrawGiftVO item) {
        ImageLoader.load(item.getImage(), (ImageView) helper.getView(R.id.item_smashing_the_egg_award_img));
        helper.setText(R.id.item_smashing_the_egg_award_label, item.getLabel());
        helper.setText(R.id.item_smashing_the_egg_award_diamond, String.valueOf(item.getDiamond()));
    }
}
