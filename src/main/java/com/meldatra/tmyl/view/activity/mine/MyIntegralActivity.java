/*
 * Shows the current user's points. initViews sets the title, loads the avatar from UserManager
 * into the round image and asks the presenter to load the points. The presenter answers through
 * the three MyPointsContract.View2 methods. showPointsEmpty puts up the loading indicator, and
 * showPointsError or showMyPoints takes it down, then either shows a toast or fills the views and
 * the list.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.widgets.ListItemDecoration;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MyPointsResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MyPointsContract;
import com.meldatra.tmyl.presenter.MyPointsPresenter;
import com.meldatra.tmyl.view.adapter.MyIntegralAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyIntegralActivity extends BaseActivity2 implements MyPointsContract.View2 {

    @BindView(R.id.myintegral_head)
    CircleImageView myintegralHead;
    @BindView(R.id.myintegral_count)
    TextView myintegralCount;
    @BindView(R.id.myintegral_level_current)
    TextView myintegralLevelCurrent;
    @BindView(R.id.myintegral_level_pb)
    ProgressBar myintegralLevelPb;
    @BindView(R.id.myintegral_level_next)
    TextView myintegralLevelNext;
    @BindView(R.id.myintegral_level_des)
    TextView myintegralLevelDes;
    @BindView(R.id.myintegral_beat)
    TextView myintegralBeat;
    @BindView(R.id.myintegral_recyclerview)
    RecyclerView myintegralRecyclerview;

    /**
     * Recreated from the response's list on every showMyPoints call.
     */
    private MyIntegralAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myintegral;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(R.string.integral_level);
        // The cast on the next line relies on createPresenter returning a MyPointsPresenter
        // through newPresenter.
        ImageLoader.load(UserManager.getInstance().getUser().getAvatar(), myintegralHead);
        ((MyPointsPresenter) presenter).loadMyPoints();
    }

    @Override
    public void showPointsEmpty() {
        // Shows the loading dialog with the waitting text; it stays up until showPointsError or
        // showMyPoints dismisses it.
        showLoading(R.string.waitting);
    }

    @Override
    public void showPointsError(String msg) {
        dismissLoading();
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void showMyPoints(MyPointsResponse response) {
        dismissLoading();
        // The beat value fills the format argument of myintegral_beat.
        myintegralBeat.setText(getString(R.string.myintegral_beat, response.getBeat()));
        // Label and value are joined with a colon, for example the label, then ":", then 120 for
        // 120 points.
        myintegralCount.setText(getString(R.string.myintegral) + ":" + response.getPoints());
        myintegralLevelDes.setText(response.getDesc());
        myintegralLevelCurrent.setText(response.getNowLv());
        myintegralLevelNext.setText(response.getNextLv());
        // The cast narrows the value to int, so a fractional value such as 42.7 shows as 42.
        myintegralLevelPb.setProgress((int) response.getLevelUpProgress());

        adapter = new MyIntegralAdapter(R.layout.item_myintegral, response.getList());

        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself.
        myintegralRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myintegralRecyclerview.addItemDecoration(new ListItemDecoration(this, 0));
        myintegralRecyclerview.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, whose MyPointsPresenter type the cast in initViews depends
        // on.
        return newPresenter();
    }

    public MyPointsPresenter newPresenter() {
        return new MyPointsPresenter();
    }
}
