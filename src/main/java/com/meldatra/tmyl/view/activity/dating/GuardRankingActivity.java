package com.meldatra.tmyl.view.activity.dating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.CoinRankVO;
import com.meldatra.tmyl.bean.response.GuardRankResponse;
import com.meldatra.tmyl.contract.GuardRankTypeContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.GuardRankPresenter;
import com.meldatra.tmyl.view.adapter.RoseRankAdapter;

/** The users who guard one user ("uid"), highest first; a row opens that user's page. */
public class GuardRankingActivity extends BaseActivity<GuardRankPresenter> implements GuardRankTypeContract.GuardRankView {
    private RoseRankAdapter adapter;

    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, GuardRankingActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guardranking;
    }

    @Override
    protected GuardRankPresenter createPresenter() {
        return new GuardRankPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.guard_ranking);
        RecyclerView list = (RecyclerView) findViewById(R.id.guardranking_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoseRankAdapter(R.layout.item_roserank);
        adapter.setOnItemClickListener((a, v, p) ->
                HybridRouter.openPersonHome(this, ((CoinRankVO) a.getData().get(p)).getUser().getId(), -1));
        list.setAdapter(adapter);
        presenter.loadGuardRank(getIntent().getStringExtra("uid"), true);
    }

    @Override
    public void onGuardRankStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onGuardRankLoaded(GuardRankResponse response, boolean refresh) {
        hideLoading();
        if (refresh) {
            adapter.setNewData(response.getList());
        } else if (response.getList() != null) {
            adapter.addData(response.getList());
        }
    }

    @Override
    public void onGuardRankFailed(String msg) {
        showError(msg);
    }
}
