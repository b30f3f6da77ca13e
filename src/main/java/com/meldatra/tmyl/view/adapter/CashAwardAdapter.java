/*
 * Shows a list of HTML award strings, each numbered from its 1-based layout position through the
 * gradle_ format string. Every item is sized to the screen width minus 60dp.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;

import java.util.List;

public class CashAwardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CashAwardAdapter(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindAward(helper, item);
    }

    protected void bindAward(BaseViewHolder helper, String content) {
        helper.itemView.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 60);
        // Layout position is zero-based, so position 0 is shown as index 1.
        helper.setText(R.id.item_cashaward_index,getContext().getString(R.string.gradle_,helper.getLayoutPosition()+1));
        // Html.fromHtml renders markup inside the content string.
        helper.setText(R.id.item_cashaward_content, Html.fromHtml(content));
    }
}
