/*
 * Bottom-anchored dialog that lists the members of a team tied to an anchor id, loads further
 * pages on load-more, and offers a button to join or leave that team. setup must run before the
 * view is created, because onViewCreated immediately calls requestTeam, which writes to the
 * request built there. It also supplies the listener that onDismiss calls. Every network callback
 * checks isDialogShowing before touching views, and the join button is made unclickable while a
 * request is pending. The last team response is kept, and it decides which way the join button
 * toggles.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.other.RmUserInfo;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.adapter.SingleTeamDialogAdapter;

public class SingleTeamDialog extends DialogFragment implements OnItemClickListener {

    @BindView(R.id.dialog_singleteam_refresh)
    SmartRefreshLayout dialogSingleteamRefresh;

    @BindView(R.id.dialog_singleteam_list)
    RecyclerView dialogSingleteamList;

    @BindView(R.id.dialog_singleteam_ll2)
    LinearLayout dialogSingleteamLl;

    @BindView(R.id.dialog_singleteam_count)
    TextView dialogSingleteamCount;

    @BindView(R.id.dialog_singleteam_close)
    ImageView dialogSingleteamClose;

    @BindView(R.id.dialog_singleteam_join)
    Button dialogSingleteamJoin;

    protected Unbinder unbinder;
    /**
     * One service instance per dialog, created when the dialog object is constructed.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    private SingleTeamDialogAdapter adapter;
    private SingleTeamRequest request;
    private DismissListener dismissListener;
    private String anchorId;

    private LoadingAndRetryManager loadingManager;

    private SingleTeamResponse response;
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, and the
        // dialog's content is set only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_singleteam, container);
        unbinder = ButterKnife.bind(this, contentView);
        adapter = new SingleTeamDialogAdapter(R.layout.item_singleteam_dialog);
        adapter.setOnItemClickListener(this);
        dialogSingleteamList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialogSingleteamList.setAdapter(adapter);
        // The manager switches dialogSingleteamLl between loading, retry, empty and content
        // states. Its retry view reloads the first page.
        loadingManager = LoadingAndRetryManager.generate(dialogSingleteamLl, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                retryView.setOnClickListener(SingleTeamDialog.this::retry);
            }
        });

        // Pull-to-refresh is off; the first page comes only from onViewCreated or retry, and the
        // gesture only loads more.
        dialogSingleteamRefresh.setEnableRefresh(false);
        // The cast selects the load-more listener overload for the method reference.
        dialogSingleteamRefresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
        return contentView;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestTeam(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Replaces the default window background, so only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        //设置窗口大小
        wl.width = ScreenUtil.getScreenWidth(getContext());
        // Full screen width, and height equal to the screen height minus 150dp in pixels. For
        // example, a 2000 px tall screen with 150dp converting to 450 px gives 1550 px.
        wl.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dp2px(getActivity(), 150.0F);
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never bound the views.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.dialog_singleteam_close, R.id.dialog_singleteam_join})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.dialog_singleteam_close:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_singleteam_join:
                joinOrQuitTeam();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field adapter rather than the parameter, and casts it to
        // RmUserInfo to open that user's home page.
        HybridRouter.openPersonHome(getActivity(), ((RmUserInfo) this.adapter.getItem(position)).getId(), -1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page as a refresh, so its rows replace any existing ones.
        requestTeam(true);
    }

    /**
     * Builds the one request that every page load reuses, keyed by the anchor id.
     */
    public void setup(String name, String anchorId, DismissListener dismissListener) {
        request = new SingleTeamRequest(anchorId);
        this.dismissListener = dismissListener;
        this.anchorId = anchorId;
    }


    private void requestTeam(boolean refresh) {
        // The same request object is reused for every page, and only its refresh flag changes:
        // true for the first page and retry, false for load-more.
        request.setRefresh(refresh);
        api.getSingleTeam(request).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((SingleTeamResponse) data);
            }

            public void handleResponse(SingleTeamResponse response) {
                // The response may arrive after the dialog has closed, so views are updated only
                // while it is still showing.
                if (isDialogShowing()) {
                    dialogSingleteamJoin.setClickable(true);
                    showTeam(response, refresh);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (isDialogShowing()) {
                    // The retry screen replaces the list only when no rows are shown, so a failed
                    // load-more keeps the existing rows and just stops the spinner.
                    if (adapter.getData().size() == 0) {
                        loadingManager.showRetry();
                    }
                    dialogSingleteamRefresh.finishLoadMore();
                    dialogSingleteamJoin.setClickable(true);
                }
                // The error toast uses the application context, so it appears even when the dialog
                // is gone.
                ToastHelper.getInstance().showText(ToastHelper.getAppContext(), error.getMsg());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {
                // Runs when the request starts. The full loading state is shown only for an empty
                // list, so load-more keeps the rows visible.
                if (isDialogShowing()) {
                    dialogSingleteamJoin.setClickable(false);
                    if (adapter.getData().size() == 0) {
                        loadingManager.showLoading();
                    }
                }
            }
        });
    }

    private void showTeam(SingleTeamResponse response, boolean refresh) {
        this.response = response;
        // The join button is hidden when the anchor is the current user.
        dialogSingleteamJoin.setVisibility(TextUtils.equals(anchorId, UserManager.getInstance().getCurrentUser().getId()) ? View.GONE : View.VISIBLE);
        // The label follows the loaded membership: the leave text when already joined, the join
        // text otherwise.
        dialogSingleteamJoin.setText(getString(response.isJoin() ? R.string.leave_singleteam : R.string.join_singleteam));
        dialogSingleteamCount.setText(getString(R.string.dialog_single_peleop_count, String.valueOf(response.getTotal())));
        if (refresh) {
            dialogSingleteamRefresh.finishRefresh();
            // A null or empty first page shows the empty state. Otherwise load-more is enabled
            // only when the server says this is not the last page, and the rows are replaced.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingManager.showEmpty();
            } else {
                dialogSingleteamRefresh.setEnableLoadMore(!response.isLast());
                loadingManager.showContent();
                adapter.replaceData(response.getList());
            }
        } else {
            // Load-more path: a null or empty page only shows a toast, and the current rows stay.
            dialogSingleteamRefresh.finishLoadMore();
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance().showTextRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(response.getList());
            }
        }
    }

    /**
     * Toggles membership based on the last loaded state; a tap before any load has completed does
     * nothing.
     */
    private void joinOrQuitTeam() {
        if (response == null) {
            return;
        }
        // The request asks for the opposite of the membership in the last loaded response.
        boolean join = !response.isJoin();
        ChatApi.getInstance().joinOrLeaveTeam(anchorId, join, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isDialogShowing()) {
                    // response still holds the state from before the toggle, so isJoin true here
                    // means the call just left the team. In both branches the dialog is dismissed
                    // afterwards.
                    if (response.isJoin()) {
                        ToastHelper.getInstance().showTextRes(getActivity(), R.string.quit_single_group_successfully);
                    } else {
                        dialogSingleteamJoin.setClickable(true);
                        requestTeam(true);
                        ToastHelper.getInstance().showTextRes(getActivity(), R.string.join_the_singles_group_successfully);
                    }
                    dismissAllowingStateLoss();
                }

            }

            @Override
            public void onError(ApiError error) {
                if (isDialogShowing()) {
                    // Re-enables the button so the user can try again after a failed toggle.
                    dialogSingleteamJoin.setClickable(true);
                }
                ToastHelper.getInstance().showText(ToastHelper.getAppContext(), error.getMsg());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {
                if (isDialogShowing()) {
                    dialogSingleteamJoin.setClickable(false);
                }
            }
        });
    }


    private boolean isDialogShowing() {
        // getDialog returns null once the fragment has no dialog, so both checks are needed.
        return getDialog() != null && getDialog().isShowing();
    }

    private void retry(View view) {
        // Retry always reloads from the first page.
        requestTeam(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Requires setup to have supplied a listener, or this call fails on dismissal.
        dismissListener.onDismiss();
    }

    /**
     * Callback that setup registers and that onDismiss invokes each time the dialog closes.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
