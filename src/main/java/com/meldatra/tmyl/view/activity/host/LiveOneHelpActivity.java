/*
 * Shows a screen of strategy buttons that the presenter loads, and sends each button tap to the
 * matching screen. initView creates the loading-and-retry manager and then starts the first load.
 * showLoading, showError and showStrategyList are this screen's side of the contract, and each one
 * switches that manager to a different state. Both the confirm button and a START_LIVE item open
 * the room screen.
 */
package com.meldatra.tmyl.view.activity.host;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.bean.vo.StrategyButtonVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.LiveOneHelpContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.presenter.SinglePeopleStrategyPresenter;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.adapter.LiveOneHelpAdapter;

public class LiveOneHelpActivity extends BaseActivity implements OnItemChildClickListener, LiveOneHelpContract.View2 {

    /**
     * Filled in by LiveOneHelpActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.liveonehelp_list)
    RecyclerView liveonehelpList;
    @BindView(R.id.liveonehelp_confirm)
    TextView liveonehelpConfirm;
    /**
     * Created in initView. Every show method dereferences it, so initView has to run before the
     * presenter reports anything.
     */
    private com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager loadingHelper;
    private LiveOneHelpAdapter adapter;

    @SingleClick
    @OnClick({R.id.liveonehelp_confirm})
    public void onViewClicked() {
        // Opens the room screen with a null second argument, the same call the START_LIVE item
        // makes.
        OpenRoomActivity.launch(LiveOneHelpActivity.this, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liveonehelp;
    }

    @Override
    public BasePresenter providePresenter() {
        // The casts of presenter in initView and onRetry assume the object built here is a
        // SinglePeopleStrategyPresenter.
        return createLiveOneHelpPresenter();
    }

    public SinglePeopleStrategyPresenter createLiveOneHelpPresenter() {
        return new SinglePeopleStrategyPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.liveone_help);
        // The manager passes its retry view to setRetryEvent, and a tap on that view asks the
        // presenter for the strategy list again.
        loadingHelper = com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager.create(this,
                new com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(final View v) {
                v.setOnClickListener(retryView -> onRetry(retryView));
            }

            private void onRetry(View v) {
                ((SinglePeopleStrategyPresenter) presenter).loadSinglePeopleStrategy();
            }
        });

        ((SinglePeopleStrategyPresenter) presenter).loadSinglePeopleStrategy();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StrategyButtonVO btnVO = (StrategyButtonVO) adapter.getItem(position);
        // Switching on a null enum throws NullPointerException, so a button with no type shows the
        // unsupported toast here instead.
        if (btnVO.getType() != null) {
            switch (btnVO.getType()) {
                case START_LIVE:
                    OpenRoomActivity.launch(this, null);
                    break;
                case COMPLETE_INFO:
                    MyInfoActivity.start(LiveOneHelpActivity.this);
                    break;
                case RELEASE_DYNAMIC:
                    openActivity(PublishMomentActivity.class);
                    break;
                case UPLOAD_PHOTO_ALBUM:
                    HybridRouter.openMyAlbum(this);
                    break;
                case VIEW_ANCHOR_TASKS:
                    openActivity(SingleHostTaskActivity.class);
                    break;
            }
        } else {
            ToastHelper.getInstance().showToast(this, R.string.unsupport_current);
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void showError(String error) {
        // The retry view replaces the content, and the error text is shown as a message as well.
        loadingHelper.showRetry();
        ToastHelper.getInstance().showMessage(this, error);
    }

    @Override
    public void showStrategyList(InteractiveStrategyVO vo) {
        loadingHelper.showContent();
        adapter = new LiveOneHelpAdapter(R.layout.item_liveonehelp, vo.getStrategies(), this);
        adapter.setOnItemChildClickListener(this);
        liveonehelpList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        liveonehelpList.setAdapter(adapter);
    }
}
