package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DateUser;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One recommended room host per cell. Rows of R.layout.item_liveend_recommend.
 */
public class LiveEndRecommendAdapter extends BaseQuickAdapter<DateUser, BaseViewHolder> {

    public LiveEndRecommendAdapter(int layoutResId, List<DateUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateUser item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_liveend_recommend_head));
        helper.setText(R.id.item_liveend_recommend_name, item.getNickname());
        helper.setText(R.id.item_liveend_recommend_info, item.getAge() + " " + (item.getArea() == null ? "" : item.getArea()));
    }
}
