/*
 * Renders each dating type as an icon and a description, with the text colour taken from the type
 * itself.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.DatingTypeBean;

import java.util.List;

public class DatingTypeAdapter extends BaseQuickAdapter<DatingTypeBean, BaseViewHolder> {


    public DatingTypeAdapter(List data) {
        super(R.layout.item_datingtype, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DatingTypeBean item) {
        helper.setImageResource(R.id.item_datingtype_img_icon, item.getDatingType().getIcTYpe());
        helper.setText(R.id.item_datingtype_txt_desc, item.getDatingType().getDes());
        // Color.parseColor throws IllegalArgumentException when the type's colour string is not in
        // a form it accepts, such as "#RRGGBB".
        helper.setTextColor(R.id.item_datingtype_txt_desc, Color.parseColor(item.getDatingType().getColor()));
    }
}
