/*
 * Renders a family detail screen as a two-type list: type 0 rows show the family's level,
 * prestige, rankings, progress bar, admin strip and member count, and type 1 rows host a two-page
 * ranking ViewPager2 switched by a radio group. Both binders and the shared click listener read
 * the single detail field, so setDetail must run before the list binds, or the first getter call
 * on it throws a NullPointerException. The nested admin adapter and the pager are created only on
 * a view's first bind and reused afterwards. Taps on base-info views go through one listener that
 * opens a web page or a ranking or member screen for the family id.
 */
package com.meldatra.tmyl.view.adapter.family;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.other.FamilyDetailMultipleEntity;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberAdmin;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.activity.family.FamilyDetailAllRankingActivity;
import com.meldatra.tmyl.view.activity.family.FamilyGxRankingFragment;
import com.meldatra.tmyl.view.activity.family.FamilyMemberActivity;
import com.meldatra.tmyl.view.activity.family.FamilyRankingActivity;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.FriendRankingFragment;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

import top.androidman.SuperButton;

public class FamilyDetailAdapter extends BaseMultiItemQuickAdapter<FamilyDetailMultipleEntity, BaseViewHolder> {

    /**
     * Shared by both row binders and the click listener; it is null until setDetail is called.
     */
    FamilyDetailResponse detail;
    /**
     * Hosts the pager's fragments and is the context used to start the member list screen.
     */
    FragmentActivity activity;

    /**
     * One listener instance is attached to every clickable base-info view and dispatches on view
     * id, so the title and the value of each ranking open the same screen.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_level:
                case R.id.tv_weiwang:
                    String urlFamilyPrestigeExplain = "common/prestigeExplain.html?c=%s";
                    // Owners get a different explanation page. Every other role, including null,
                    // keeps the default path.
                    if (detail.getRole() == FamilyRole.OWNER){
                        urlFamilyPrestigeExplain = "common/ownerPrestigeExplain.html?c=%s";
                    }
                    HybridRouter.openWebPage(getContext(),
                            null,
                            urlFamilyPrestigeExplain, true, false);
                    break;
                case R.id.tv_ranking_week:
                case R.id.tv_ranking_week_title:
                    // Weekly and daily ranking taps differ only in the rank type passed with the
                    // same family id.
                    FamilyRankingActivity.start(getContext(), detail.getFamilyId(), FamilyRankType.RANK_WEEK);
                    break;
                case R.id.tv_ranking_day_title:
                case R.id.tv_ranking_day:
                    FamilyRankingActivity.start(getContext(), detail.getFamilyId(), FamilyRankType.RANK_DAY);
                    break;
                case R.id.tv_member_all:
                    FamilyMemberActivity.start(activity, detail.getFamilyId(), detail.getRole(), detail.isMyFamily(), false);
                    break;
            }
        }
    };

    /**
     * Item types 0 and 1 map to the base-info and ranking layouts, and bindItem switches on these
     * same numbers, so entities must report one of them.
     */
    public FamilyDetailAdapter(List<FamilyDetailMultipleEntity> list, FragmentActivity activity) {
        super(list);
        this.activity = activity;
        addItemType(0, R.layout.item_family_detail_baseinfo);
        addItemType(1, R.layout.item_family_detail_ranking);
    }

    /**
     * Only stores the reference. Rows already on screen keep their old values until the adapter is
     * told to rebind.
     */
    public void setDetail(FamilyDetailResponse detail) {
        this.detail = detail;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FamilyDetailMultipleEntity item) {
        bindItem(holder, item);
    }

    /**
     * Item types other than 0 and 1 fall through the switch and leave the holder unbound.
     */
    protected void bindItem(@NotNull BaseViewHolder holder, FamilyDetailMultipleEntity item) {
        switch (item.getItemType()) {
            case 0:
                bindBaseInfo(holder);
                break;
            case 1:
                bindRanking(holder);
                break;
        }
    }

