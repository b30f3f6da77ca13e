/*
 * Lists withdrawal records with amount, raw time value, a state label in the state's colour, and a
 * failure reason shown only for failed withdrawals.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.WithdrawState;
import com.meldatra.tmyl.bean.response.WithdrawRecordVO;

public class WithdrawRecordFAdapter extends BaseQuickAdapter<WithdrawRecordVO,BaseViewHolder> {

    public WithdrawRecordFAdapter() {
        super(R.layout.item_withdrawrecord);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawRecordVO item) {
        // An amount of 100 gives "100" followed by the unit_of_money string.
        helper.setText(R.id.item_withdrawrecord_amount, item.getAmount() + mContext.getString(R.string.unit_of_money));
        helper.setText(R.id.item_withdrawrecord_time, String.valueOf(item.getTime()));
        helper.setText(R.id.item_withdrawrecord_status, item.getState().getDesc());
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // each state's colour must be in a format it accepts, such as "#RRGGBB".
        helper.setTextColor(R.id.item_withdrawrecord_status, Color.parseColor(item.getState().getColor()));
        helper.setGone(R.id.item_withdrawrecord_fail_reason, item.getState() == WithdrawState.FAILURE);

        // The reason text is only set for failures; other rows hide the view, so leftover text
        // from a recycled row is never visible.
        if(item.getState() == WithdrawState.FAILURE) {
            helper.setText(R.id.item_withdrawrecord_fail_reason,
                    mContext.getString(R.string.withdraw_record_failreson, item.getErrMsg()));
        }
    }
}
