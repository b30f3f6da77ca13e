/*
 * Binds each recommended theme to a card with a cover image, title, description, interest count
 * and like button. Inside each card it nests a horizontal list of up to three interested users'
 * avatars. The inner DatingThemeUserAdapter is rebuilt on every bind from that row's users, so a
 * recycled card never keeps another theme's avatars. Taps on the like icon are delivered through
 * the outer adapter's item-child click listener.
 */
package com.meldatra.tmyl.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.RecommendTheme;
import com.meldatra.tmyl.bean.response.SimpleUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DatingThemeDetailAdapter extends BaseQuickAdapter<RecommendTheme, BaseViewHolder> {

    public DatingThemeDetailAdapter(List data) {
        super(R.layout.item_datingthemedetail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendTheme item) {
        ImageView iv = helper.getView(R.id.item_datingthemedetail_img_cover);
        ImageLoader.load(item.getBgImg(), iv);
        helper.setText(R.id.item_datingthemedetail_txt_title, item.getTitle());
        helper.setText(R.id.item_datingthemedetail_txt_desc, item.getDescription());
        helper.setText(R.id.item_datingthemedetail_txt_like_cnt, "" + item.getInterestCount());
        // show at most three interested users
        List<SimpleUser> temp;
        // subList returns a view of the bean's own list, not a copy; with five users it covers
        // indexes 0 to 2.
        if (item.getInterestUsers().size() > 3) {
            temp = item.getInterestUsers().subList(0, 3);
        } else {
            temp = item.getInterestUsers();
        }
        DatingThemeUserAdapter datingThemeUserAdapter = new DatingThemeUserAdapter(temp);
        RecyclerView recyclerViewUser = helper.getView(R.id.item_datingthemedetail_recyclerUserView);
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        recyclerViewUser.setAdapter(datingThemeUserAdapter);

        ImageView like = helper.getView(R.id.item_datingthemedetail_img_dating_like);
        // The selected state marks that the current user already shows interest, so a state-based
        // icon can draw differently.
        like.setSelected(item.isMeInterest());
        helper.addOnClickListener(R.id.item_datingthemedetail_img_dating_like);
    }

    /**
     * Inner, non-static adapter for the avatar strip; each instance only holds the trimmed list it
     * was built with.
     */
    final class DatingThemeUserAdapter extends BaseQuickAdapter<SimpleUser, BaseViewHolder> {

        public DatingThemeUserAdapter(List data) {
            super(R.layout.item_datingthemedetail_userhead, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, SimpleUser item) {
            CircleImageView iv = helper.getView(R.id.item_datingthemedetail_userhead_img);
            ImageLoader.load(item.getAvatar(), iv);
        }
    }
}
