/*
 * Fills item_ranking_anchor rows with a ranking position, avatar, nickname, a consumption amount
 * and the gap amount. The rank type given at construction picks the monthly or total consumption
 * string. Coin amounts are shortened by formatCoins before StringUtil.formatNumber and HTML
 * parsing of the string resource.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.util.StringUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.response.RankingUser;

import de.hdodenhof.circleimageview.CircleImageView;

public class RichRinkingSubAdapter extends BaseQuickAdapter<RankingUser, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; only MONTH selects the monthly string, and any other value,
     * null included, selects the total one.
     */
    private RankType rankType;

    public RichRinkingSubAdapter(RankType rankType) {
        super(R.layout.item_ranking_anchor);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, RankingUser item) {
        helper.setText(R.id.item_ranking_anchor_rankingnum, item.getIndex());
        CircleImageView itmeHead = helper.getView(R.id.item_ranking_anchor_head);
        ImageLoader.load(item.getUser().getAvatar(), itmeHead);
        helper.setText(R.id.item_ranking_anchor_nickname, item.getUser().getNickname());

        // The string resource is parsed with Html.fromHtml, so markup in it styles the amount.
        helper.setText(R.id.item_ranking_anchor_income, Html.fromHtml(
                mContext.getString(
                        rankType == RankType.MONTH ?
                                R.string.rinking_monthconsume : R.string.rinking_totalconsume,
                        StringUtil.formatNumber(formatCoins(item.getCoins())))));
        helper.setText(R.id.item_ranking_anchor_gap, Html.fromHtml(
                mContext.getString(R.string.rinking_gap, StringUtil.formatNumber(formatCoins(item.getDifferCoins())))));
        // The follow view is always gone in this list.
        helper.setGone(R.id.item_ranking_anchor_follow, false);
    }

    // Amounts of 10000 and more are shown in units of ten thousand ("W")
    private static String formatCoins(long coins) {
        // 9999 is returned as "9999"; 12345 becomes 1.2345 and is printed as "1.2W".
        if (coins < 10000) {
            return String.valueOf(coins);
        } else {
            // String.format uses the default locale, so the decimal separator may differ from a
            // dot.
            return String.format("%.1fW", coins * 1f / 10000);
        }
    }
}
