/*
 * Shows team members as a paged list with pull-to-refresh and load-more. A refresh or retry calls
 * loadTeamMembers with true to start over, and load-more calls it with false to fetch the next
 * page. showTeamMembers either replaces or appends rows depending on that flag. The empty and
 * error callbacks change the loading view only while the list holds no rows.
 */
package com.meldatra.tmyl.view.activity.host;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MyTeamMemberContract;
import com.meldatra.tmyl.presenter.TeamMemberPresenter;
import com.meldatra.tmyl.view.adapter.MyTeamSubAdapter;

public class MyTeamMemberActivity extends BaseActivity implements MyTeamMemberContract.View2 {

    @BindView(R.id.myteammember_list)
    RecyclerView myteammemberList;
    @BindView(R.id.myteammember_refresh)
    SmartRefreshLayout myteammemberRefresh;
    private MyTeamSubAdapter adapter;
    /**
     * Created in initView before any load starts, because every callback below dereferences it.
     */
    private com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager loadingHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myteammember;
    }

    @Override
    public BasePresenter providePresenter() {
        return createTeamMemberPresenter();
    }

    public TeamMemberPresenter createTeamMemberPresenter() {
        return new TeamMemberPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.team_member);

        loadingHelper = com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager.create(this,
                new com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(final View v) {
                v.setOnClickListener(retryView -> onRetry(retryView));
            }

            // A retry restarts from the first page, the same as a pull-to-refresh.
            private void onRetry(View v) {
                ((TeamMemberPresenter) presenter).loadTeamMembers(true);
            }
        });

        myteammemberRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((TeamMemberPresenter) presenter).loadTeamMembers(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TeamMemberPresenter) presenter).loadTeamMembers(false);
            }
        });

        // BaseQuickAdapter puts an empty list in place of null data, so the getData().size()
        // checks below are safe before the first load.
        adapter = new MyTeamSubAdapter(R.layout.item_myteamsub, null);
        myteammemberList.setLayoutManager(new LinearLayoutManager(this));
        myteammemberList.setAdapter(adapter);
        ((TeamMemberPresenter) presenter).loadTeamMembers(true);
    }

    @Override
    public void showTeamMembersEmpty() {
        // When the list has no rows this shows the loading view. When rows are present the screen
        // stays as it is.
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showTeamMembersError(String error) {
        // A failed load leaves the rows already shown in place, and the retry view appears only
        // when the list is empty. The message is shown in both cases.
        if (adapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }
        ToastHelper.getInstance().showMessage(this, error);
    }

    @Override
    public void showTeamMembers(MyTeamMemberResponse response, boolean refresh) {
        loadingHelper.showContent();
        if (refresh) {
            myteammemberRefresh.finishRefresh();
            // A null list and an empty list are both treated as empty, which shows the empty view
            // and leaves the adapter's old rows untouched.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Only a refresh changes whether load-more is enabled. The load-more branch below
                // leaves it as it is.
                myteammemberRefresh.setEnableLoadMore(!response.isLast());
                loadingHelper.showContent();
                adapter.replaceData(response.getList());
            }

        } else {
            // Stops the load-more spinner before checking the data, so the spinner also stops when
            // the page is empty.
            myteammemberRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                adapter.addData(response.getList());
            }
            if (response.isLast()) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            }
        }
    }
}
