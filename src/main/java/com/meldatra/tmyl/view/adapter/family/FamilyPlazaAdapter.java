package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyApplyState;
import com.meldatra.tmyl.bean.response.FamilyRankWeekStar;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One family per row; the join button shows the apply state. Rows of R.layout.item_familyplaza.
 */
public class FamilyPlazaAdapter extends BaseQuickAdapter<FamilyRankWeekStar, BaseViewHolder> {

    public FamilyPlazaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyRankWeekStar item) {
        ImageLoader.load(item.getCover(), (ImageView) helper.getView(R.id.item_familyplaza_cover));
        helper.setText(R.id.item_familyplaza_name, item.getName());
        helper.setText(R.id.item_familyplaza_join, item.getState() == FamilyApplyState.APPLY ? R.string.family_applied : R.string.family_apply_join);
    }
}
