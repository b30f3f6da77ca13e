/*
 * Binds profile menu entries into rows of an icon and a title. The coin and point entries are
 * filled with the current user's balances from the app-wide holder.
 */
package com.meldatra.tmyl.view_v2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.bean.emums.V2MenuMine;

import java.util.List;

public class V2MineMenuAdapter extends BaseQuickAdapter<V2MenuMine, BaseViewHolder> {

    public V2MineMenuAdapter(List<V2MenuMine> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, V2MenuMine item) {
        helper.setImageResource(R.id.item_mine_menu_img, item.getImg());

        // For COIN and POINT the title is a format string that receives the balance. Balances are
        // read at bind time, so new values appear only after the list is redrawn.
        if(item == V2MenuMine.COIN){
            helper.setText(R.id.item_mine_menu_title, String.format(item.getTitle(),AppContext.Holder.getInstance().userInfo.getCoins()));
        }else if(item == V2MenuMine.POINT){
            helper.setText(R.id.item_mine_menu_title, String.format(item.getTitle(),AppContext.Holder.getInstance().userInfo.getPoint()));
        }else {
            helper.setText(R.id.item_mine_menu_title, item.getTitle());
        }
    }

}
