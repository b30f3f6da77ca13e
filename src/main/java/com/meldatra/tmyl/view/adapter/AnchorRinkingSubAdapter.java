/*
 * Fills ranking rows for a monthly or overall leaderboard: rank number, avatar, nickname, income
 * and the gap to the next target in coins, and a follow button. The head and follow views are
 * registered as child click targets so the host can react to them.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.utils.NumberUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.response.RankingUser;
import com.meldatra.tmyl.comm.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorRinkingSubAdapter extends BaseQuickAdapter<RankingUser, BaseViewHolder> {

    /**
     * Fixed at construction; only MONTH selects the monthly-income label, and every other type
     * uses total income.
     */
    private RankType rankType;

    public AnchorRinkingSubAdapter(RankType rankType) {
        super(R.layout.item_ranking_anchor);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, RankingUser item) {
        helper.setText(R.id.item_ranking_anchor_rankingnum, item.getIndex());
        CircleImageView head = (CircleImageView) helper.getView(R.id.item_ranking_anchor_head);
        ImageLoader.load(item.getUser().getAvatar(), head);
        helper.setText(R.id.item_ranking_anchor_nickname, item.getUser().getNickname());
        // The count is wrapped by NumberUtil.highlight, placed in a format string and parsed as
        // HTML, so markup in the string resource appears as styled text.
        helper.setText(R.id.item_ranking_anchor_income, Html.fromHtml(mContext.getString(
                rankType == RankType.MONTH ? R.string.rinking_monthincome : R.string.rinking_totalincome,
                NumberUtil.highlight(formatCount(item.getCoins())))));
        helper.setText(R.id.item_ranking_anchor_gap, Html.fromHtml(mContext.getString(R.string.rinking_anchor_gap,
                NumberUtil.highlight(formatCount(item.getDifferCoins())))));
        // The follow button shows a gray "followed" look or a red "follow" look, and it is reset
        // on each bind so recycled rows never keep a stale state.
        if (item.getFollow()) {
            helper.setText(R.id.item_ranking_anchor_follow, mContext.getString(R.string.attentioned));
            helper.setBackgroundRes(R.id.item_ranking_anchor_follow, R.drawable.bg_rect_gray_rad3);
        } else {
            helper.setText(R.id.item_ranking_anchor_follow, mContext.getString(R.string.follow_plus));
            helper.setBackgroundRes(R.id.item_ranking_anchor_follow, R.drawable.bg_rect_red_rad3);
        }
        // Child clicks go to the adapter's item child click listener, keyed by these view ids.
        helper.addOnClickListener(R.id.item_ranking_anchor_head);
        helper.addOnClickListener(R.id.item_ranking_anchor_follow);
    }

    /**
     * Counts under 10000 are shown as-is, and larger ones are shown in units of 10000 with one
     * decimal: 9999 gives "9999", 12345 gives 1.2345 and so "1.2W", and 25000 gives "2.5W".
     */
    private static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format("%.1fW", count / 10000f);
    }

}
