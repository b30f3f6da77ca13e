package com.meldatra.tmyl.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.StrategyButtonVO;

import java.util.List;

/**
 * One help step per row; its button reports the click. Rows of R.layout.item_livethreehelp.
 */
public class LiveThreeHelpAdapter extends BaseQuickAdapter<StrategyButtonVO, BaseViewHolder> {

    private Context context;

    public LiveThreeHelpAdapter(int layoutResId, List<StrategyButtonVO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyButtonVO item) {
        helper.setText(R.id.item_livethreehelp_title, item.getTitle());
        helper.setText(R.id.item_livethreehelp_desc, item.getDesc());
        helper.setText(R.id.item_livethreehelp_btn, item.getButtonText());
        helper.addOnClickListener(R.id.item_livethreehelp_btn);
    }
}
