package com.meldatra.tmyl.view8.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;

/**
 * A user row of the V8 feed. The button accosts (male viewer, accost allowed), enters the live room,
 * or opens a chat; what it does is left to the listener.
 */
public class RecommendItemProvider extends BaseItemProvider<RecommendVO> {

    public interface RecommendItemListener {
        void onRecommendButtonClick(HomeUserVO user, int position);
    }

    private final RecommendItemListener listener;

    public RecommendItemProvider(RecommendItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        return RecommendVO.TYPE_USER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_v8;
    }

    @Override
    public void convert(final BaseViewHolder helper, RecommendVO item) {
        final HomeUserVO user = (HomeUserVO) item;
        ImageLoader.displayImage(TextUtils.isEmpty(user.getVideoCoverMin()) ? user.getAvatar() : user.getVideoCoverMin(),
                (ImageView) helper.getView(R.id.item_recommend_head));
        helper.setText(R.id.item_recommend_nickname, user.getNickname());
        helper.setText(R.id.item_recommend_info, TextUtils.isEmpty(user.getCity()) ? user.getAge() + "岁" : user.getAge() + "岁 | " + user.getCity());
        helper.setText(R.id.item_recommend_des, user.getMomentSlogan());
        if (!TextUtils.isEmpty(user.getRoomId())) {
            helper.setText(R.id.item_recommend_btn, R.string.look_round);
        } else if (UserManager.getInstance().getUser().getGender() == Gender.MALE && user.isEnableAccost()) {
            helper.setText(R.id.item_recommend_btn, R.string.strikeUpAConversationWith);
        } else {
            helper.setText(R.id.item_recommend_btn, R.string.chat);
        }
        helper.getView(R.id.item_recommend_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecommendButtonClick(user, helper.getAdapterPosition());
            }
        });
    }
}
