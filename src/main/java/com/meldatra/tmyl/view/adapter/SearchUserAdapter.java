package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One found user per row. Rows of R.layout.item_searchuser.
 */
public class SearchUserAdapter extends BaseQuickAdapter<SimpleUser, BaseViewHolder> {

    public SearchUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUser item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_searchuser_head));
        helper.setText(R.id.item_searchuser_name, item.getNickname());
        helper.setText(R.id.item_searchuser_age, String.valueOf(item.getAge()));
    }
}
