/*
 * Lists visitors as item_visitors rows with avatar, nickname, online status and visit time. The
 * status text and its background both come from the visitor's online state, so they always match.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.VisitUserVO;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorsAdapter extends BaseQuickAdapter<VisitUserVO, BaseViewHolder> {

    public VisitorsAdapter() {
        super(R.layout.item_visitors);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitUserVO item) {
        CircleImageView itemVisitorHead = helper.getView(R.id.item_visitor_head);
        ImageLoader.load(item.getAvatar(), itemVisitorHead);
        helper.setText(R.id.item_visitors_nickname, item.getNickname());
        helper.setText(R.id.item_visitors_status, item.getOnlineState().getDesc());
        // getResId2 is a second resource from the same state, kept apart from the getResId that
        // NearbyAdapter uses for its badge.
        helper.setBackgroundRes(R.id.item_visitors_status, item.getOnlineState().getResId2());
        helper.setText(R.id.item_visitors_time, item.getVisitTime());
    }
}
