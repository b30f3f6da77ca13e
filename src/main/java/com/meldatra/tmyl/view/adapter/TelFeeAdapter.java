package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TelFeeUser;

import java.util.List;

/**
 * One user who got phone credit per row. Rows of R.layout.item_telfee.
 */
public class TelFeeAdapter extends BaseQuickAdapter<TelFeeUser, BaseViewHolder> {

    public TelFeeAdapter(List<TelFeeUser> data) {
        super(R.layout.item_telfee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelFeeUser item) {
        helper.setText(R.id.item_telfee_name, item.getNickname());
        helper.setText(R.id.item_telfee_desc, item.getDesc());
    }
}
