/*
 * Lists room members on and off the mic, using the same avatar, name, description and gender age
 * badge as the apply list, plus a join button. The button's label and background follow the
 * member's apply and invite flags. The seat index given to the constructor decides whether the
 * button is shown at all.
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
 * 麦上麦下的用户
 */

public class RoomOnlineUserListAdapter extends BaseQuickAdapter<MemberVO, BaseViewHolder> {

    private boolean selectable;
    /**
     * A value of -1 hides the join button on every row, and any other value shows it.
     */
    private int seatIndex;


    public RoomOnlineUserListAdapter(int layoutResId, boolean selectable, int seatIndex) {
        super(layoutResId);
        this.selectable = selectable;
        this.seatIndex = seatIndex;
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
        // Age is turned into text by concatenation, since an int argument would be read as a
        // string resource id.
        tv.setText(item.getAge()+"");

        // Invitable members who have not applied get the invitation label on the active
        // background. Applied members get the up-mic label on the same background, and this takes
        // precedence, so a member who both applied and is invitable gets up-mic. All others get
        // the invitation-ok label on the complete background.
        if (!item.isApply() && item.isCanInvite() ) {
            helper.setGone(R.id.dialog_singleteam_join, false);
            helper.setText(R.id.dialog_singleteam_join, getContext().getResources().getString(R.string.invitation));
            helper.setBackgroundResource(R.id.dialog_singleteam_join, R.drawable.bg_btn_singleteam);
        } else if(item.isApply()) {
            helper.setGone(R.id.dialog_singleteam_join, false);
            helper.setText(R.id.dialog_singleteam_join, getContext().getResources().getString(R.string.up_mic));
            helper.setBackgroundResource(R.id.dialog_singleteam_join, R.drawable.bg_btn_singleteam);
        } else {
            helper.setGone(R.id.dialog_singleteam_join, false);
            helper.setBackgroundResource(R.id.dialog_singleteam_join, R.drawable.bg_user_profile_card_complete);
            helper.setText(R.id.dialog_singleteam_join, getContext().getResources().getString(R.string.invitationok));

        }
        //座位为 -1 时隐藏按钮
        if (seatIndex == -1) {
            helper.setGone(R.id.dialog_singleteam_join, true);
        } else {
            // This overwrites the visibility set in each branch above, so the seat index alone
            // decides whether the button shows.
            helper.setGone(R.id.dialog_singleteam_join, false);
        }

    }
}
