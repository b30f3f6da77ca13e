package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.HomeTableDataVO;
import com.meldatra.tmyl.bean.vo.TableDataVO;

/**
 * One price rules table per row: its title and a line per task. Rows of R.layout.item_chart_ryles.
 */
public class RecyclerChatRulesAdapter extends BaseQuickAdapter<HomeTableDataVO, BaseViewHolder> {

    public RecyclerChatRulesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTableDataVO item) {
        helper.setText(R.id.item_chart_ryles_title, item.getTitle());
        StringBuilder rows = new StringBuilder();
        if (item.getTableData() != null) {
            for (TableDataVO row : item.getTableData()) {
                rows.append(row.getTask()).append("  ").append(row.getPrice());
                if (row.getVideoPrice() != null) {
                    rows.append("  ").append(row.getVideoPrice());
                }
                rows.append('\n');
            }
        }
        helper.setText(R.id.item_chart_ryles_rows, rows.toString().trim());
    }
}
