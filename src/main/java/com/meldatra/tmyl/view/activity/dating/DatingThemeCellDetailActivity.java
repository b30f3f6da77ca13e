/*
 * Shows one theme cell: initData reads "id" and "title" from the intent extras, sets the title and
 * asks ThemeCellPresenter to load that cell. The presenter then reports back through showLoading,
 * showError and showDetail. showDetail fills the header (background image, interest count, title),
 * a horizontal row of interested users' avatars and a vertical list of content items taken from
 * the DatingThemeDetailBean. loadingView is created in initData before the first load, so those
 * callbacks have a dialog to use, and its retry view reloads the same id.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.DatingThemeDetailBean;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.bean.response.ThemeContent;
import com.meldatra.tmyl.contract.ThemeCellContract;
import com.meldatra.tmyl.presenter.ThemeCellPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import de.hdodenhof.circleimageview.CircleImageView;

public class DatingThemeCellDetailActivity extends BaseActivity2 implements ThemeCellContract.ThemeCellView {
    @BindView(R.id.datingthemecelldetail_recyclerview)
    RecyclerView datingthemecelldetailRecyclerview;
    @BindView(R.id.dtcd_img_bg)
    ImageView dtcdImgBg;
    @BindView(R.id.dtcd_recycler_users)
    RecyclerView dtcdRecyclerUsers;
    @BindView(R.id.dtcd_want_go_cnt)
    TextView dtcdWantGoCnt;
    @BindView(R.id.dtcd_container_hint)
    LinearLayout dtcdContainerHint;
    @BindView(R.id.dtcd_title)
    TextView dtcdTitle;
    /**
     * Cell id taken from the extras; the retry listener reads this field, so a retry always asks
     * for the same cell as the first load.
     */
    private String id;
    private String title;
    private LoadingDialog loadingView;

    /**
     * 获取当前页面布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_datingthemecelldetail;
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // Precondition: the starting intent must carry a bundle with "id" and "title", as
        // DatingThemeDetailActivity supplies when a recommended theme is tapped.
        id = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        setTitleText(title);
        // The dialog exists before loadDetail is called, so a showLoading or showError that comes
        // back from the presenter always finds an instance.
        loadingView = LoadingDialog.create(this, new StateListener() {
            @Override
            public final void bindRetryView(View view) {
                // The retry handler ignores which view was tapped and simply calls loadDetail
                // again with the stored id.
                view.setOnClickListener(v -> retry(v));
            }

            private void retry(View view) {
                ((ThemeCellPresenter) presenter).loadDetail(id);
            }
        });
        ((ThemeCellPresenter) presenter).loadDetail(id);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ThemeCellPresenter();
    }

    //Loading
    @Override
    public final void showLoading() {
        loadingView.show();
    }

    @Override
    public final void showError(String message) {
        // An error closes both the state dialog and any progress shown through DialogHelper before
        // the message is shown as a toast.
        loadingView.dismiss();
        DialogHelper.dismissProgress();
        ToastUtil.showToast(this, message);
    }

    @Override
    public final void showDetail(DatingThemeDetailBean bean) {
        loadingView.hide();
        ImageLoader.load(bean.getBgImg(), dtcdImgBg);
        // Concatenation turns the count into text, for example 12 becomes "12"; an int passed
        // straight to setText would be read as a string resource id.
        dtcdWantGoCnt.setText("" + bean.getInterestCount());
        dtcdTitle.setText(bean.getTitle());
        dtcdRecyclerUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each showDetail call builds fresh adapters, so a reload after a retry replaces both
        // lists instead of appending to them.
        dtcdRecyclerUsers.setAdapter(new BaseQuickAdapter<SimpleUser, BaseViewHolder>(R.layout.item_dating_cell_img, bean.getInterestUsers()) {
            @Override
            public final void convert(BaseViewHolder helper, SimpleUser item) {
                CircleImageView view = helper.getView(R.id.item_dtcd_user_avatar);
                ImageLoader.load(item.getAvatar(), view);
            }
        });
        // With vertical scrolling turned off, the content list does not scroll by itself and moves
        // only with the layout that contains it.
        datingthemecelldetailRecyclerview.setLayoutManager(new LinearLayoutManager(DatingThemeCellDetailActivity.this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        // Each ThemeContent row shows either its text or its image, never both.
        datingthemecelldetailRecyclerview.setAdapter(new BaseQuickAdapter<ThemeContent, BaseViewHolder>(R.layout.item_dtcd, bean.getContents()) {
            @Override
            public final void convert(BaseViewHolder helper, ThemeContent item) {
                // Items without text show their image instead
                if (TextUtils.isEmpty(item.getContent())) {
                    // setGone's flag means "visible" when true, so this branch hides the text and
                    // shows the image; both views are set on every bind because recycled holders
                    // keep the previous row's visibility.
                    helper.setGone(R.id.item_dtcd_text, false);
                    helper.setGone(R.id.item_dtcd_img, true);
                    ImageView view = helper.getView(R.id.item_dtcd_img);
                    ImageLoader.load(item.getImgUrl(), view);
                } else {
                    // A row with non-empty content, for example "Picnic", shows only the text, and
                    // its image view stays gone without loading anything.
                    helper.setGone(R.id.item_dtcd_text, true);
                    helper.setGone(R.id.item_dtcd_img, false);
                    helper.setText(R.id.item_dtcd_text, item.getContent());
                }
            }
        });
    }
}
