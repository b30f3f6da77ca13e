/*
 * Binds member rows with an optional initial-letter index header, avatar, nickname, a role badge,
 * an age and gender badge, and a prestige badge. When the index is enabled, each row compares its
 * name's first letter with the previous item's, so a letter header appears only at the start of
 * each letter group and the data must already be sorted by that letter.
 */
package com.meldatra.tmyl.view.adapter.family;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.MemberListVO;
import com.meldatra.tmyl.comm.ImageLoader;

import org.jetbrains.annotations.NotNull;

import top.androidman.SuperButton;

public class FamilyGifMemberAdapter extends BaseQuickAdapter<MemberListVO, BaseViewHolder> {

    /**
     * When true, the letter header is hidden on every row and no name comparison happens.
     */
    private boolean hideIndex;

    public FamilyGifMemberAdapter(int layoutResId,boolean hideIndex) {
        super(layoutResId);
        this.hideIndex = hideIndex;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberListVO item) {
        bindItem(holder, item);
    }

    protected void bindItem(@NotNull BaseViewHolder holder, MemberListVO item) {
        if (hideIndex) {
            holder.setGone(R.id.item_familymember_index,true);
        }else {
            // The code treats layout position p as data index p-1, which implies one row above the
            // data. Position 1 always shows its letter. For example, Amy, adam and Bob at
            // positions 1–3 show A, then nothing (A equals A ignoring case), then B. The name word
            // must be non-empty, because substring(0,1) throws on an empty string.
            if (holder.getLayoutPosition()!=1&&getData().get(holder.getLayoutPosition()-2).getNameWord().substring(0,1).toUpperCase().equals(item.getNameWord().substring(0,1).toUpperCase())) {
                holder.setGone(R.id.item_familymember_index,true);
            }else {
                holder.setGone(R.id.item_familymember_index, false);
                holder.setText(R.id.item_familymember_index, item.getNameWord().substring(0,1).toUpperCase());
            }
        }
        ImageView avatar = holder.getView(R.id.item_familymember_avatar);
        holder.setText(R.id.item_familymember_nickname,item.getNickName());
        ImageLoader.loadAvatar(item.getAvatar(),avatar);

        SuperButton sb_role = holder.getView(R.id.item_familymember_postion);
        // Only owner, deputy and elder get a role badge. Any other role, including null, hides it.
        if (item.getRole() == FamilyRole.OWNER||item.getRole() == FamilyRole.DEPUTY||item.getRole() == FamilyRole.ELDER){
            sb_role.setVisibility(View.VISIBLE);
            sb_role.setText(item.getRole().getDesc());
            sb_role.setBackgroundResource(item.getRole().getLableBgId());
        }else {
            sb_role.setVisibility(View.GONE);
        }
        SuperButton sb_sexage = (SuperButton) holder.getView(R.id.item_familygxranking_sex);
        sb_sexage.setText(""+item.getAge());
        // Any gender other than male, including null, gets the pink female style.
        if (item.getGender() == Gender.MALE) {
            sb_sexage.setNormalColor(Color.parseColor("#41CBFA"));
            sb_sexage.setIcon(getContext().getResources().getDrawable(R.drawable.ic_sex_male_white));
        } else {
            sb_sexage.setNormalColor(Color.parseColor("#FB5C7D"));
            sb_sexage.setIcon(getContext().getResources().getDrawable(R.drawable.ic_sex_female_white));
        }

        SuperButton sb_contribution = holder.getView(R.id.item_familymember_contribution);
        // A null or empty prestige hides the contribution badge rather than showing blank text.
        if (TextUtils.isEmpty(item.getTotalPrestige())){
            sb_contribution.setVisibility(View.GONE);
        }else {
            sb_contribution.setVisibility(View.VISIBLE);
            sb_contribution.setText(item.getTotalPrestige());
        }

    }
}
