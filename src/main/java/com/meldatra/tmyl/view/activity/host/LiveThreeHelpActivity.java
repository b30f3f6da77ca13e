/*
 * Shows a screen of strategy buttons for the three-person setup and sends each button tap to the
 * matching screen. initView creates the loading-and-retry manager and then asks
 * ThreePeopleStrategyPresenter for the list. showLoading, showError and showStrategyList switch
 * that manager between the loading, retry and content states. Both the confirm button and a
 * START_LIVE item open the room screen.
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
import com.meldatra.tmyl.contract.LiveThreeHelpContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.presenter.ThreePeopleStrategyPresenter;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.adapter.LiveThreeHelpAdapter;

public class LiveThreeHelpActivity extends BaseActivity implements OnItemChildClickListener, LiveThreeHelpContract.View2 {

    /**
     * Filled in by LiveThreeHelpActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.livethreehelp_list)
    RecyclerView livethreehelpList;
    @BindView(R.id.livethreehelp_confirm)
    TextView livethreehelpConfirm;
    /**
     * Created in initView. Every show method dereferences it, so initView has to run before the
     * presenter reports anything.
     */
    private com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager loadingHelper;
    private LiveThreeHelpAdapter adapter;

    @SingleClick
    @OnClick({R.id.livethreehelp_confirm})
    public void onViewClicked() {
        // Opens the room screen with a null second argument, the same call the START_LIVE item
        // makes.
        OpenRoomActivity.launch(this, null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_livethreehelp;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.livethree_help);
        loadingHelper = com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager.create(this,
                new com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(final View v) {
                // A tap on the manager's retry view starts the three-person strategy load again.
                v.setOnClickListener(retryView -> onRetry(retryView));
            }

            private void onRetry(View v) {
                ((ThreePeopleStrategyPresenter) presenter).loadThreePeopleStrategy();
            }
        });
        ((ThreePeopleStrategyPresenter) presenter).loadThreePeopleStrategy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StrategyButtonVO btnVO = (StrategyButtonVO) adapter.getItem(position);
        // Switching on a null enum throws NullPointerException, so a button with no type shows the
        // unsupported toast instead.
        if (btnVO.getType() != null) {
            switch (btnVO.getType()) {
                case START_LIVE:
                    OpenRoomActivity.launch(this, null);
                    break;
                case COMPLETE_INFO:
                    MyInfoActivity.start(LiveThreeHelpActivity.this);
                    break;
                case RELEASE_DYNAMIC:
                    openActivity(PublishMomentActivity.class);
                    break;
                case UPLOAD_PHOTO_ALBUM:
                    HybridRouter.openMyAlbum(this);
                    break;
                case BUILD_TEAM:
                    openActivity(V2MyTeamActivity.class);
                    break;
            }
        } else {
            ToastHelper.getInstance().showToast(this, R.string.unsupport_current);
        }
    }

    @Override
    public BasePresenter providePresenter() {
        // The casts of presenter in initView and onRetry assume the object built here is a
        // ThreePeopleStrategyPresenter.
        return createLiveThreeHelpPresenter();
    }

    public ThreePeopleStrategyPresenter createLiveThreeHelpPresenter() {
        return new ThreePeopleStrategyPresenter();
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
        adapter = new LiveThreeHelpAdapter(R.layout.item_livethreehelp, vo.getStrategies(), this);
        adapter.setOnItemChildClickListener(this);
        livethreehelpList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        livethreehelpList.setAdapter(adapter);
    }
}
