package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.VipPrivilege;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One privilege per cell with its icon, title and description. Rows of
 * R.layout.item_buy_svip_privilege.
 */
public class BuySVIPPrivilegeAdapter extends BaseQuickAdapter<VipPrivilege, BaseViewHolder> {

    public BuySVIPPrivilegeAdapter(int layoutResId, List<VipPrivilege> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrivilege item) {
        ImageLoader.load(item.getImg(), (ImageView) helper.getView(R.id.item_buy_svip_privilege_img));
        helper.setText(R.id.item_buy_svip_privilege_title, item.getTitle());
        helper.setText(R.id.item_buy_svip_privilege_desc, item.getDesc());
    }
}
