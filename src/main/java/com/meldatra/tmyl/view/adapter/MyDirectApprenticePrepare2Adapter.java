package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TeamMemberVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One apprentice per row with detail and remind buttons. Rows of
 * R.layout.item_mydirectapprenticeprepare2.
 */
public class MyDirectApprenticePrepare2Adapter extends BaseQuickAdapter<TeamMemberVO, BaseViewHolder> {

    private String type;

    public MyDirectApprenticePrepare2Adapter(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberVO item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_mydirectapprenticeprepare2_head));
        helper.setText(R.id.item_mydirectapprenticeprepare2_name, item.getNickname());
    }
}
