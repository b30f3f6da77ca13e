/*
 * Binds one wish list row with gift name, icon and progress (count out of num) on a disabled
 * SeekBar. It also fills a horizontal contributor list padded to three entries and sets a rank
 * badge for the first three positions. The "complete" label is hidden when the logged-in user's id
 * equals the uid given at construction. Otherwise it shows either a reached state or a
 * help-them-reach prompt, chosen by isFinished. Each bind builds a fresh LinearLayoutManager and
 * WishContributionUserAdapter for the nested list.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.ContributionUser;
import com.meldatra.tmyl.bean.other.WishInfo;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;

public class AnchorWishListDialogAdapter extends BaseQuickAdapter<WishInfo, BaseViewHolder> {
    /**
     * The uid of the list's owner, compared with the current user's id on every bind.
     */
    private String  userId;

    public AnchorWishListDialogAdapter(int layoutResId, String uid) {
        super(layoutResId);
        this.userId = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, WishInfo item) {
        bindWish(helper, item);
    }

    protected void bindWish(BaseViewHolder helper, WishInfo item) {
        // equals is called on the current user's id, so that id must not be null when a row is
        // bound.
        if (UserManager.getInstance().getUser().getId().equals(userId)) {
            helper.setGone(R.id.complete,true);
        } else {
            helper.setGone(R.id.complete,false);
        }
        helper.setText(R.id.wish_gift_name, item.getGiftName());
        ImageView mWishGiftImg = helper.getView(R.id.wish_gift_img);
        // A finished wish shows wish_gift_imgdef and the reached style; an unfinished one hides it
        // and shows the prompt style.
        if(item.isFinished()){
            helper.setGone(R.id.wish_gift_imgdef,false);
            helper.setBackgroundResource(R.id.complete, R.drawable.bg_user_profile_card_complete);
            helper.setText(R.id.complete,R.string.have_reached);
        }else {
            helper.setGone(R.id.wish_gift_imgdef,true);
            helper.setBackgroundResource(R.id.complete, R.drawable.bg_user_profile_card_level);
            helper.setText(R.id.complete,getContext().getResources().getString(R.string.help_them_reach));
        }

        ImageLoader.load(item.getIcon(), mWishGiftImg);
        // The two texts read together as progress, e.g. count 3 and num 10 show "3" and "/10".
        helper.setText(R.id.num, "/"+item.getNum());
        helper.setText(R.id.count, ""+item.getCount());
        SeekBar mTotalLiveTimeAccumulatedSeekBar = helper.getView(R.id.totalLiveTimeAccumulatedSeekBar);
        // num and count are cast to int, so num 10 and count 3 give max 10 and progress 3. The bar
        // is disabled so it only displays progress and cannot be dragged.
        mTotalLiveTimeAccumulatedSeekBar.setMax((int) item.getNum());
        mTotalLiveTimeAccumulatedSeekBar.setProgress((int) item.getCount());
        mTotalLiveTimeAccumulatedSeekBar.setClickable(false);
        mTotalLiveTimeAccumulatedSeekBar.setEnabled(false);
        RecyclerView mContributionUser = helper.getView(R.id.ContributionUser);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContributionUser.setLayoutManager(linearLayoutManager);
        // Lists shorter than three are padded to three entries with one shared empty
        // ContributionUser. For example, one contributor gets two blanks. When the item has a list,
        // the padding is added to it, so it stays across rebinds.
        List<ContributionUser> contributions = item.getContributions() != null ? item.getContributions() : new ArrayList<ContributionUser>();
        if(contributions.size() == 0){
            ContributionUser mContributionUser1 = new ContributionUser();
            contributions.add(mContributionUser1);
            contributions.add(mContributionUser1);
            contributions.add(mContributionUser1);
        }else if(contributions.size() == 1){
            ContributionUser mContributionUser1 = new ContributionUser();
            contributions.add(mContributionUser1);
            contributions.add(mContributionUser1);
        }else if(contributions.size() == 2){
            ContributionUser mContributionUser1 = new ContributionUser();
            contributions.add(mContributionUser1);
        }
        // A new adapter is built per bind, over the padded list, so the row always shows three
        // contributor slots.
        mContributionUser.setAdapter(new WishContributionUserAdapter(R.layout.wishcontributionuseradapter,contributions));

        ImageView mWishNumber = helper.getView(R.id.wish_number);
        // Only positions 0, 1 and 2 set a rank image; other positions leave the ImageView as it
        // was.
        if(helper.getPosition() == 0){
            mWishNumber.setImageResource(R.drawable.item_anchor_wish_list_postion1);
        }else if(helper.getPosition() == 1){
            mWishNumber.setImageResource(R.drawable.item_anchor_wish_list_postion2);
        }else if(helper.getPosition() == 2){
            mWishNumber.setImageResource(R.drawable.item_anchor_wish_list_postion3);
        }
    }
}
