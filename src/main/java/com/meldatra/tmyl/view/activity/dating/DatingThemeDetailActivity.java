/*
 * Shows one dating theme. initData reads "themeId" from the extras and asks ThemeDetailPresenter
 * to load it, and showDetail then builds a list of recommended themes headed by the theme's image
 * and description. Tapping a row opens DatingThemeCellDetailActivity with that theme's id and
 * title. Tapping a row's child view sends a like request, and onLikeStart, onLikeError and
 * onLikeResult switch that icon's clickability so it takes no new taps while its request runs. The
 * back image calls goBack through onClick.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.DatingThemeLv2Bean;
import com.meldatra.tmyl.bean.response.RecommendTheme;
import com.meldatra.tmyl.contract.ThemeDetailContract;
import com.meldatra.tmyl.presenter.ThemeDetailPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.adapter.DatingThemeDetailAdapter;

public class DatingThemeDetailActivity extends BaseActivity2 implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, ThemeDetailContract.ThemeDetailView {

    @BindView(R.id.datingthemedetail_recyclerview)
    RecyclerView datingthemedetailRecyclerview;
    @BindView(R.id.datingthemedetail_back)
    ImageView datingthemedetailBack;
    /**
     * Theme id from the extras, reused by the retry listener so that a retry reloads the same
     * theme.
     */
    private String themeId;
    private LoadingDialog loadingView;

    /**
     * 获取当前页面布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_datingthemedetail;
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // Precondition: the starting intent needs a bundle holding "themeId".
        themeId = getIntent().getExtras().getString("themeId");
        loadingView = LoadingDialog.create(this, new StateListener() {
            @Override
            public final void bindRetryView(View view) {
                view.setOnClickListener(v -> retry(v));
            }

            // Retry ignores the tapped view and reloads with the stored themeId.
            private void retry(View view) {
                ((ThemeDetailPresenter) presenter).loadDetail(themeId);
            }
        });
        ((ThemeDetailPresenter) presenter).loadDetail(themeId);
    }

    /**
     * The binding class attaches this method to the back image, so it takes no parameters.
     */
    @OnClick
    public void onClick() {
        goBack();
    }

    /**
     * Set by showDetail and read by both click handlers to map a position to its RecommendTheme;
     * it stays null until the first detail arrives.
     */
    private DatingThemeDetailAdapter adapter;
    private View headerView;

    //Loading
    @Override
    public final void showLoading() {
        loadingView.show();
    }

    @Override
    public final void showError(String message) {
        loadingView.dismiss();
        DialogHelper.dismissProgress();
        ToastUtil.showToast(this, message);
    }

    @Override
    public final void showDetail(DatingThemeLv2Bean bean) {
        loadingView.hide();
        // A new adapter per showDetail call means a reload replaces the list and header instead of
        // adding a second header.
        adapter = new DatingThemeDetailAdapter(bean.getRecommendThemes());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_theme_detail, null);
        ImageView imageView = (ImageView) headerView.findViewById(R.id.datingthemedetail_img);
        TextView textView = (TextView) headerView.findViewById(R.id.datingthemedetail_des);
        ImageLoader.load(bean.getBgImg(), imageView);
        textView.setText(bean.getDescription());
        // With a header in place, the click handlers index getData() by the position the adapter
        // reports, so that position has to count data rows only, not the header.
        adapter.addHeaderView(headerView);
        datingthemedetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        datingthemedetailRecyclerview.setAdapter(adapter);
    }

    @Override
    public final void onLikeStart(ImageView view) {
        // The icon stops taking taps while its request runs, so repeated taps cannot send
        // overlapping likes for the same theme.
        view.setClickable(false);
    }

    @Override
    public final void onLikeError(ImageView view, String errMsg) {
        // On failure the icon becomes tappable again but keeps its previous selected state, so the
        // shown like state does not change.
        view.setClickable(true);
        DialogHelper.dismissProgress();
        ToastUtil.showToast(this, errMsg);
    }

    @Override
    public final void onLikeResult(ImageView view, boolean isLiked) {
        view.setClickable(true);
        // The selected state mirrors the isLiked value from the result, whether that is true or
        // false.
        view.setSelected(isLiked);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ThemeDetailPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the same object the listener was registered on, so reading it or the
        // adapter parameter gives the same data.
        RecommendTheme theme = (RecommendTheme) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // These keys must match what DatingThemeCellDetailActivity reads in initData, or that
        // screen starts with a null id and title.
        bundle.putString("id", theme.getId());
        bundle.putString("title", theme.getTitle());
        openActivity(DatingThemeCellDetailActivity.class, bundle);
    }

    /**
     * The tapped child is cast to ImageView, so the adapter must register only ImageView children
     * for child clicks.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends a like request for the theme whose like icon was tapped
        RecommendTheme theme = (RecommendTheme) this.adapter.getData().get(position);
        ((ThemeDetailPresenter) presenter).like((ImageView) view, theme.getId());
    }
}
