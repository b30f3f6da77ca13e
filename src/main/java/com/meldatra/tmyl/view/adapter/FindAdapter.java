/*
 * Binds the cells of a two-column discovery grid. Each cell is either an advertisement, which
 * shows only its picture, or a user. A user cell shows avatar, name, age and location, photo
 * count, distance and time, and a greet button whose taps go through the item-child click
 * listener.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.util.DisplayUtil;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.HomeUserBean;

public class FindAdapter extends BaseQuickAdapter<HomeUserBean.DataBean, BaseViewHolder> {

    public FindAdapter() {
        super(R.layout.item_find);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeUserBean.DataBean item) {
        final RoundKornerRelativeLayout rl = helper.getView(R.id.item_find_roundview);
        // two columns: half of the screen width minus the spacing
        rl.getLayoutParams().width = (DisplayUtil.getScreenWidth(rl.getContext()) - DisplayUtil.dp2px(rl.getContext(), 25)) / 2;
        ImageView iv = helper.getView(R.id.item_find_img);
        // A non-null ad type marks an ad; its four text fields are removed and binding stops
        // early.
        if (item.getAdType()!=null){
            ImageLoader.load(item.getContentPic(),iv);
            setInfoGone(helper,false);
            return;
        }else{
            setInfoGone(helper,true);
        }
        ImageLoader.load(item.getAvatar(), iv);
        // Names longer than six characters are cut, e.g. "Alexandra" becomes "Alexan...".
        helper.setText(R.id.item_find_name, item.getName().length() > 6 ? item.getName().substring(0, 6) + "..." :
                item.getName());
        helper.setText(R.id.item_find_age_add, item.getAge() + "" + "|" + item.getLocation());
        helper.setText(R.id.item_find_pic_count, item.getPhotoCnt() + "");
        helper.setText(R.id.item_find_distance_time, item.getDistanceAndTime());
        // Greeting is disabled once this user has already been greeted.
        helper.setEnabled(R.id.item_find_hi, !item.getGreet());
        helper.addOnClickListener(R.id.item_find_hi);

    }

    /**
     * The flag goes straight into setGone's visible argument, so false removes the four fields and
     * true shows them, whatever the parameter name suggests.
     */
    private static void setInfoGone(final BaseViewHolder helper,boolean isGone) {
        helper.setGone(R.id.item_find_name, isGone);
        helper.setGone(R.id.item_find_age_add, isGone);
        helper.setGone(R.id.item_find_pic_count, isGone);
        helper.setGone(R.id.item_find_distance_time, isGone);
    }
}
