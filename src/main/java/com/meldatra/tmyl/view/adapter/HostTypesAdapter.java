/*
 * Shows host levels, each with an icon and title. selectLevel stores a level, flags as selected
 * only the items with that level, and rebinds every row. A selected row gets the selected
 * background with a white title. The current-level marker shows only on rows whose level equals
 * the last level passed to selectLevel.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.other.HostTypes;

import java.util.List;

/**
 * 主播等级页
 */
public class HostTypesAdapter extends BaseQuickAdapter<HostTypes, BaseViewHolder> {
    public HostTypesAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HostTypes item) {
        bindType(helper, item);
    }

    /**
     * 用户当前等级
     */
    private HostLevel selectedLevel;

    protected void bindType(BaseViewHolder helper, HostTypes hostTypes) {
        helper.setImageResource(R.id.item_anchortypes_icon, hostTypes.getHostLevel().getIconResId());
        helper.setText(R.id.item_anchortypes_title, hostTypes.getHostLevel().getValue());
        // setGone hides the marker whenever this row's level differs from selectedLevel; before
        // any selectLevel call, selectedLevel is null.
        helper.setGone(R.id.item_anchortypes_currentlevel, hostTypes.getHostLevel() != selectedLevel);
        // Highlighting follows the item's own selected flag, which selectLevel sets.
        if (hostTypes.isSelected()) {
            helper.setBackgroundResource(R.id.item_anchortypes_ll, R.drawable.bg_anchortypes_selected);
            helper.setTextColor(R.id.item_anchortypes_title, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundResource(R.id.item_anchortypes_ll, R.drawable.bg_anchortypes_unselected);
            helper.setTextColor(R.id.item_anchortypes_title, Color.parseColor("#99A5B4"));
        }
    }

    public void selectLevel(HostLevel hostLevel) {
        selectedLevel = hostLevel;
        // Levels are compared by identity, so passing null selects no item and shows no marker.
        for (HostTypes hostTypes : getData()) {
            hostTypes.setSelected(hostTypes.getHostLevel() == hostLevel);
        }
        // A full rebind is needed because both the selected flags and the marker can change on any
        // row.
        notifyDataSetChanged();
    }
}
