package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SVipMidVO;

import java.util.List;

/**
 * The SVIP price options; the selected one is raised, and auto-pay options show the renew mark
 * while auto renew is on. Rows of R.layout.item_buy_svip_v2_price.
 */
public class BuySVIPV2PriceAdapter extends BaseQuickAdapter<SVipMidVO, BaseViewHolder> {

    public BuySVIPV2PriceAdapter() {
        super(R.layout.item_buy_svip_v2_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, SVipMidVO item) {
        helper.setText(R.id.item_buy_svip_v2_price_name, item.getName());
        helper.setText(R.id.item_buy_svip_v2_price_price, item.getPrice());
        helper.setGone(R.id.item_buy_svip_v2_price_renew, autoRenew && item.isAutoPay());
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        helper.itemView.setSelected(selected);
        helper.itemView.animate().scaleX(selected ? 1.05f : 1f).scaleY(selected ? 1.05f : 1f).setDuration(animTime);
    }

    private boolean autoRenew;
    private int selectedPosition = -1;
    private long animTime = 200L;

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    /** Shows the options; the default one starts selected. */
    public void setList(List<SVipMidVO> list) {
        selectedPosition = -1;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).isDefaultSelect()) {
                selectedPosition = i;
            }
        }
        setNewData(list);
    }
}
