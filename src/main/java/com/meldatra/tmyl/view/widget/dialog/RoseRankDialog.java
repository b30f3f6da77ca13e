/*
 * Shows a bottom sheet with a user's rose ranking in a room, fetched page by page through
 * ChatApi.getRoseRank. The host must call setRankParams before the view is created. onViewCreated
 * then sets up the list and load-more, and issues the first request. The content stays hidden
 * behind a loading dialog until the first response arrives, and a failed request closes the sheet.
 * Tapping an entry opens that user's home page, and the guard button opens GuardRankingActivity
 * for the ranked user.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.comm.lib.util.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.other.CoinRankVO;
import com.meldatra.tmyl.bean.response.RoseRankResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.dating.GuardRankingActivity;
import com.meldatra.tmyl.view.adapter.RoseRankAdapter;
import com.meldatra.tmyl.view.widget.BTextView;

import io.reactivex.disposables.Disposable;

public class RoseRankDialog extends DialogFragment implements OnItemClickListener {
    protected Unbinder unbinder;
    @BindView(R.id.roserank_name)
    BTextView roserankName;
    @BindView(R.id.roserank_rose_cnt)
    TextView roserankRoseCnt;
    @BindView(R.id.roserank_recyclerview)
    RecyclerView roserankRecyclerview;
    @BindView(R.id.roserank_refresh)
    SmartRefreshLayout roserankRefresh;
    private View contentView;
    private RoseRankAdapter rankAdapter;
    private String userId;
    private String roomId;
    private String nickName;
    /**
     * Created in onCreateView. It is shown when a request subscribes and dismissed on success or
     * error.
     */
    private Dialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_roserank, container);
        // Hidden until showRank fills the header, so an empty shell is not visible while loading.
        contentView.setVisibility(View.GONE);
        loadingDialog = ToastHelper.getDialogHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow(); //获得dialog的window窗口
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置window背景
        DisplayMetrics outMetrics = new DisplayMetrics(); //创建DisplayMetrics对象
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics); //获得窗口尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获得窗口属性

        lp.gravity = Gravity.BOTTOM; //设置窗口位置

        // The window spans the full screen width, is pinned to the bottom, and is as tall as the
        // screen minus 150dp as computed by ScreenUtil.
        lp.width = ScreenUtil.getScreenWidth(getActivity()); //设置窗口宽度为充满全屏
        lp.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dpToPx(getActivity(), 150); //设置窗口高度
        dialogWindow.setAttributes(lp); //设置生效
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    @SingleClick
    @OnClick(R.id.roserank_btn_shouhu)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.roserank_btn_shouhu) {
            GuardRankingActivity.start(getActivity(), userId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only load-more is used. Pull-to-refresh is off, and the first page comes from
        // loadRank(true) below.
        roserankRefresh.setEnableRefresh(false);
        roserankRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRank(false);
            }
        });
        rankAdapter = new RoseRankAdapter(R.layout.item_roserank);
        rankAdapter.setOnItemClickListener(this);
        roserankRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        roserankRecyclerview.setAdapter(rankAdapter);

        loadRank(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, whose items are CoinRankVO. The entry's user id is
        // passed to the home page route.
        HybridRouter.openPersonHome(getActivity(), ((CoinRankVO) rankAdapter.getItem(position)).getUser().getId(), -1);
    }

    /**
     * Must be called before onViewCreated, since the first loadRank reads roomId and userId and
     * showRank reads nickName.
     */
    public void setRankParams(String roomId, String userId, String nickName) {
        this.roomId = roomId;
        this.userId = userId;
        this.nickName = nickName;
    }

    /**
     * When isRefresh is true, the first page is requested and replaces the list. When it is false,
     * the next page is requested and appended.
     */
    private void loadRank(boolean isRefresh) {
        ChatApi.getInstance().getRoseRank(roomId, userId, isRefresh, new ResponseObserver<RoseRankResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(RoseRankResponse rankResponse) {
                onRankResponse(rankResponse);
            }

            @Override
            public void onError(ApiError apiError) {
                // Any failure, including one on a later page, closes the whole sheet.
                loadingDialog.dismiss();
                ToastHelper.getToastUtil().showMessage(getContext(), apiError.getMessage());
                dismissAllowingStateLoss();
            }

            // If the dialog was closed while the request was in flight, the reply is dropped after
            // the loading dialog is hidden.
            public void onRankResponse(RoseRankResponse response) {
                loadingDialog.dismiss();
                if (getDialog() == null || !getDialog().isShowing())
                    return;

                showRank(response, isRefresh);
            }
        });
    }

    private void showRank(RoseRankResponse response, boolean isRefresh) {
        contentView.setVisibility(View.VISIBLE);
        roserankName.setText(getString(R.string.roserank_of_who, nickName));
        // The coin count sits inside a font color tag and is rendered through Html.fromHtml, so
        // only that part is colored.
        String tigan = getString(R.string.current_time_rose) + "<font color=\'#FE4A53\'>" + response.getCoins() + "钻</font>";
        roserankRoseCnt.setText(Html.fromHtml(tigan));


        if (isRefresh) {
            if (response.getRankList() == null || response.getRankList().size() < 0)
                return;

            // Load-more stays enabled only while the response says more pages remain.
            roserankRefresh.setEnableLoadMore(!response.isLast());
            rankAdapter.replaceData(response.getRankList());
        } else {
            // Runs before the empty check, so the footer stops spinning even when nothing is
            // appended.
            roserankRefresh.finishLoadMore();
            // On load-more, a null or empty list ends paging with a toast.
            if (response.getRankList() == null || response.getRankList().size() == 0) {
                ToastHelper.getToastUtil().showToast(getActivity(), R.string.no_more_data);
                return;
            }

            rankAdapter.addData(response.getRankList());
        }
    }
}
