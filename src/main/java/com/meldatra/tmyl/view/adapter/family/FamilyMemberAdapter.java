/*
 * Binds family member rows with avatar, nickname, a role badge for owner, deputy or elder, an age
 * and gender badge, and a prestige badge. A per-row more button appears only when the adapter
 * allows it and the row is not the logged-in user, which makes every bind read the current user
 * from UserManager.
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
import com.meldatra.tmyl.bean.vo.FamilyMemberVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;

import org.jetbrains.annotations.NotNull;

import top.androidman.SuperButton;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberVO, BaseViewHolder> {

    /**
     * When true, the more button is hidden on every row, including other members' rows.
     */
    private boolean hideMore;

    public FamilyMemberAdapter(int layoutResId,boolean hideMore) {
        super(layoutResId);
        this.hideMore = hideMore;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FamilyMemberVO item) {
        bindItem(holder, item);
    }

    protected void bindItem(@NotNull BaseViewHolder holder, FamilyMemberVO item) {

        // The button shows only if hideMore is false and the row's user id differs from the
        // logged-in user's id, so members never get the more action on themselves.
        holder.setVisible(R.id.item_familymember_more,!hideMore&&!TextUtils.equals(item.getUserId(), UserManager.getInstance().getUser().getId()));
        ImageView avatar = holder.getView(R.id.item_familymember_avatar);
        holder.setText(R.id.item_familymember_nickname,item.getNickName());
        ImageLoader.loadAvatar(item.getAvatar(),avatar);

        SuperButton sb_role = holder.getView(R.id.item_familymember_postion);
        if (item.getRole() == FamilyRole.OWNER||item.getRole() == FamilyRole.DEPUTY||item.getRole() == FamilyRole.ELDER){
            sb_role.setVisibility(View.VISIBLE);
            sb_role.setText(item.getRole().getDesc());
            // The badge colour is parsed from the role's hex string. Color.parseColor throws
            // IllegalArgumentException if that string is malformed.
            sb_role.setNormalColor(Color.parseColor(item.getRole().getLableBgColor()));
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
        // A null or empty prestige hides the contribution badge. Otherwise the badge shows the raw
        // prestige text.
        if (TextUtils.isEmpty(item.getTotalPrestige())){
            sb_contribution.setVisibility(View.GONE);
        }else {
            sb_contribution.setVisibility(View.VISIBLE);
            sb_contribution.setText(item.getTotalPrestige());
        }

    }
}
