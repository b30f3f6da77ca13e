/*
 * Shows one team member's details. initData passes the intent's "id" extra to the presenter, which
 * answers through showMemberDetails or showMemberDetailsError. On success it builds two fragment
 * pages for a ViewPager2 linked to a sliding tab bar, fills the header views and keeps the
 * details, which the click handler needs to open a private chat. Money amounts arrive in
 * hundredths and are divided by 100 before formatting.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.NumberUtils;
import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.NoviceType;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.DiscipleDetailsContract;
import com.meldatra.tmyl.presenter.DiscipleDetailsPresenter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.mine.DiscipleDetailsFragment;
import com.meldatra.tmyl.view.widget.BTextView;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class DiscipleDetailsActivity extends BaseActivity<DiscipleDetailsPresenter> implements DiscipleDetailsContract.View2 {

    @BindView(R.id.DiscipleDetails)
    LinearLayout DiscipleDetails;
    @BindView(R.id.sendgift_tablayout)
    SlidingTabLayout2 sendgiftTablayout;
    @BindView(R.id.sendgift_viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.type)
    TextView TvType;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickname)
    BTextView nickname;
    @BindView(R.id.uid)
    TextView uid;
    @BindView(R.id.todayLiveTime)
    BTextView todayLiveTime;
    @BindView(R.id.liveAmount)
    BTextView liveAmount;
    @BindView(R.id.relegationTask1)
    BTextView relegationTask1;
    @BindView(R.id.relegationTask2)
    BTextView relegationTask2;
    @BindView(R.id.toDayViolationCount)
    BTextView toDayViolationCount;
    @BindView(R.id.totalAmount)
    TextView totalAmount;

    private String teamMemberId;
    private String type;
    /**
     * Stays null until showMemberDetails gets a non-null result; until then onViewClicked does
     * nothing.
     */
    TeamMemberDetails memberDetails;
    ArrayList<Fragment> fragments;

    @Override
    public DiscipleDetailsPresenter createPresenter() {
        return new DiscipleDetailsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.discipledetails));
        type = getIntent().getStringExtra("type");
        teamMemberId = getIntent().getStringExtra("id");
        // The request starts in initData, so the content views stay unfilled until the presenter
        // calls back.
        presenter.loadDiscipleDetails(teamMemberId);
    }

    @Override
    public void onMemberDetailsLoaded() {
        // Shows the waiting indicator; showMemberDetails and showMemberDetailsError each hide it
        // again.
        showLoading(R.string.waitting);
    }

    @Override
    public void showMemberDetailsError(String errorMsg) {
        // Hides the indicator before the toast so the error message is not covered.
        hideLoading();
        ToastHelper.getInstance().show(getActivity(), errorMsg);
    }

    // Click throttling is woven in by SingleClickAspect.
    @OnClick({R.id.remind_started})
    public void onViewClicked(View view) {
        // Only remind_started is bound to this handler, but the id check keeps other views from
        // triggering a chat.
        if (view.getId() == R.id.remind_started) {
            if (memberDetails != null) {
                // Opens a private conversation with the member, keyed by the uid from the loaded
                // details.
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, memberDetails.getUid(),
                        ChatSource.OTHER);
            }
        }
    }

    @Override
    public void showMemberDetails(TeamMemberDetails memberDetails) {
        // Hides the indicator even when the result is null; a null result leaves the tabs and
        // header empty.
        hideLoading();
        if (memberDetails != null) {
            // Each call builds a new list and adapter, so a repeated result replaces the pages
            // instead of adding more.
            fragments = new ArrayList<>();

            DiscipleDetailsFragment fragment = new DiscipleDetailsFragment();
            // The two pages differ only in the type string they get for the same uid; their order
            // has to match the tab titles in array_disciople.
            fragment.setTypeAndUid("1", memberDetails.getUid());
            fragments.add(fragment);

            fragment = new DiscipleDetailsFragment();
            fragment.setTypeAndUid("2", memberDetails.getUid());
            fragments.add(fragment);

            FamilyRankingPagerAdapter rankListPagerAdapter = new FamilyRankingPagerAdapter(DiscipleDetailsActivity.this, fragments);
            viewPager.setAdapter(rankListPagerAdapter);
            // With the limit equal to the page count, here 2, both pages stay created and are not
            // rebuilt when the user swipes between them.
            viewPager.setOffscreenPageLimit(rankListPagerAdapter.getItemCount());

            sendgiftTablayout.setViewPager(viewPager, getResources().getStringArray(R.array.array_disciople));
            sendgiftTablayout.setCurrentTab(0);
            sendgiftTablayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tapping a tab moves the pager to the matching page.
                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            // Stored only here, so the chat shortcut turns on once a valid result has arrived.
            this.memberDetails = memberDetails;
            ImageLoader.loadImage(memberDetails.getAvatar(), avatar);
            nickname.setText(memberDetails.getNickname());
            uid.setText("ID:" + memberDetails.getUid());
            todayLiveTime.setText(memberDetails.getTodayLiveTime() + "");
            // Converts hundredths to whole units: a liveAmount of 12345 becomes 123.45 before
            // NumberUtils.format.
            liveAmount.setText(NumberUtils.format(memberDetails.getLiveAmount() / 100.0));
            totalAmount.setText(NumberUtils.format(memberDetails.getTotalAmount() / 100.0));
            toDayViolationCount.setText(String.valueOf(memberDetails.getToDayViolationCount()));
            // Without a relegation task both views keep the text from the layout.
            if (memberDetails.getRelegationTask() != null) {
                // The value is cast to int and so truncated: a value of 3.7 with max 5 shows "3/"
                // in one view and "5" in the next.
                relegationTask1.setText(String.valueOf((int) memberDetails.getRelegationTask().getValue()) + "/");
                relegationTask2.setText(String.valueOf(memberDetails.getRelegationTask().getMax()));
            }
            // Any type other than APPRENTICE, including null, shows the invite text.
            if (memberDetails.getNoviceType() == NoviceType.APPRENTICE) {
                TvType.setText(getString(R.string.straight_to_baishi));
            } else {
                TvType.setText(getString(R.string.straight_to_invite));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discipledetails;
    }
}
