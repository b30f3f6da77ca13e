/*
 * Fills each entry of the profile menu with the icon and title carried by its MenuMine value, from
 * a list given at construction.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MenuMine;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MenuMine, BaseViewHolder> {


    public MineMenuAdapter(List data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuMine item) {
        // The value from getImg is used directly as a drawable resource id.
        helper.setImageResource(R.id.item_mine_menu_img, item.getImg());
        helper.setText(R.id.item_mine_menu_title, item.getTitle());
    }
}
