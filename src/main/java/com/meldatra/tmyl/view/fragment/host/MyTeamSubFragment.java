/*
 * Shows one category of a user's team, chosen by the TeamSubType passed under the "type" argument,
 * as a reward line, a description and a member list. lazyInit asks TeamInfoPresenter to load data
 * for that type, and the presenter answers through the View2 callbacks. These switch a
 * loading-and-retry wrapper around the content between loading, retry and content states. When the
 * response says the section is hidden, only the empty-text view is shown.
 */
package com.meldatra.tmyl.view.fragment.host;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.TeamSubType;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MyTeamMemberDetailContract;
import com.meldatra.tmyl.presenter.TeamInfoPresenter;
import com.meldatra.tmyl.view.activity.host.MyTeamMemberActivity;
import com.meldatra.tmyl.view.adapter.MyTeamSubAdapter;
import com.meldatra.tmyl.view.widget.WrapHeightLinearLayoutManager;

public class MyTeamSubFragment extends BaseFragment implements MyTeamMemberDetailContract.View2 {
    /**
     * initPresenter returns this presenter, and the presenter field is later cast back to
     * TeamInfoPresenter, so an override must keep returning that type.
     */
    protected TeamInfoPresenter createPresenter() {
        return new TeamInfoPresenter();
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myteamsub;
    }

    @BindView(R.id.myteam_content)
    LinearLayout myteamContent;
    @BindView(R.id.myteamsub_award)
    TextView myteamsubAward;
    @BindView(R.id.myteamsub_des)
    TextView myteamsubDes;
    @BindView(R.id.myteamsub_list)
    RecyclerView myteamsubList;
    @BindView(R.id.myteamsub_list_empty)
    TextView myteamsubListEmpty;

    private MyTeamSubAdapter teamAdapter;
    private LoadingAndRetryManager loadingLayout;
    private TeamSubType teamType;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type is read only once. Both this method and lazyInit check for null, so whichever
        // runs first sets it, and the arguments must hold a "type" entry.
        if (teamType == null) {
            teamType = (TeamSubType) getArguments().getSerializable("type");
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        if (teamType == null) {
            teamType = (TeamSubType) getArguments().getSerializable("type");
        }
        // The wrapper is created here, so the presenter callbacks below must not arrive before
        // lazyInit has run.
        loadingLayout = LoadingAndRetryManager.generate(myteamContent, new LoadingAndRetryListener() {
            private void onRetryClick(View view) {
                ((TeamInfoPresenter) presenter).loadTeamInfo(teamType);
            }

            @Override
            public void setRetryEvent(View retryView) {
                // Retry reloads with the same teamType as the first request.
                retryView.setOnClickListener(view -> onRetryClick(view));
            }
        });
        ((TeamInfoPresenter) presenter).loadTeamInfo(teamType);
    }

    @Override
    public void showTeamMemberDetailEmpty() {
        loadingLayout.showLoading();
    }

    @Override
    public void showTeamMemberDetailError(String e) {
        loadingLayout.showRetry();
        ToastHelper.toast().showText(getActivity(), e);
    }

    @Override
    public void showTeamMemberDetail(MyTeamMemberResponse response) {
        loadingLayout.showContent();
        if (response.isShow()) {
            myteamContent.setVisibility(View.VISIBLE);
            myteamsubListEmpty.setVisibility(View.GONE);
            // Today's count and the total are joined with a space and parsed as HTML, so any
            // markup inside either value is rendered.
            myteamsubAward.setText(Html.fromHtml((response.getTodayNum() + " " + response.getTotal())));
            myteamsubDes.setText(response.getDesc());
            // Every response installs a new adapter and layout manager, so the list is replaced,
            // not appended to.
            teamAdapter = new MyTeamSubAdapter(R.layout.item_myteamsub, response.getList());
            WrapHeightLinearLayoutManager layoutManager = new WrapHeightLinearLayoutManager(getActivity());
            myteamsubList.setLayoutManager(layoutManager);
            myteamsubList.setAdapter(teamAdapter);
            // Only the member tab gets the "look more" footer, and only when 20 or more entries
            // came back.
            if (teamType == TeamSubType.TEAM_MEMBER && response.getList().size() >= 20) {
                TextView tvFooter = new TextView(getActivity());
                tvFooter.setTextColor(Color.parseColor("#333333"));
                tvFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvFooter.setText(R.string.look_more);
                tvFooter.setGravity(Gravity.CENTER_HORIZONTAL);
                tvFooter.setPadding(0, ScreenUtil.dp2px(getActivity(), 6), 0, ScreenUtil.dp2px(getActivity(), 40));
                tvFooter.setOnClickListener(this::onLookMoreClick);
                teamAdapter.addFooterView(tvFooter);
            }
            // Fixes the list height at 45dp per adapter item plus 20dp. For example, an item count
            // of 21 gives 21 × 45dp + 20dp = 965dp, converted to pixels.
            myteamsubList.getLayoutParams().height = ScreenUtil.dp2px(getActivity(), 45) * teamAdapter.getItemCount() + ScreenUtil.dp2px(getActivity(), 20);
        } else {
            myteamContent.setVisibility(View.GONE);
            myteamsubListEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onLookMoreClick(View view) {
        openActivity(MyTeamMemberActivity.class);
    }
}
