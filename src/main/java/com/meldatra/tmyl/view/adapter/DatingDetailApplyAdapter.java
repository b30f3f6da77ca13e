/*
 * Shows each applicant of a dating post as a round avatar, one per row of item_datingdetailapply.
 * The avatar is the only value bound, and it is loaded through the shared ImageLoader.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.SimpleUser;

import de.hdodenhof.circleimageview.CircleImageView;

public class DatingDetailApplyAdapter extends BaseQuickAdapter<SimpleUser, BaseViewHolder> {

    public DatingDetailApplyAdapter() {
        super(R.layout.item_datingdetailapply);
    }

    @Override
    public void convert(BaseViewHolder helper, SimpleUser item) {
        CircleImageView iv=helper.getView(R.id.item_dda_head);
        ImageLoader.load(item.getAvatar(),iv);
    }

}