    private void bindBaseInfo(@NotNull BaseViewHolder holder) {
        // 等级
        holder.setText(R.id.tv_level, "LV." + detail.getFamilyLever());
        // 声望
        holder.setText(R.id.tv_weiwang, detail.getTotalPrestige());
        // 获取本周和今天排名
        holder.setText(R.id.tv_ranking_week, detail.getRankWeek());
        holder.setText(R.id.tv_ranking_day, detail.getRankDay());
        // 设置进度条
        ProgressBar pbWeiWang = ((ProgressBar) holder.getView(R.id.pb_weiwang));
        pbWeiWang.setMax(100);
        // The percentage is a fraction scaled to the 0–100 bar and truncated by the int cast. For
        // example, 0.375 gives 37.5, which becomes 37.
        pbWeiWang.setProgress((int)(detail.getNextLevelPercentage() * 100.0));
        // 下个等级展示
        holder.setText(R.id.tv_weiwang_level_title, detail.getNextLevelPrestige());
        holder.setText(R.id.tv_weiwang_nextlevel, detail.getNextLevel());

        // Each title is two spans: a 17sp dark label followed by an 11sp grey head count. A null
        // admin list counts as 0, so three admins show as 管理员(3人).
        SpanUtils.with((TextView) holder.getView(R.id.tv_manager_title))
                .setFontSize(17, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append("管理员")
                .setFontSize(11, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(String.format("(%d人)", detail.getListAdmin() != null ? detail.getListAdmin().size() : 0))
                .create();

        SpanUtils.with((TextView) holder.getView(R.id.tv_member_info))
                .setFontSize(17, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append("成员信息")
                .setFontSize(11, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(String.format("(%d人)", detail.getMemberCount()))
                .create();

        // 管理员
        RecyclerView managerList = (RecyclerView) holder.getView(R.id.manager_list);
        // The horizontal layout manager and admin adapter are built only on this view's first
        // bind. Later binds reuse the adapter and only swap in the current admin list through
        // replaceData.
        if (managerList.getAdapter() == null) {
            managerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            managerList.setAdapter(new BaseQuickAdapter<FamilyMemberAdmin, BaseViewHolder>(R.layout.item_family_adminlist, detail.getListAdmin()) {
                @Override
                protected void convert(@NotNull BaseViewHolder holder, FamilyMemberAdmin item) {
                    bindItem(holder, item);
                }

                protected void bindItem(@NotNull BaseViewHolder holder, FamilyMemberAdmin item) {
                    // The label text and background both come from the admin's role value.
                    holder.setText(R.id.tv_lable, item.getRole().getDesc());
                    holder.setBackgroundResource(R.id.tv_lable, item.getRole().getLableBgId());
                    ImageLoader.loadAvatar(item.getAvatar(), (ImageView) holder.getView(R.id.tv_avatar));
                    holder.setText(R.id.tv_name, item.getNickname());
                    SuperButton sb_sexage = (SuperButton) holder.getView(R.id.sb_sexage);
                    SuperButton sb_rich = (SuperButton) holder.getView(R.id.sb_rich);
                    sb_sexage.setText(""+item.getAge());
                    // Male admins get a blue badge and a wealth level label. Every other gender,
                    // including null, gets a pink badge and a charm level label.
                    if (item.getGender() == Gender.MALE) {
                        sb_sexage.setNormalColor(Color.parseColor("#41CBFA"));
                        sb_sexage.setIcon(getContext().getResources().getDrawable(R.drawable.ic_sex_male_white));
                        sb_rich.setNormalColor(Color.parseColor("#FFB200"));
                        sb_rich.setText("豪气LV"+item.getLevel());
                    } else {
                        sb_sexage.setNormalColor(Color.parseColor("#FB5C7D"));
                        sb_sexage.setIcon(getContext().getResources().getDrawable(R.drawable.ic_sex_female_white));
                        sb_rich.setNormalColor(Color.parseColor("#C467FF"));
                        sb_rich.setText("魅力M"+item.getLevel());
                    }
                }
            });
        } else {
            ((BaseQuickAdapter) managerList.getAdapter()).replaceData(detail.getListAdmin());
        }

        // Listeners are reattached on every bind. This is harmless because they are all the same
        // shared instance.
        holder.getView(R.id.tv_level).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_weiwang).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_ranking_week).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_ranking_week_title).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_ranking_day).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_ranking_day_title).setOnClickListener(onClickListener);
        holder.getView(R.id.tv_member_all).setOnClickListener(onClickListener);
    }

    /**
     * Everything runs only when the pager has no adapter yet. Later binds leave the fragments and
     * the family id they were given unchanged.
     */
    private void bindRanking(@NotNull BaseViewHolder holder) {
        ViewPager2 viewPager2 = (ViewPager2) holder.getView(R.id.viewpager2);
        if (viewPager2.getAdapter() == null) {
            // 页面切换
            RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.rg_tab);
            // Radio selection drives the page, because swiping is turned off below.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> FamilyDetailAdapter.switchTab(viewPager2, group, checkedId));
            // 初始化
            FamilyGxRankingFragment gongxianRankingFragment = new FamilyGxRankingFragment();
            Bundle giftFragmentArg = new Bundle();
            giftFragmentArg.putString("familyId", detail.getFamilyId());
            giftFragmentArg.putBoolean("preMode", true);
            gongxianRankingFragment.setArguments(giftFragmentArg);
            FriendRankingFragment friendRankingFragment = new FriendRankingFragment();
            Bundle friendFragmentArg = new Bundle();
            friendFragmentArg.putString("familyId", detail.getFamilyId());
            friendFragmentArg.putBoolean("preMode", true);
            friendRankingFragment.setArguments(friendFragmentArg);
            FamilyRankingPagerAdapter childFragmentPagerAdapter = new FamilyRankingPagerAdapter(activity, Arrays.asList(gongxianRankingFragment, friendRankingFragment));
            // With swiping disabled, pages change only through the radio group. Setting the
            // offscreen limit to the item count (2) keeps both fragments alive.
            viewPager2.setUserInputEnabled(false);
            viewPager2.setOffscreenPageLimit(childFragmentPagerAdapter.getItemCount());
            viewPager2.setAdapter(childFragmentPagerAdapter);
            // Starts on the contribution page with no animation, matching switchTab's index 0.
            viewPager2.setCurrentItem(0, false);
            // Fragment 内部排行查看全部
            holder.getView(R.id.tv_ranking_lookall).setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Passes the current page index so the full ranking screen opens on the tab
                    // the user was viewing.
                    FamilyDetailAllRankingActivity.start(getContext(), detail.getFamilyId(), viewPager2.getCurrentItem());
                }
            });
        }
    }

    /**
     * Maps the two radio ids to pages 0 and 1. Any other id leaves the page unchanged.
     */
    private static void switchTab(ViewPager2 viewPager, RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_gongxian:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_friend:
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

}
