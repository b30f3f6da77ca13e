package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DailyCheckInLevelVO;

/**
 * One check-in day per cell with its coins; checked days carry the check mark. Rows of
 * R.layout.item_signin.
 */
public class SignInAdapter extends BaseQuickAdapter<DailyCheckInLevelVO, BaseViewHolder> {

    public SignInAdapter() {
        super(R.layout.item_signin);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyCheckInLevelVO item) {
        helper.setText(R.id.item_signin_day, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.item_signin_coin, "+" + item.getCoin());
        helper.setGone(R.id.item_signin_checked, item.isHasCheckIn());
    }
}
