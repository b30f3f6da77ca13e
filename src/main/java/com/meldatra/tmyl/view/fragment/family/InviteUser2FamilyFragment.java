/*
 * Lists people who can be invited into a family and sends an invitation when a row is tapped. The
 * fragment is the view side of InvitationPeoplePresenter. The first load, pull-to-refresh and the
 * retry view ask it for a fresh first page, load-more asks for the next page, and the presenter
 * answers through the onInvitationPeople and onJoinFamily callbacks. setInviteParams supplies the
 * people type and family id, which are read from fields whenever a request is built.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.InvitationPeopleType;
import com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest;
import com.meldatra.tmyl.bean.response.InvitationPeopleListResponse;
import com.meldatra.tmyl.bean.response.InvitationPeopleResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyCloseEvent;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.InvitationPeopleContract;
import com.meldatra.tmyl.presenter.InvitationPeoplePresenter;
import com.meldatra.tmyl.view.adapter.family.InviteUser2FamilyFragmentAdapter;

import io.rong.imkit.IMCenter;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public class InviteUser2FamilyFragment extends BaseFragment implements OnItemClickListener, InvitationPeopleContract.InvitationPeopleView {
    /**
     * Created in onViewCreated. Its data list drives the empty-state checks and maps a tapped
     * position to a user.
     */
    InviteUser2FamilyFragmentAdapter adapter;
    @BindView(R.id.inviteuser2family_list)
    RecyclerView inviteuser2familyList;
    @BindView(R.id.inviteuser2family_refresh)
    SmartRefreshLayout inviteuser2familyRefresh;
    /**
     * Wraps the refresh layout and switches it among the loading, empty and content states. It is
     * built in onViewCreated, so the callbacks that use it assume the view exists.
     */
    private LoadingAndRetryManager loadingHelper;

    /**
     * Passed on every load request; it stays null unless setInviteParams was called.
     */
    InvitationPeopleType type;

    private String familyId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inviteuser2family;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * The only place in this class that assigns type and familyId. Call it before the first load;
     * otherwise the load passes a null type and invitations carry a null family id.
     */
    public void setInviteParams(InvitationPeopleType type, String familyId) {
        this.type = type;
        this.familyId = familyId;
    }

    protected InvitationPeoplePresenter createPresenter() {
        return new InvitationPeoplePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry view sends the same first-page request as pull-to-refresh, using the current
        // type.
        this.loadingHelper = LoadingAndRetryManager.generate(this.inviteuser2familyRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                ((InvitationPeoplePresenter) InviteUser2FamilyFragment.this.presenter).loadInvitationPeople(true, InviteUser2FamilyFragment.this.type);
            }
        });
        // Refresh passes true to replace the list and load-more passes false to append. isRefresh
        // in onInvitationPeopleSuccess then chooses between the two.
        this.inviteuser2familyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((InvitationPeoplePresenter) InviteUser2FamilyFragment.this.presenter).loadInvitationPeople(true, InviteUser2FamilyFragment.this.type);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((InvitationPeoplePresenter) InviteUser2FamilyFragment.this.presenter).loadInvitationPeople(false, InviteUser2FamilyFragment.this.type);
            }
        });
        this.adapter = new InviteUser2FamilyFragmentAdapter(R.layout.item_inviteuser2family);
        this.inviteuser2familyList.setLayoutManager(new LinearLayoutManager(this.context));
        this.inviteuser2familyList.setAdapter(this.adapter);
        // The fragment itself handles row taps, in onItemClick.
        this.adapter.setOnItemClickListener(this);
    }

    @Override
    public void lazyInit() {
        // The initial load requests the first page for the current type.
        super.lazyInit();
        ((InvitationPeoplePresenter) this.presenter).loadInvitationPeople(true, type);
    }

    @Override
    public void onInvitationPeopleStart() {
        this.loadingHelper.showLoading();
    }

    @Override
    public void onInvitationPeopleFailed(String msg, int code) {
        // The empty placeholder is shown only when no rows exist, so a failed load-more keeps the
        // rows already shown. Both indicators are stopped because the failure may come from either
        // kind of load.
        if (this.adapter.getData().size() == 0) {
            this.loadingHelper.showEmpty();
        }
        this.inviteuser2familyRefresh.finishLoadMore();
        this.inviteuser2familyRefresh.finishRefresh();
        ToastHelper.getToast().showToast(getActivity(), msg);
        // For code 120 the message is also shown in a confirm dialog, and its button runs
        // leaveFamilyChat.
        if (code == 120) {
            ToastHelper.getDialog().showConfirmDialog(getActivity(), getString(R.string.hint), msg, getString(R.string.confirm), view -> leaveFamilyChat(view));
        }
    }

    /**
     * Removes the group conversation whose id is familyId, posts FamilyCloseEvent for its
     * subscribers, then finishes the host activity. getActivity() must still be attached when the
     * button is pressed.
     */
    private void leaveFamilyChat(View view) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, familyId, null);
        RxBus.post(new FamilyCloseEvent());
        getActivity().finish();
    }

    @Override
    public void onInvitationPeopleSuccess(boolean isRefresh, InvitationPeopleListResponse res) {
        this.inviteuser2familyRefresh.finishLoadMore();
        this.inviteuser2familyRefresh.finishRefresh();
        // A refresh clears the old rows before appending, so the list holds only the new page; a
        // load-more just appends. For example, with 20 rows shown, a refresh that returns 0 rows
        // leaves the list empty and shows the empty state.
        if (isRefresh) {
            this.adapter.getData().clear();
            this.adapter.notifyDataSetChanged();
        }
        this.adapter.addData(res.getList());
        if (this.adapter.getData().size() == 0) {
            this.loadingHelper.showEmpty();
            return;
        }
        this.loadingHelper.showContent();
    }

    @Override
    public void onJoinFamilyStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onJoinFamilyFailed(String msg) {
        hideWaitingDialog();
        ToastHelper.getToast().showToast(getActivity(), msg);
    }

    @Override
    public void onJoinFamilySuccess(InvitationFriendJoinFamilyRequest req, Boolean succ) {
        hideWaitingDialog();
        // On success, opens a private chat with the invited user, using the id stored in the
        // request; otherwise shows a fixed failure toast.
        if (succ) {
            RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, req.getInvitationUserId(), ChatSource.OTHER);
        } else {
            ToastHelper.getToast().showToast(getActivity(), "邀请失败");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds the invitation from the tapped row: position indexes the adapter's data list, and
        // familyId comes from setInviteParams. The presenter reports back through the onJoinFamily
        // callbacks.
        InvitationFriendJoinFamilyRequest req = new InvitationFriendJoinFamilyRequest();
        req.setFamilyId(this.familyId);
        req.setInvitationUserId(((InvitationPeopleResponse) this.adapter.getData().get(position)).getUserId());
        ((InvitationPeoplePresenter) this.presenter).joinFamily(req);
    }
}
