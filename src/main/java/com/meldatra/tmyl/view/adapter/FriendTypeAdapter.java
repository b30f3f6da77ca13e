package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserInfo;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One user of a friend tab; the add friend button shows on every tab but the friends tab (0). Rows
 * of R.layout.item_friendtype.
 */
public class FriendTypeAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private int tab;

    public FriendTypeAdapter(int layoutResId, int tab) {
        super(layoutResId);
        this.tab = tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_friendtype_head));
        helper.setText(R.id.item_friendtype_name, item.getNickname());
        helper.setText(R.id.item_friendtype_info, item.getAge() + " " + (item.getArea() == null ? "" : item.getArea()));
        helper.setGone(R.id.item_friendtype_agree, tab != 0);
    }
}
