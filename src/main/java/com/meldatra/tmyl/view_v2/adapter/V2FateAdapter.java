/*
 * Binds recommended users into cells that show an avatar, location text and an age label with a
 * gender icon drawn on its left.
 */
package com.meldatra.tmyl.view_v2.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.HomeUserResponse;

public class V2FateAdapter extends BaseQuickAdapter<HomeUserResponse, BaseViewHolder> {

    public V2FateAdapter() {
        super(R.layout.item_v2fate);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeUserResponse item) {
        ImageView img = helper.getView(R.id.item_fate_img);
        ImageLoader.loadImage(item.getAvatar(), img);
        helper.setText(R.id.item_fate_distance, item.getLocation() + "");
        TextView tvSex = helper.getView(R.id.item_fate_sex);
        // Appending an empty string turns the age into text. Passing an int to TextView.setText
        // would be read as a string resource id.
        tvSex.setText(item.getAge() + "");

        Drawable drawable = mContext.getResources().getDrawable(item.getGender() == Gender.MALE ? R.drawable.ic_sex_male_v2 : R.drawable.ic_sex_female_v2);
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds come from the
        // drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSex.setCompoundDrawables(drawable, null, null, null);
    }

}
