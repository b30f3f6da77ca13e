package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.ContributionUser;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One user who helped fulfil the wish. Rows of R.layout.wishcontributionuseradapter.
 */
public class WishContributionUserAdapter extends BaseQuickAdapter<ContributionUser, BaseViewHolder> {

    public WishContributionUserAdapter(int layoutResId, List<ContributionUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionUser item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.wishcontributionuser_head));
    }
}
