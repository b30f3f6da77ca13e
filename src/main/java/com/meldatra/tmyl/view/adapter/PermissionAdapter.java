/*
 * Shows each PermissionEnum as an item_permission row with its icon, title and description, taken
 * straight from the enum constant.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PermissionEnum;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionEnum, BaseViewHolder> {

    public PermissionAdapter(List<PermissionEnum> data) {
        super(R.layout.item_permission, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PermissionEnum item) {
        // getImg is passed as a drawable resource id, so the enum must hold resource ids rather
        // than paths.
        helper.setImageResource(R.id.item_permission_img, item.getImg());
        helper.setText(R.id.item_permission_title, item.getTitle());
        helper.setText(R.id.item_permission_des, item.getDes());
    }
}
