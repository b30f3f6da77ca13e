package com.meldatra.tmyl.view8.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import io.rong.imkit.model.ChatSource;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RecommendListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RecommendPresenter3;
import com.meldatra.tmyl.view8.adapter.V8RecommendAdapter;
import com.meldatra.tmyl.view8.adapter.provider.RecommendItemProvider;

import io.rong.imlib.model.Conversation;

/**
 * Recommend tab of V8: a paged feed of users (with header and ad rows) from RecommendPresenter3.
 */
public class V8RecommendFragment extends BaseFragment
        implements OnItemClickListener, RecommendListContract.View2, RecommendItemProvider.RecommendItemListener {

    private RecyclerView recommendRecyclerview;
    private V8RecommendAdapter recommendAdapter;

    @Override
    protected RecommendPresenter3 createPresenter() {
        return new RecommendPresenter3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v8recommend;
    }

    @Override
    protected void initView(View view) {
        recommendRecyclerview = view.findViewById(R.id.recommend_recyclerview);
        recommendAdapter = new V8RecommendAdapter(getActivity(), this);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        recommendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> ((RecommendPresenter3) presenter).loadHomeList(false));
        recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecyclerview.setAdapter(recommendAdapter);
    }

    @Override
    protected void lazyInit() {
        ((RecommendPresenter3) presenter).loadHomeList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendVO vo = recommendAdapter.getData().get(position);
        if (vo.getViewType() == RecommendVO.TYPE_USER) {
            HomeUserVO user = (HomeUserVO) vo;
            if (TextUtils.isEmpty(user.getRoomId())) {
                HybridRouter.openPersonHome(getActivity(), user.getId(), position);
            } else {
                enterRoom(user);
            }
        }
    }

    @Override
    public void onRecommendButtonClick(HomeUserVO user, int position) {
        if (!TextUtils.isEmpty(user.getRoomId())) {
            enterRoom(user);
        } else if (UserManager.getInstance().getUser().getGender() == Gender.MALE && user.isEnableAccost()) {
            ((RecommendPresenter3) presenter).loadAccostFemale(new AccostRequest(user.getId()), position);
        } else {
            RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, user.getId(), ChatSource.OTHER);
        }
    }

    private void enterRoom(HomeUserVO user) {
        if (user.getRoomMode() == RoomMode.LOCK_3P) {
            ToastHelper.getInstance().showToast(getActivity(), R.string.unsupport_current);
        } else {
            RoomManager.getInstance().enterRoom(getActivity(), user.getRoomId(), user.getRoomMode(), null, false);
        }
    }

    @Override
    public void showRecommendList(RecommendListResponse res, boolean refresh) {
        if (res.isLast()) {
            recommendAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (refresh) {
            recommendAdapter.replaceData(res.getList());
        } else {
            recommendAdapter.addData(res.getList());
        }
    }

    @Override
    public void showErrorState() {
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        recommendAdapter.getLoadMoreModule().loadMoreComplete();
        ToastHelper.getInstance().showMessage(getActivity(), errorMessage);
    }

    @Override
    public void showEmptyState() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showInfoMessage(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showMessage(getContext(), message);
    }

    @Override
    public void showPageState(boolean enableAccost, int position) {
        dismissLoadingDialog();
        ((HomeUserVO) recommendAdapter.getData().get(position)).setEnableAccost(false);
        recommendAdapter.notifyDataSetChanged();
        ToastHelper.getInstance().showToast(getContext(), R.string.successfullyStrikeUpAConversation);
    }
}
