/*
 * Binds credit history rows with the date, the reason and a colored score line. A positive score
 * shows with a plus sign in teal. A zero or negative score adds ban hours and the fine amount,
 * shown in red.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.utils.NumberUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CreditScoreVO;
import com.meldatra.tmyl.utils.SpanUtils;

/**
 * 信用明细页
 */
public class CreditScoreAdapter extends BaseQuickAdapter<CreditScoreVO, BaseViewHolder> {
    public CreditScoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditScoreVO item) {
        bindScore(helper, item);
    }

    protected void bindScore(BaseViewHolder helper, CreditScoreVO creditScoreVO) {
        // String.valueOf shows the date value as it is stored, with no date formatting.
        helper.setText(R.id.item_creditscore_date, String.valueOf(creditScoreVO.getDate()));
        // Only scores above zero take the teal branch; e.g. 5 shows "积分:+5". Zero and negative
        // scores fall to the red branch, e.g. -3 with h 24 shows "积分:-3   封禁:24小时" plus the fine
        // formatted by NumberUtil.formatAmount.
        if (creditScoreVO.getScore() > 0) {
            SpanUtils.with((TextView) helper.getView(R.id.item_creditscore_point)).append(String.format("积分:+%d", creditScoreVO.getScore())).setForegroundColor(Color.parseColor("#00BECE")).create();
        } else {
            SpanUtils.with((TextView) helper.getView(R.id.item_creditscore_point))
                    .append(String.format("积分:%d", creditScoreVO.getScore()) + String.format("   封禁:%d小时", creditScoreVO.getH()) + String.format("   罚款:%s元", NumberUtil.formatAmount(creditScoreVO.getMoney()))).setForegroundColor(Color.parseColor("#E33124")).create();
        }
        // The reason text is set on every row, whatever the sign of the score.
        helper.setText(R.id.item_creditscore_content,creditScoreVO.getReason());
    }
}
