package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RoomModeVO;

/**
 * One room mode per cell; the selected one is highlighted. Rows of R.layout.item_openroomtype.
 */
public class OpenRoomTypeAdapter extends BaseQuickAdapter<RoomModeVO, BaseViewHolder> {

    public OpenRoomTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomModeVO item) {
        helper.setText(R.id.item_openroomtype_name, item.getMode() == null ? "" : item.getMode().getDesc());
        helper.itemView.setSelected(item.isSelected());
    }
}
