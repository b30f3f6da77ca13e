package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.Map;

/**
 * One gift ranking user of the room as the server sends it (a JSON object). Rows of
 * R.layout.item_roomranking.
 */
public class RoomRankingAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public RoomRankingAdapter() {
        super(R.layout.item_roomranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_roomranking_index, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.load(RawRow.text(item, "avatar"), (ImageView) helper.getView(R.id.item_roomranking_head));
        helper.setText(R.id.item_roomranking_name, RawRow.text(item, "nickname"));
        helper.setText(R.id.item_roomranking_coins, RawRow.text(item, "coins"));
    }
}
