/*
 * Renders menu sections, each with a title and a nested four-column grid of sub-menu entries. Each
 * section bind builds a new grid layout manager and a new anonymous sub-adapter over that
 * section's sub-menu list. When a listener was given, sub-item clicks are wired so the listener
 * receives both the section's position and the clicked entry's position.
 */
package com.meldatra.tmyl.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;

public class NewMineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {

    /**
     * May be null; in that case sub-items get no click handler.
     */
    private OnSubMenuClickListener listener;

    public NewMineMenuAdapter(int layoutResId, OnSubMenuClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenu item) {
        bindMenu(helper, item);
    }


    protected void bindMenu(BaseViewHolder helper, MineMenu item) {
        helper.setText(R.id.item_newmine_menu_title,item.getTitle());
        RecyclerView rvSubMenu = helper.getView(R.id.item_newmine_submenu);
        // A fresh layout manager is needed on each bind because a LayoutManager instance can be
        // attached to only one RecyclerView.
        rvSubMenu.setLayoutManager(getLayoutManager());
        BaseQuickAdapter<MineSubMenu, BaseViewHolder> adapter = createSubMenuAdapter(item);
        rvSubMenu.setAdapter(adapter);
        if(listener != null) {
            adapter.setOnItemClickListener(
                    (adapter1, view, position) ->onSubItemClick(helper,adapter1, view, position));
        }
    }

    /**
     * The section position is read from the holder at click time rather than captured at bind
     * time, so it follows later moves of the row.
     */
    private void onSubItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        listener.onSubMenuItemClick(adapter, view, helper.getLayoutPosition(), position);
    }

    /**
     * Both this method and createSubMenuAdapter are public and non-final, so a subclass can
     * replace the grid shape or the sub-adapter by overriding them.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(),4);
    }

    public BaseQuickAdapter<MineSubMenu, BaseViewHolder> createSubMenuAdapter(MineMenu item){
        return new BaseQuickAdapter<MineSubMenu, BaseViewHolder>(R.layout.item_newmine_menu_sub, item.getSubMenuList()) {
            @Override
            protected void convert(BaseViewHolder helper, MineSubMenu item) {
                bindSubMenu(helper, item);
            }

            protected void bindSubMenu(BaseViewHolder helper, MineSubMenu item) {
                helper.setImageResource(R.id.item_nm_menu_sub_icon, item.getResId());
                helper.setText(R.id.item_nm_menu_sub_title, item.getTitle());
            }
        };
    }


    /**
     * position is the section's layout position, and subPosition is the entry's index within that
     * section's grid.
     */
    public interface OnSubMenuClickListener{
        void onSubMenuItemClick(BaseQuickAdapter adapter, View view, int position, int subPosition);
    }
}
