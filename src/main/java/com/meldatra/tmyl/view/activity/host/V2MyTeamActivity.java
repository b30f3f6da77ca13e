/*
 * Shows the user's team screen: it asks MyTeamPresenter for the team data, switches a
 * loading/retry overlay as the presenter reports progress, and fills the header, level list and a
 * two-page pager once showMyTeam delivers a MyTeamResponse. The response is kept in teamResponse
 * so the rule button can show its rule text later. The pager's pages are swapped only through the
 * radio group, which is hooked up in showMyTeam together with the pages.
 */
package com.meldatra.tmyl.view.activity.host;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.bean.emums.TeamSubType;
import com.meldatra.tmyl.bean.response.MyTeamResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MyTeamContract;
import com.meldatra.tmyl.presenter.MyTeamPresenter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.adapter.MyTeamLevelAdapter;
import com.meldatra.tmyl.view.fragment.host.MyTeamSubFragment;
import com.meldatra.tmyl.view.widget.BTextView;

import java.util.ArrayList;
import java.util.List;

import top.androidman.SuperButton;

/**
 * @desc : 我的团队
 */
public class V2MyTeamActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyTeamContract.View2 {

    @BindView(R.id.myteam_rule)
    SuperButton myteamRule;
    @BindView(R.id.myteam_level_icon)
    ImageView myteamLevelIcon;
    @BindView(R.id.myteam_level_tv)
    TextView myteamLevelTv;
    @BindView(R.id.myteam_level)
    TextView myteamLevel;
    @BindView(R.id.myteam_list)
    RecyclerView myteamList;
    @BindView(R.id.myteam_invite_link)
    BTextView myteamInviteLink;
    @BindView(R.id.myteam_invite_post)
    BTextView myteamInvitePost;
    @BindView(R.id.myteam_viewpager)
    ViewPager2 myteamViewpager;
    @BindView(R.id.myteam_incomedetail)
    RadioButton myteamIncomedetail;
    @BindView(R.id.myteam_count)
    RadioButton myteamCount;
    @BindView(R.id.myteam_group)
    RadioGroup myteamGroup;

    /**
     * Created again on every showMyTeam call, so each load replaces the previous list contents.
     */
    private MyTeamLevelAdapter levelAdapter;

    /**
     * Must exist before loadMyTeam runs, because the presenter's empty and error callbacks go
     * straight to it.
     */
    private LoadingAndRetryManager loadingManager;
    private FamilyRankingPagerAdapter viewPagerAdapter;
    private MyTeamResponse teamResponse;

    /**
     * The two invite buttons open the same share dialog for ShareEntry.MY_TEAM and differ only in
     * the last argument, 1 for the link and 0 for the poster.
     */
    @SingleClick
    @OnClick({R.id.myteam_rule, R.id.myteam_invite_link, R.id.myteam_invite_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myteam_rule:
                // The rule text comes from the response stored by showMyTeam.
                ToastHelper.getInstance().showRuleDialog(getActivity(),
                        getString(R.string.host_team_rule),
                        teamResponse.getRule(),
                        getString(R.string.i_know), null);
                break;
            case R.id.myteam_invite_link:
                ToastHelper.getDialogHelper().showShareDialog(getSupportFragmentManager(), ShareEntry.MY_TEAM, 1);
                break;
            case R.id.myteam_invite_post:
                ToastHelper.getDialogHelper().showShareDialog(getSupportFragmentManager(), ShareEntry.MY_TEAM, 0);

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2myteam;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.my_team);
        // The overlay is set up before the first request so any result can switch it; the retry
        // view's click runs the same loadMyTeam call as the initial load.
        loadingManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
                    private void retryLoad(View v) {
                        ((MyTeamPresenter) presenter).loadMyTeam();
                    }

                    @Override
                    public void bindRetryView(View retryView) {
                        retryView.setOnClickListener(this::retryLoad);
                    }
                });
        ((MyTeamPresenter) presenter).loadMyTeam();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to a page index through TeamSubType.getTabValue, and false jumps
        // straight to the page without a scroll animation.
        switch (checkedId) {
            case R.id.myteam_count:
                myteamViewpager.setCurrentItem(TeamSubType.TEAM_MEMBER.getTabValue(), false);
                break;
            case R.id.myteam_incomedetail:
                myteamViewpager.setCurrentItem(TeamSubType.INCOME_DETAIL.getTabValue(), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMyTeamEmpty() {
        // An empty result keeps the loading layout on screen rather than showing content.
        loadingManager.showLoading();
    }

    @Override
    public void showMyTeamError(String error) {
        // Shows the retry layout so a tap on it reloads, and shows the error text as a toast.
        loadingManager.showRetry();
        ToastHelper.getToast().show(this, error);
    }

    @Override
    public void showMyTeam(MyTeamResponse data) {
        this.teamResponse = data;
        loadingManager.showContent();
        // The pair's first value goes to the level label and its second to the level value.
        myteamLevelTv.setText(data.getPair().first);
        myteamLevel.setText(data.getPair().second);
        levelAdapter = new MyTeamLevelAdapter(R.layout.item_myteamlevel, data.getTeams());
        // Turning off vertical scrolling stops the list from scrolling on its own.
        myteamList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myteamList.setAdapter(levelAdapter);
        List<Fragment> fragments = new ArrayList<>();
        // One page per TeamSubType, in declaration order, each reading its type from the "type"
        // argument; getTabValue must equal the value's position here, e.g. if INCOME_DETAIL is
        // declared first, its tab value must be 0 to select its page.
        for (TeamSubType item : TeamSubType.values()) {
            MyTeamSubFragment fragment = new MyTeamSubFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", item);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Registered only once data has arrived, so radio changes before that do not move the
        // pager.
        myteamGroup.setOnCheckedChangeListener(this);
        viewPagerAdapter = new FamilyRankingPagerAdapter(this,fragments);
        // With the limit equal to the page count, every page stays created while it is off screen.
        myteamViewpager.setOffscreenPageLimit(fragments.size());
        // Swiping is off, so the radio group is the only way to change pages.
        myteamViewpager.setUserInputEnabled(false);
        myteamViewpager.setAdapter(viewPagerAdapter);
        // Income detail is the page selected after each load.
        myteamViewpager.setCurrentItem(TeamSubType.INCOME_DETAIL.getTabValue(), false);
    }

    @Override
    public MyTeamPresenter createPresenter() {
        return new MyTeamPresenter();
    }



}
