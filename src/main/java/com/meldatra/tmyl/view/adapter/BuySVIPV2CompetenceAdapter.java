package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SVipBottomVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One SVIP right per cell with its icon, title and description. Rows of
 * R.layout.item_buy_svip_competence.
 */
public class BuySVIPV2CompetenceAdapter extends BaseQuickAdapter<SVipBottomVO, BaseViewHolder> {

    public BuySVIPV2CompetenceAdapter() {
        super(R.layout.item_buy_svip_competence);
    }

    @Override
    protected void convert(BaseViewHolder helper, SVipBottomVO item) {
        ImageLoader.load(item.getIcon(), (ImageView) helper.getView(R.id.item_buy_svip_competence_icon));
        helper.setText(R.id.item_buy_svip_competence_title, item.getTitle());
        helper.setText(R.id.item_buy_svip_competence_desc, item.getDesc());
    }

    public void setList(List<SVipBottomVO> list) {
        setNewData(list);
    }
}
