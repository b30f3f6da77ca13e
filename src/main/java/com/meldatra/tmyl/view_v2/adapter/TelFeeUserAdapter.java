package com.meldatra.tmyl.view_v2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TelFeeUser;

import java.util.List;

/**
 * The scrolling list of users who got phone credit with their VIP purchase.
 */
public class TelFeeUserAdapter extends BaseQuickAdapter<TelFeeUser, BaseViewHolder> {

    public TelFeeUserAdapter(List<TelFeeUser> data) {
        super(R.layout.item_telfee_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelFeeUser item) {
        helper.setText(R.id.item_telfee_nickname, item.getNickname());
        helper.setText(R.id.item_telfee_desc, item.getDesc());
    }
}
