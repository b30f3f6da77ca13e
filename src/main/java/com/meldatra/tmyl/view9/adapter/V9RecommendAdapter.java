/*
 * Binds recommended users into the v9 home list, with load-more support from the adapter library's
 * LoadMoreModule. Each item is drawn as a user with a cover image, a nickname and an age/city
 * line. It also gets an action button chosen from live, accost or chat, and two verification
 * badges.
 */
package com.meldatra.tmyl.view9.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.TextHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

public class V9RecommendAdapter extends BaseQuickAdapter<RecommendVO, BaseViewHolder> implements LoadMoreModule {
    public V9RecommendAdapter() {
        super(R.layout.item_recommend_v9, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendVO item) {
        bindRecommend(helper, item);
    }

    protected void bindRecommend(BaseViewHolder holder, RecommendVO recommendVO) {
        // Every item must be a HomeUserVO at runtime, or this cast throws ClassCastException.
        HomeUserVO userVO = (HomeUserVO) recommendVO;
        ImageView imageView = holder.getView(R.id.item_recommend_head);


        // The small video cover is used when it is non-empty; otherwise the avatar is shown.
        String url = TextUtils.isEmpty(userVO.getVideoCoverMin()) ? userVO.getAvatar() : userVO.getVideoCoverMin();
        ImageLoader.load(url, imageView);
        holder.setText(R.id.item_recommend_nickname, userVO.getNickname());

        TextView mTvAgeCity = holder.getView(R.id.tv_age_city);
        StringBuilder mAgeCityStr = new StringBuilder();
        // With age 25 and a city, the line reads "25岁 丨 " followed by the city passed through
        // TextHelper.textRestrict with limit 5; with an empty city it is just "25岁".
        if (!TextUtils.isEmpty(userVO.getCity())) {
            mAgeCityStr.append(userVO.getAge());
            mAgeCityStr.append("岁 丨 ");
            mAgeCityStr.append(TextHelper.textRestrict(userVO.getCity(), 5));
        } else {
            mAgeCityStr.append(userVO.getAge());
            mAgeCityStr.append("岁");
        }
        mTvAgeCity.setText(mAgeCityStr.toString());

        ImageView btnView = holder.getView(R.id.item_recommend_btn);
        // Order matters: a non-empty room id shows the live tip and live icon whatever the gender.
        // Only after that does a male current user see the accost icon for users who allow it, and
        // every other case gets the chat icon.
        if (!TextUtils.isEmpty(userVO.getRoomId())) {
            holder.setGone(R.id.home_living_tip, false);
            btnView.setImageResource(R.drawable.ic_home_living_v9);
        } else if (UserManager.getInstance().getUser().getGender() == Gender.MALE && userVO.isEnableAccost()) {
            holder.setGone(R.id.home_living_tip, true);
            btnView.setImageResource(R.drawable.ic_home_accost_oranget_v9);
        } else {
            holder.setGone(R.id.home_living_tip, true);
            btnView.setImageResource(R.drawable.ic_home_chat_oranget_v9);
        }
        // setGone(id, true) hides the view, so each badge appears only when its verification flag
        // is true.
        holder.setGone(R.id.real_name_tip, !userVO.isFaceVerify());
        holder.setGone(R.id.real_person_tip, !userVO.isAvatarVerify());
    }
}
