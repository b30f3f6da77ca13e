package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.RmUserInfo;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One team member per row. Rows of R.layout.item_singleteam_dialog.
 */
public class SingleTeamDialogAdapter extends BaseQuickAdapter<RmUserInfo, BaseViewHolder> {

    public SingleTeamDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RmUserInfo item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_singleteam_dialog_head));
        helper.setText(R.id.item_singleteam_dialog_name, item.getNickname());
    }
}
