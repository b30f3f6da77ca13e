package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.List;
import java.util.Map;

/**
 * One invite reward step as the server sends it (a JSON object). Rows of
 * R.layout.item_invitefriend.
 */
public class InviteFriendAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public InviteFriendAdapter(int layoutResId, List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_invitefriend_title, RawRow.text(item, "title"));
        helper.setText(R.id.item_invitefriend_desc, RawRow.text(item, "desc"));
    }
}
