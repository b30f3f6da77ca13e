/*
 * Draws one row per daily check-in level, switching the check mark, background and coin text color
 * on whether that day is checked in, and labeling each row with its day number and coin reward.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DailyCheckInLevelVO;

import java.util.List;

public class CheckInAdapter extends BaseQuickAdapter<DailyCheckInLevelVO, BaseViewHolder> {

    public CheckInAdapter(List<DailyCheckInLevelVO> data) {
        super(R.layout.item_checkin, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DailyCheckInLevelVO item) {
        // setGone shows a view when given true and hides it when given false, so a checked day
        // shows the check mark in place of its day number.
        if (item.isHasCheckIn()) {
            helper.setGone(R.id.item_checkin_checked, true);
            helper.setGone(R.id.item_checkin_index, false);
            helper.setBackgroundRes(R.id.item_checkin_bg, R.drawable.bg_item_checkin_checked);
            helper.setTextColor(R.id.item_checkin_coincount,
                    mContext.getResources().getColor(R.color.text_common_gray));
        } else {
            helper.setGone(R.id.item_checkin_checked, false);
            helper.setGone(R.id.item_checkin_index, true);
            helper.setBackgroundRes(R.id.item_checkin_bg, R.drawable.bg_item_checkin_normal);
            helper.setTextColor(R.id.item_checkin_coincount,
                    mContext.getResources().getColor(R.color.text_common_black));
        }

        // The day number comes from the row position, not the item, so the first row shows "1" and
        // list order sets the numbering.
        helper.setText(R.id.item_checkin_index, String.valueOf(helper.getLayoutPosition() + 1));
        // Builds text such as the gold coin label followed by "*20" for a level worth 20 coins.
        helper.setText(R.id.item_checkin_coincount, mContext.getString(R.string.goldcoin)+"*"+item.getCoin());
    }
}
