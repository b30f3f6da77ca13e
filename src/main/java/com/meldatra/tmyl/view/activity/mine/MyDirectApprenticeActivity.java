/*
 * Lists the user's team members, either apprentices or invitees, in four tabs, one per member
 * level. initView reads the "type" extra to choose the mode and title, then asks TeamPresenter for
 * the members. The answer arrives in showTeamMembers, which builds one fragment per level and
 * joins the ViewPager2 and the tab strip. The same type string is passed on to every fragment and
 * to the records screen.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.InviteScenes;
import com.meldatra.tmyl.bean.emums.NoviceType;
import com.meldatra.tmyl.bean.request.HostTeamRequest;
import com.meldatra.tmyl.bean.response.TeamMemberResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.TeamContract;
import com.meldatra.tmyl.presenter.TeamPresenter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.mine.MyDirectApprenticePrepareFragment;
import com.meldatra.tmyl.view.fragment.mine.MyDirectApprenticePrepareFragment2;

import java.util.ArrayList;

public class MyDirectApprenticeActivity extends BaseActivity implements TeamContract.TeamView {
    @BindView(R.id.sendgift_tablayout)
    SlidingTabLayout2 sendgiftTablayout;

    @BindView(R.id.sendgift_viewpager)
    ViewPager2 viewPager;

    @BindView(R.id.addTeam)
    TextView addTeam;

    /**
     * Rebuilt on each showTeamMembers call, in the same order as the tab titles.
     */
    ArrayList<Fragment> fragments;

    NoviceType noviceType;
    /**
     * Raw "type" extra, kept so that it can be passed on to the fragments and to
     * TeamCriminalRecordsActivity.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydirectapprentice;
    }

    @Override
    public TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        String title;
        // Only the exact value "BAISHI" selects apprentice mode; any other value gives invite
        // mode.
        if (type.equals("BAISHI")){
            title = getString(R.string.title_my_direct_apprentice_baishi);
            noviceType = NoviceType.APPRENTICE;
        }else {
            title = getString(R.string.title_my_direct_apprentice);
            noviceType = NoviceType.INVITE;
        }
       setTitleText(title);
       // The records screen gets the same type, so it shows records for the same mode.
       setRightText(getString(R.string.criminal_records), v ->{
           Bundle bundle1 = new Bundle();
           bundle1.putString("type",type);
           launchActivity(TeamCriminalRecordsActivity.class,bundle1);
       });
        ((TeamPresenter) presenter).loadTeamMember(new HostTeamRequest(noviceType));
        if (UserManager.getInstance().getUser().getInsignia().getHostLevel() == HostLevel.NORMAL) {
            addTeam.setVisibility(View.GONE);
        }else {
            addTeam.setVisibility(View.GONE);
        }
    }

    @SingleClick
    @OnClick(R.id.addTeam)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTeam:
                ToastHelper.getInviteDialogHelper().showInviteDialog(getSupportFragmentManager(), InviteScenes.INVITE_NOVICE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String error){
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void showTeamMembers(TeamMemberResponse data) {
        dismissLoadingDialog();
        // Each title is a label with the list size in brackets. For example, three entries in
        // getNormal() give "预备(3)" as the first tab.
        String[] tabTitles = new String[]{
                "预备("+data.getNormal().size()+")",
                "认证("+data.getMember1().size()+")",
                "高级("+data.getMember2().size()+")",
                "王牌("+data.getMember3().size()+")"};

        fragments = new ArrayList<>();
        // The first tab uses a different fragment class from the other three, which share
        // MyDirectApprenticePrepareFragment2.
        MyDirectApprenticePrepareFragment myDirectApprenticePrepareFragment = new MyDirectApprenticePrepareFragment();
        myDirectApprenticePrepareFragment.setTypeAndList(type,data.getNormal());

        MyDirectApprenticePrepareFragment2 myDirectApprenticePrepareFragment2 = new MyDirectApprenticePrepareFragment2();
        myDirectApprenticePrepareFragment2.setTypeAndList(type,data.getMember1());

        MyDirectApprenticePrepareFragment2 myDirectApprenticePrepareFragment3 = new MyDirectApprenticePrepareFragment2();
        myDirectApprenticePrepareFragment3.setTypeAndList(type,data.getMember2());

        MyDirectApprenticePrepareFragment2 myDirectApprenticePrepareFragment4 = new MyDirectApprenticePrepareFragment2();
        myDirectApprenticePrepareFragment4.setTypeAndList(type,data.getMember3());
        fragments.add(myDirectApprenticePrepareFragment);
        fragments.add(myDirectApprenticePrepareFragment2);
        fragments.add(myDirectApprenticePrepareFragment3);
        fragments.add(myDirectApprenticePrepareFragment4);
        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, four, so every tab's fragment stays alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());
        // The titles are matched to pages by position, so the title array and the fragment list
        // must stay in the same order.
        sendgiftTablayout.setViewPager(viewPager, tabTitles);
        sendgiftTablayout.setCurrentTab(0);
        // Selecting a tab moves the pager to it; reselecting the current tab does nothing.
        sendgiftTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    protected void initStatusBar() {

    }
}
