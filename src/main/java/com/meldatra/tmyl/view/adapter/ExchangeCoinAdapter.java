/*
 * Binds exchangeable talent rewards with icon, title, coin price with the gold suffix, and the
 * count that can still be exchanged. Each card's width is half the screen width minus 30dp.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.TalentRewardVO;
import com.meldatra.tmyl.comm.ImageLoader;

public class ExchangeCoinAdapter extends BaseQuickAdapter<TalentRewardVO, BaseViewHolder> {
    public ExchangeCoinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentRewardVO item) {
        bindCoin(helper, item);
    }

    protected void bindCoin(BaseViewHolder helper, TalentRewardVO talentRewardVO) {
        LinearLayout ll = helper.getView(R.id.item_exchangecoin_ll);
        // Computed in pixels; e.g. a 1080px-wide screen at density 3 gives 540 - 90 = 450px.
        ll.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) / 2 - ScreenUtil.dp2px(getContext(), 30);
        ImageLoader.load(talentRewardVO.getIcon(), (ImageView) helper.getView(R.id.item_exchangecoin_img));
        helper.setText(R.id.item_exchangecoin_title, talentRewardVO.getTitle());
        // The coin number is concatenated with the localized gold unit string.
        helper.setText(R.id.item_exchangecoin_price, talentRewardVO.getCoins() + getContext().getString(R.string.gold));
        // The count is formatted into the count_of_exchange_gold string resource.
        helper.setText(R.id.item_exchangecoin_count,getContext().getString(R.string.count_of_exchange_gold,talentRewardVO.getCanExchange()));
    }
}
