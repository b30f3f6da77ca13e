/*
 * Lists room members applying for a seat, each with avatar, nickname, description and an age badge
 * whose background and icon follow the member's gender.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.MemberVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * 申请上麦
 */
public class RoomOnWheatAaplyAdapter extends BaseQuickAdapter<MemberVO, BaseViewHolder> {

    private boolean selectable;

    public RoomOnWheatAaplyAdapter(int layoutResId, boolean selectable) {
        super(layoutResId);
        this.selectable = selectable;
    }
    @Override
    protected void convert(BaseViewHolder helper, MemberVO item) {
        bindMember(helper, item);
    }

    protected void bindMember(BaseViewHolder helper, MemberVO item) {
        ImageLoader.loadAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.item_room_userlist_head));
        helper.setText(R.id.item_room_userlist_name, item.getNickname());
        helper.setText(R.id.item_recommend_city, item.getDesc());
        TextView tv = helper.getView(R.id.dialog_userinfo_age_sex);
        // Any gender other than MALE gets the female background and icon.
        tv.setBackgroundResource(item.getGender() == Gender.MALE ? R.drawable.bg_user_profile_card_male : R.drawable.bg_user_profile_card_female);
        Drawable drawable = getContext().getResources().getDrawable(item.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        // Bounds must be set because setCompoundDrawables draws nothing for a drawable without
        // bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        // Age is turned into text by concatenation, since an int argument to setText would be read
        // as a string resource id.
        tv.setText(item.getAge()+"");
        
    }
}
