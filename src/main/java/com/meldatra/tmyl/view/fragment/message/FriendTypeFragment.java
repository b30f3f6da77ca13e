/*
 * Lists friend-related users in a paged, pull-to-refresh list whose kind is set by the fragment's
 * index among its FragmentManager's fragments. FriendPresenter loads pages and reports back
 * through the FriendView callbacks. These drive a loading-and-retry wrapper, stop the refresh and
 * load-more animations, and update FriendTypeAdapter. Tapping a row opens a private chat after a
 * single-click check, the row's child button calls dealFriendApply2, and a long press on the first
 * tab offers to delete the friend.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.aop.OnItemSingleClickVerifyAspect;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;
import com.meldatra.tmyl.bean.response.UserInfo;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FriendTypeContract;
import com.meldatra.tmyl.presenter.FriendPresenter;
import com.meldatra.tmyl.view.adapter.FriendTypeAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FriendTypeFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, OnItemLongClickListener, FriendTypeContract.FriendView {
    /**
     * Static description of the onItemClick join point. The static initializer fills it in, and
     * onItemClick uses it each time it builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    protected FriendPresenter createPresenter() {
        return new FriendPresenter();
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friendtype;
    }


    @BindView(R.id.friendtype_recyclerview)
    RecyclerView friendtypeRecyclerview;
    @BindView(R.id.friendtype_refresh)
    SmartRefreshLayout friendtypeRefresh;
    private int tab;
    private FriendTypeAdapter friendAdapter;
    private LoadingAndRetryManager loadingLayout;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // indexOf gives -1 if this fragment is not in the manager's list. Tab 0 is the only value
        // this class treats specially.
        tab = getFragmentManager().getFragments().indexOf(this);
        // Both the retry view and the empty view reload the first page, which replaces the current
        // data.
        loadingLayout = LoadingAndRetryManager.generate(friendtypeRefresh, new LoadingAndRetryListener() {
            private void onRetryClick(View view) {
                ((FriendPresenter) presenter).loadMyFriends(tab, true);
            }

            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(clicked -> onRetryClick(clicked));
            }

            private void onEmptyClick(View view) {
                ((FriendPresenter) presenter).loadMyFriends(tab, true);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                emptyView.setOnClickListener(clicked -> onEmptyClick(clicked));
            }
        });
        // Pull-to-refresh asks for the first page (refresh = true) and load-more asks for the next
        // one (refresh = false). onMyFriendsLoaded uses that flag to either replace or append
        // rows.
        friendtypeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FriendPresenter) presenter).loadMyFriends(tab, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FriendPresenter) presenter).loadMyFriends(tab, false);
            }
        });
        friendtypeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendAdapter = new FriendTypeAdapter(R.layout.item_friendtype, tab);
        // Only the item_friendtype_agree view inside a row triggers onItemChildClick.
        friendAdapter.addChildClickViewIds(R.id.item_friendtype_agree);
        friendAdapter.setOnItemClickListener(this);
        friendAdapter.setOnItemLongClickListener(this);
        friendAdapter.setOnItemChildClickListener(this);
        friendtypeRecyclerview.setAdapter(friendAdapter);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        ((FriendPresenter) presenter).loadMyFriends(tab, true);
    }

    @Override
    @OnItemSingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Packs the arguments, with position boxed, into a join point so aroundSingleClick can
        // inspect the method's signature before opening the chat.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        aroundSingleClick(this, adapter, view, position, joinPoint, OnItemSingleClickVerifyAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Sends the tapped row user's id and its position. onDealFriendApplySuccess later removes the
     * row at that position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((FriendPresenter) presenter).dealFriendApply2(((UserInfo) friendAdapter.getItem(position)).getId(), position);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Deleting is offered only on the first tab. The long press is still consumed on other
        // tabs, because true is returned.
        if (tab == 0) {
            ToastHelper.dialog().showConfirmDialog(getActivity(),
                    getString(R.string.hint_delete_friend),
                    getString(R.string.hint_delete_friend_content),
                    getString(R.string.fo),
                    getString(R.string.yes),
                    null, view1 -> onDeleteFriendConfirmed(position, view1));
        }
        return true;
    }

    private void onDeleteFriendConfirmed(int position, View view) {
        ((FriendPresenter) presenter).deleteFriend2(((UserInfo) friendAdapter.getItem(position)).getId(), position);
    }

    @Override
    public void onMyFriendsStart() {
        // The full-screen loading view appears only when the list is empty, so a refresh over
        // existing rows keeps them visible.
        if (friendAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void onFriendRequestFailed(String e) {
        // With no rows, the retry view replaces the list. With rows, only the animations stop and
        // the old data stays.
        if (friendAdapter.getData().size() == 0) {
            loadingLayout.showRetry();
        } else {
            friendtypeRefresh.finishRefresh();
            friendtypeRefresh.finishLoadMore();
        }
        ToastHelper.toast().showText(getActivity(), e);
    }

    @Override
    public void onMyFriendsLoaded(MyFriendsResponse response, boolean refresh) {
        if (refresh) {
            friendtypeRefresh.finishRefresh();
            // A null or empty first page switches to the empty view. Load-more is only toggled
            // when users arrive, and it is disabled once the response marks the last page.
            if (response.getUsers() != null && response.getUsers().size() != 0) {
                friendtypeRefresh.setEnableLoadMore(!response.isLast());
                loadingLayout.showContent();
                friendAdapter.replaceData(response.getUsers());
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            friendtypeRefresh.finishLoadMore();
            // An empty later page only shows a no-more-data toast and leaves load-more as it was.
            if (response.getUsers() == null || response.getUsers().size() == 0) {
                ToastHelper.toast().showRes(getActivity(), R.string.no_more_data);
            } else {
                friendAdapter.addData(response.getUsers());
            }
        }
    }

    @Override
    public void onDealFriendApplyStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onDealFriendApplyFailed(String errorMessage) {
        dismissWaitingDialog();
        ToastHelper.toast().showText(getActivity(), errorMessage);
    }

    @Override
    public void onDealFriendApplySuccess(int index) {
        dismissWaitingDialog();
        // Relies on the position sent with dealFriendApply2 still naming the same row. Removing
        // the last row switches to the empty view.
        friendAdapter.remove(index);
        if (friendAdapter.getData().size() == 0) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void onDeleteFriendStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onDeleteFriendSuccess(int index) {
        dismissWaitingDialog();
        // Same index rule as for applies, using the position passed to deleteFriend2.
        friendAdapter.remove(index);
        if (friendAdapter.getData().size() == 0) {
            loadingLayout.showEmpty();
        }
    }

    /**
     * Runs the real click action: it opens a private conversation with the user of the tapped row,
     * found by position in the adapter.
     */
    private static final void openChatWithItem(FriendTypeFragment friendTypeFragment, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        UserInfo userInfo = (UserInfo) friendTypeFragment.friendAdapter.getItem(position);
        RongCloudManager.getInstance().routeToConversation(friendTypeFragment.getActivity(), Conversation.ConversationType.PRIVATE, userInfo.getId(), ChatSource.OTHER);
    }

    // Woven single-click check: proceeds only if the aspect allows the click
    private static final void aroundSingleClick(FriendTypeFragment friendTypeFragment, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, OnItemSingleClickVerifyAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether the chat was already opened, so a failure after that point is rethrown
        // instead of opening the chat a second time.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // Without a method signature, no check is made and the click goes straight through.
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                proceeded = true;
                openChatWithItem(friendTypeFragment, adapter, view, position, proceedingJoinPoint);
            } else if (((MethodSignature) signature).getMethod().isAnnotationPresent(OnItemSingleClick.class) && aspect.isAllowClick()) {
                // Reached only when onItemClick carries OnItemSingleClick and the aspect's
                // isAllowClick returns true. Otherwise the click is dropped without any message.
                proceeded = true;
                openChatWithItem(friendTypeFragment, adapter, view, position, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // An error before proceeding, such as in the signature lookup, still opens the chat
            // once.
            if (proceeded) {
                throw e;
            }
            openChatWithItem(friendTypeFragment, adapter, view, position, proceedingJoinPoint);
        }
    }

    static {
        // Must run before any onItemClick call, because that method reads ajc$tjp_0.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FriendTypeFragment.java", FriendTypeFragment.class);
        // Describes public void onItemClick(BaseQuickAdapter, View, int), the method whose
        // annotation aroundSingleClick checks for.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.meldatra.tmyl.view.fragment.message.FriendTypeFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 109);
    }
}
