/*
 * Shows one invite-friend data page, chosen by a QueryType passed in the arguments under "type".
 * The page has a header with today's and total figures, a note line, and either a list or an empty
 * prompt. lazyInit wraps ifcommLl in a loading-and-retry manager and asks InviteDataListPresenter
 * for the data. The presenter answers through onLoadEnd, showError and showInviteDataList. The
 * type field is shared by the load calls, the header choice, the note text and the adapter, so it
 * must be set before lazyInit sends the first request.
 */
package com.meldatra.tmyl.view.fragment.others;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.QueryType;
import com.meldatra.tmyl.bean.response.InviteDataListResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.IFCommContract;
import com.meldatra.tmyl.presenter.InviteDataListPresenter;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.adapter.IFCommAdapter;
import com.meldatra.tmyl.view.widget.WrapHeightLinearLayoutManager;

import java.util.List;

public class IFCommFragment extends BaseFragment<InviteDataListPresenter> implements IFCommContract.InviteDataListView {
    @BindView(R.id.ifcomm_ll)
    LinearLayout ifcommLl;
    @BindView(R.id.ifcomm_award)
    TextView ifcommAward;
    @BindView(R.id.ifcomm_des)
    TextView ifcommDes;
    @BindView(R.id.ifcomm_list)
    RecyclerView ifcommList;
    @BindView(R.id.ifcomm_list_empty)
    TextView ifcommListEmpty;


    private IFCommAdapter adapter;
    /**
     * Read from the "type" argument; onViewCreated and lazyInit both fill it only while it is
     * still null, so whichever runs first sets it and the other keeps that value.
     */
    private QueryType type;
    /**
     * Created in lazyInit; every callback below uses it, so they assume lazyInit has already run.
     */
    private LoadingAndRetryManager loadingHelper;

    @Override
    protected InviteDataListPresenter createPresenter() {
        return new InviteDataListPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (type == null) {
            type = (QueryType) getArguments().getSerializable("type");
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        if (type == null) {
            type = (QueryType) getArguments().getSerializable("type");
        }
        // The retry view reloads with the same type, so a failed request is repeated unchanged.
        loadingHelper = LoadingAndRetryManager.create(ifcommLl, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> reload(v));
            }

            private void reload(View v) {
                presenter.loadInviteFriendDataList(type);
            }
        });
        // First request; its results come back through the view callbacks below.
        presenter.loadInviteFriendDataList(type);
    }

    /**
     * 数据获取中显示loading
     */
    @Override
    public void onLoadEnd() {
        loadingHelper.showLoading();
    }

    /**
     * 数据获取失败时显示重试并提示
     *
     * @param errorMsg
     */
    @Override
    public void showError(String errorMsg) {
        loadingHelper.showRetry();
        ToastHelper.getInstance().showToast(getActivity(), errorMsg);

    }

    /**
     * 展示获取到的邀请数据
     *
     * @param response
     */
    @Override
    public void showInviteDataList(InviteDataListResponse response) {
        // The content view is shown first, whatever the response holds, and the empty case is then
        // handled inside that content.
        loadingHelper.showContent();
        // The header is shown only for the two summary types. For example, INVITE_MEMBER with
        // today 3 and total 12 reads 今日邀请人数:3   总邀请人数:12, with both counts styled #F3402E. Any
        // other type hides the header.
        if (type == QueryType.INCOME_DETAIL) {
            ifcommAward.setVisibility(View.VISIBLE);
            SpanUtils.with(ifcommAward)
                    .append("今日奖励现金:")
                    .append(response.getTodayData())
                    .setForegroundColor(Color.parseColor("#F3402E"))
                    .append("   ")
                    .append("总奖励现金:")
                    .append(response.getTotalData())
                    .setForegroundColor(Color.parseColor("#F3402E"))
                    .create();
        } else if (type == QueryType.INVITE_MEMBER) {
            ifcommAward.setVisibility(View.VISIBLE);
            SpanUtils.with(ifcommAward)
                    .append("今日邀请人数:")
                    .append(response.getTodayData())
                    .setForegroundColor(Color.parseColor("#F3402E"))
                    .append("   ")
                    .append("总邀请人数:")
                    .append(response.getTotalData())
                    .setForegroundColor(Color.parseColor("#F3402E"))
                    .create();
        } else {
            ifcommAward.setVisibility(View.GONE);
        }

        //list展示
        List<?> assingList = response.getList();
        // A null list counts as empty: the note and the list are hidden and the prompt text takes
        // their place.
        if (assingList == null || assingList.size() == 0) {
            ifcommDes.setVisibility(View.GONE);
            ifcommList.setVisibility(View.GONE);
            ifcommListEmpty.setVisibility(View.VISIBLE);
            //立即邀请好友,赚收益
            SpanUtils.with(ifcommListEmpty).append("立即")
                    .append("邀请好友")
                    .setForegroundColor(Color.parseColor("#F3402E"))
                    .append("赚收益")
                    .create();
        } else {
            ifcommList.setVisibility(View.VISIBLE);
            ifcommListEmpty.setVisibility(View.GONE);
            // The note depends on the type; a type not named here leaves ifcommDes at its previous
            // visibility and text.
            switch (type) {
                case INCOME_DETAIL:
                    //收益明细
                    ifcommDes.setVisibility(View.VISIBLE);
                    ifcommDes.setText("收益明细仅展示当天，更多记录可在钱包中查看");
                    break;
                case INVITE_MEMBER:
                    //邀请人数
                    ifcommDes.setVisibility(View.VISIBLE);
                    ifcommDes.setText("邀请人数仅展示当天");
                    break;
                case AWARD_RANK:
                    //奖励排行
                    ifcommDes.setVisibility(View.GONE);
                    break;
            }


            // A new adapter and layout manager are set on each non-empty response, instead of
            // updating the previous adapter.
            adapter = new IFCommAdapter(R.layout.item_ifcomm, response.getList(), type);
            ifcommList.setLayoutManager(new WrapHeightLinearLayoutManager(getActivity()));
            ifcommList.setAdapter(adapter);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ifcomm;
    }

}
