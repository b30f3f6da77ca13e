/*
 * Shows each entry of the v9 'mine' menu as a title with its icon drawn above it, plus a tip that
 * appears only for coin or money entries.
 */
package com.meldatra.tmyl.view9.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenuV9;

import java.util.ArrayList;

public class V9MineMenuAdapter extends BaseQuickAdapter<MineMenuV9, BaseViewHolder> {

    public V9MineMenuAdapter() {
        // Starts with an empty mutable list; items are supplied later through the base adapter.
        super(R.layout.item_v9mine_menu, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuV9 item) {
        bindMenu(helper, item);
    }

    protected void bindMenu(BaseViewHolder holder, MineMenuV9 menu) {
        TextView mTvTypeName = holder.getView(R.id.tv_type_name);
        mTvTypeName.setText(menu.getTitle());
        mTvTypeName.setCompoundDrawablesWithIntrinsicBounds(null,
               getContext().getResources().getDrawable(menu.getIcon()), null, null);

        TextView mTvClassicalStar = holder.getView(R.id.tv_coin_tip);
        // Coin takes precedence when both flags are set, so 30 coins show as "30钻"; otherwise the
        // money string is shown as it is. INVISIBLE keeps the tip's space in the layout.
        if (menu.isCoin() || menu.isMoney()) {
            mTvClassicalStar.setVisibility(View.VISIBLE);
            mTvClassicalStar.setText(menu.isCoin() ? menu.getCoins() + "钻" : menu.getMoney());
        } else {
            mTvClassicalStar.setVisibility(View.INVISIBLE);
        }
    }
}
