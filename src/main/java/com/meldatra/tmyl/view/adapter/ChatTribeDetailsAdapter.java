/*
 * Binds a clan member row with avatar, an age badge and an optional city. The badge's background
 * and leading icon are picked by gender. The nickname is passed through CallKitUtils.textRestrict
 * before display.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.ClanMemberVo;
import com.meldatra.tmyl.comm.ImageLoader;

import io.rong.callkit.util.CallKitUtils;

public class ChatTribeDetailsAdapter extends BaseQuickAdapter<ClanMemberVo, BaseViewHolder> {

    public ChatTribeDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClanMemberVo item) {
        bindMember(helper, item);
    }

    protected void bindMember(BaseViewHolder helper, ClanMemberVo clanMemberVo) {
        ImageLoader.loadAvatar(clanMemberVo.getAvatar(), (ImageView) helper.getView(R.id.head));
        TextView tv = (TextView) helper.getView(R.id.age);
        // Only Gender.MALE gets the male style; any other value, including null, gets the female
        // background and icon.
        tv.setBackgroundResource(clanMemberVo.getGender() == Gender.MALE ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        Drawable drawable = getContext().getResources().getDrawable(clanMemberVo.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        // 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables uses the bounds set just above, placing the icon left of the age
        // text.
        tv.setCompoundDrawables(drawable, null, null, null);
        // Appending "" makes the age a String, so setText treats it as text rather than as a
        // string resource id.
        tv.setText(clanMemberVo.getAge() + "");
        // A null or empty city hides the city view instead of showing a blank.
        if (!TextUtils.isEmpty(clanMemberVo.getCity())) {
            helper.setGone(R.id.city, false);
            helper.setText(R.id.city, clanMemberVo.getCity());
        } else {
            helper.setGone(R.id.city, true);
        }
        String nickName = CallKitUtils.textRestrict(clanMemberVo.getNickName());
        helper.setText(R.id.nickName, nickName);
    }
}
