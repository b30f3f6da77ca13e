package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.ClansVo;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One tribe per row; the join button reads join or exit by the membership. Rows of
 * R.layout.item_chattribe.
 */
public class ChatTribeActivityAdapter extends BaseQuickAdapter<ClansVo, BaseViewHolder> {

    public ChatTribeActivityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClansVo item) {
        ImageLoader.load(item.getClanImage(), (ImageView) helper.getView(R.id.item_chattribe_img));
        helper.setText(R.id.item_chattribe_name, item.getClanName());
        helper.setText(R.id.item_chattribe_num, String.valueOf(item.getMemberNum()));
        helper.setText(R.id.addCleans, item.getJoin() ? R.string.exit_tribe : R.string.join_tribe);
    }
}
