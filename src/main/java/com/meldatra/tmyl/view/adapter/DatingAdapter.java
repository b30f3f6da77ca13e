/*
 * Binds each dating post to one row of item_dating: the poster's avatar, nickname with a gender
 * icon, credit rating, age, type, description, meet time and address, plus an apply button. The
 * library calls convert for each row it shows, passing the recycled holder and the bean at that
 * position. Button taps reach the item-child click listener the hosting screen sets on this
 * adapter.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.DatingBean;

public class DatingAdapter extends BaseQuickAdapter<DatingBean, BaseViewHolder> {

    public DatingAdapter() {
        super(R.layout.item_dating);
    }

    @Override
    public void convert(BaseViewHolder helper, DatingBean item) {
        ImageView iv = helper.getView(R.id.item_dating_head);
        ImageLoader.load(item.getUserInfo().getAvatar(), iv);
        TextView tv = helper.getView(R.id.item_dating_nickanme);
        tv.setText(item.getUserInfo().getNickName());
        Drawable d = mContext.getResources().getDrawable(item.getUserInfo().getGender() == Gender.MALE ? R.drawable
                .ic_male : R.drawable.ic_female);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tv.setCompoundDrawables(d, null, null, null);
        // The rating bar gets half the credit level, e.g. a level of 8 shows 4.
        helper.setRating(R.id.item_dating_rate, item.getUserInfo().getCreditLV() / 2);
        helper.setText(R.id.item_dating_age, item.getUserInfo().getAge() + mContext.getString(R.string.unit_of_age));
        helper.setText(R.id.item_dating_type, item.getType());
        helper.setText(R.id.item_dating_type_des, item.getContent());
        helper.setText(R.id.item_dating_time, String.valueOf(item.getMeetTime()));
        helper.setText(R.id.item_dating_address, item.getAddress());
        // Once the user has applied, the button is disabled and its label switches to the
        // already-dated text.
        helper.setEnabled(R.id.item_dating_do, !item.isHasApply());
        helper.setText(R.id.item_dating_do, item.isHasApply() ? mContext.getString(R.string.i_have_dated) : mContext
                .getString(R.string.i_will_dating));
        helper.addOnClickListener(R.id.item_dating_do);
    }

}
