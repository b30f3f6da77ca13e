/*
 * Shows report reasons as check boxes whose checked state is copied from each bean's selected
 * flag, and collects the selected reasons on request.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.ReportReasonBean;
import com.meldatra.tmyl.bean.request.ReportReason;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReasonBean, BaseViewHolder> {

    public ReportReasonAdapter(int layoutResId, @Nullable List<ReportReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReasonBean item) {
        bindReason(helper, item);
    }

    /**
     * Binding copies the bean's flag into the box but never writes back, so the flag must be
     * updated elsewhere for getSelectedReasons to see a toggle.
     */
    protected void bindReason(BaseViewHolder helper, ReportReasonBean item) {
        helper.setText(R.id.item_reportreason_cb, item.getReportReason().getValue());
        CheckBox cb = helper.getView(R.id.item_reportreason_cb);
        cb.setChecked(item.isSelected());
    }

    /**
     * Builds a new set from all current data on each call; duplicate reasons collapse into one
     * entry, and an empty set means nothing is selected.
     */
    public Set<ReportReason> getSelectedReasons() {
        Set<ReportReason> selected = new HashSet<>();
        for(ReportReasonBean reasonBean : getData()){
            if(reasonBean.isSelected()) {
                selected.add(reasonBean.getReportReason());
            }
        }
        return selected;
    }
}
