package com.meldatra.tmyl.view.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.FateDayVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One anchor per cell; its check box picks it, the pick is kept in the item. Rows of
 * R.layout.item_todayfate.
 */
public class TodayFateAdapter extends BaseQuickAdapter<FateDayVO, BaseViewHolder> {

    public TodayFateAdapter(int layoutResId, List<FateDayVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FateDayVO item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_todayfate_head));
        helper.setText(R.id.item_todayfate_name, item.getNickname());
        CheckBox check = helper.getView(R.id.item_todayfate_check);
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isSelected());
        check.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
    }
}
