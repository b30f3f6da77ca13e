/*
 * Binds each recommended user to a fixed row layout: portrait, nickname, online-state icon, a
 * gender-coloured age badge, an optional city badge, a verification mark and a slogan. convert
 * delegates to bindUser so a subclass can replace the binding alone.
 */
package com.meldatra.tmyl.view4.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.StringUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.comm.ImageLoader;

import top.androidman.SuperButton;

public class V4RecommendAdapter extends BaseQuickAdapter<HomeUserVO, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeUserVO homeUserVO) {
        bindUser(baseViewHolder, homeUserVO);
    }

    public V4RecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindUser(BaseViewHolder holder, HomeUserVO itemUser) {
        ImageLoader.loadPortrait(itemUser.getAvatar(), (ImageView) holder.getView(R.id.item_recommend_head));
        holder.setText(R.id.item_recommend_nickname, itemUser.getNickname());
        holder.setImageResource(R.id.item_recommend_state, itemUser.getOnlineState().getResId());
        SuperButton ageSexAdd = holder.getView(R.id.item_recommend_age_sex);
        // Any gender other than MALE, including a null one, gets the female colour and icon.
        if (itemUser.getGender() == Gender.MALE) {
            ageSexAdd.setNormalColor(Color.parseColor("#518AFF"));
            ageSexAdd.setIcon(getContext().getResources().getDrawable(R.drawable.ic_gender_male_white_24));
        } else {
            ageSexAdd.setNormalColor(Color.parseColor("#FF5C7B"));
            ageSexAdd.setIcon(getContext().getResources().getDrawable(R.drawable.ic_gender_female_white_24));
        }
        ageSexAdd.setText(String.valueOf(itemUser.getAge()));
        SuperButton cityAdd = holder.getView(R.id.item_recommend_city);
        // The badge is hidden when the city is empty and set back to visible otherwise, because a
        // recycled row may still carry the hidden state; the shown name goes through textRestrict
        // with a limit of 3.
        if (TextUtils.isEmpty(itemUser.getCity())) {
            cityAdd.setVisibility(View.GONE);
        } else {
            cityAdd.setVisibility(View.VISIBLE);
            cityAdd.setText(StringUtil.textRestrict(itemUser.getCity(), 3));
        }
        // The verified mark is hidden exactly when the avatar is not verified.
        holder.setGone(R.id.item_recommend_yz, !itemUser.isAvatarVerify());
        // Concatenating with an empty string turns a null slogan into the text "null" rather than
        // throwing.
        holder.setText(R.id.item_recommend_des, itemUser.getMomentSlogan() + "");
    }

}
