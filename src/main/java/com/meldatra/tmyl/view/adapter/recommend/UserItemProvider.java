/*
 * Binds user rows of the recommendation list. The row data is cast to HomeUserVO, and its cover,
 * nickname, badges, age and city line, action button and slogan are set on the view holder. Which
 * action view shows depends on whether the user is live and on the signed-in user's gender.
 */
package com.meldatra.tmyl.view.adapter.recommend;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.StringUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;

public class UserItemProvider extends BaseItemProvider<RecommendVO> {

    @Override
    public void convert(BaseViewHolder helper, RecommendVO data) {
        bindUser(helper, data);
    }

    public void bindUser(final BaseViewHolder helper, RecommendVO recommendVO) {
        final HomeUserVO user = (HomeUserVO) recommendVO;


        ImageView iv = helper.getView(R.id.item_recommend_head);
        // The small video cover is preferred; an empty one falls back to the avatar.
        ImageLoader.displayImage(TextUtils.isEmpty(user.getVideoCoverMin())?user.getAvatar():user.getVideoCoverMin(), iv);
        helper.setText(R.id.item_recommend_nickname, user.getNickname());
        int videoNickNameColor = getContext().getResources().getColor(user.isSuperVip()?R.color.rc_text_svip_color:R.color.color_1d212c);
        helper.setTextColor(R.id.item_recommend_nickname,videoNickNameColor);
        helper.setGone(R.id.item_recommend_avatar_ver, !user.isAvatarVerify());
        // The face badge shows only when the face is verified and the avatar is not, so at most
        // one of the two badges is visible.
        helper.setGone(R.id.item_recommend_face_ver, !(user.isFaceVerify() && !user.isAvatarVerify()));
        helper.setGone(R.id.item_recommend_liveing, TextUtils.isEmpty(user.getRoomId()));
        // Age 25 with no city gives 25岁; with a city it gives 25岁 | followed by the city passed
        // through textRestrict with limit 5.
        helper.setText(R.id.item_recommend_info, TextUtils.isEmpty(user.getCity()) ? user.getAge() + "岁" :  user.getAge() + "岁 | " + StringUtil.textRestrict(user.getCity(), 5));
        TextView textView = helper.getView(R.id.item_recommend_btn_tv);
        // Each branch below leaves exactly one of accost, chat and dating visible and sets the
        // button text to match.
        if (!TextUtils.isEmpty(user.getRoomId())) {  //直播中
            textView.setText(R.string.look_round);
            helper.setGone(R.id.item_recommend_accost, true);
            helper.setGone(R.id.item_recommend_chat, true);
            helper.setGone(R.id.item_recommend_dating,false);
        } else { //非直播中
            // The accost view needs both a male signed-in user and a target that allows accosting;
            // otherwise chat is offered.
            if (UserManager.getInstance().getUser().getGender() == Gender.MALE && user.isEnableAccost()) { //必为男性
                textView.setText(R.string.strikeUpAConversationWith);
                helper.setGone(R.id.item_recommend_accost, false);
                helper.setGone(R.id.item_recommend_chat, true);
                helper.setGone(R.id.item_recommend_dating,true);
            } else {
                textView.setText(R.string.chat);
                helper.setGone(R.id.item_recommend_accost, true);
                helper.setGone(R.id.item_recommend_chat, false);
                helper.setGone(R.id.item_recommend_dating,true);
            }
        }
        helper.setText(R.id.item_recommend_des, user.getMomentSlogan());
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend;
    }

}
