/*
 * Shows a bottom-anchored dialog that loads an activity's top-level data and then presents a
 * two-page pager: page 0 is a ranking page and page 1 is a rules page, with a row for the current
 * user's standing. onViewCreated starts the request, and loadActivityTop shows a loader while the
 * request runs. On success, bindActivityTop styles the header, builds both pages and hooks the
 * pager, so swipes and tab taps both pass through updateTabSelection. The ranking page reports the
 * list it shows through RankingCallback, and onRankingChanged passes it to bindCurrentRanking to
 * show or hide the user row.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.ActivityStatus;
import com.meldatra.tmyl.bean.response.ActivityListResponse;
import com.meldatra.tmyl.bean.response.ActivityTopResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.widget.BTextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ZQActivitiesDialog extends DialogFragment {

    private View contentView;

    /**
     * Created in onCreateView, shown when the top request subscribes, and dismissed on success, on
     * failure, or in onDestroyView if the request is still pending.
     */
    private Dialog loadingDialog;
    protected Unbinder unbinder;
    /**
     * Tab label for page 0, the ranking page; zqActivity is the label for page 1, the rules page,
     * and updateTabSelection restyles both.
     */
    @BindView(R.id.zq_list)
    TextView zqList;
    @BindView(R.id.zq_activity)
    TextView zqActivity;
    @BindView(R.id.linearTab)
    LinearLayout linearTab;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.bg_toolbar)
    RelativeLayout bgToolbar;
    /**
     * The current user's row is hidden at start and made visible only while the ranking list shown
     * has status ON_GOING or FINISHED.
     */
    @BindView(R.id.current_ranking)
    RelativeLayout currentRanking;
    @BindView(R.id.topIcon)
    ImageView topIcon;
    @BindView(R.id.activity_bg)
    RelativeLayout activitybg;
    @BindView(R.id.listTitle)
    BTextView listTitle;
    @BindView(R.id.personhome_scrollview)
    NestedScrollView personhomeScrollview;
    @BindView(R.id.item_head)
    ImageView itemHead;
    @BindView(R.id.item_nickname)
    BTextView itemNickname;
    @BindView(R.id.item_des)
    TextView itemDes;
    @BindView(R.id.zuan)
    TextView zuan;
    /**
     * Holds the pages in a fixed order, ranking at index 0 and rules at index 1; it stays null
     * until the top response is bound.
     */
    private List<Fragment> fragments;
    /**
     * Holds the last bound top response; updateTabSelection reads all its colors from here.
     */
    ActivityTopResponse topResponse;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Subscription of the pending top request, kept so onDestroyView can cancel it.
     */
    private Disposable topDisposable;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle rsInstanceSave){
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_zqactivities, container);
        loadingDialog =  ToastHelper.getDialogHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        // Fills the @BindView fields and click handlers; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtil.getScreenWidth(getActivity());
        // Height is the screen height minus ScreenUtil.dp2px of 100, so with gravity BOTTOM that
        // strip stays uncovered at the top; if dp2px gives 300 on a 2340 px screen, the height is
        // 2040 px.
        layoutParams.height = ScreenUtil.getScreenHeight(getContext())-ScreenUtil.dp2px(getActivity(),100.0F);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drawable alpha runs from 0 to 255, so 80 leaves the toolbar background about 31% opaque
        // and 120 about 47%.
        bgToolbar.getBackground().setAlpha(80);
        linearTab.getBackground().setAlpha(120);
        currentRanking.setVisibility(View.GONE);
        currentRanking.getBackground().setAlpha(120);
        loadActivityTop();
    }

    private void loadActivityTop() {
        api.getActivityTop()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ActivityTopResponse>() {

                    @Override
                    public void onFail(ApiError apiError) {
                        // Without the top response nothing can be drawn, so the whole dialog
                        // closes; the state-loss variant still dismisses after the host has saved
                        // its state.
                        ToastHelper.getToaster().showToast(getContext(), apiError.getErrorMessage());
                        loadingDialog.dismiss();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        topDisposable = d;
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(ActivityTopResponse response) {
                        loadingDialog.dismiss();
                        bindActivityTop(response);
                    }
                });
    }

    private void bindActivityTop(ActivityTopResponse topResponse) {
        // Assigned before updateTabSelection(0) below, which returns early while topResponse is
        // null.
        this.topResponse = topResponse;
        if (topResponse != null){
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a named color; the same color string is
            // passed on to both pages.
            activitybg.setBackgroundColor(Color.parseColor(topResponse.getColor()));
            listTitle.setText(topResponse.getTitle());
            ImageLoader.loadImage(topResponse.getTopIcon(),topIcon);
            zqList.setText(topResponse.getListTitle());
            zqActivity.setText(topResponse.getRuleTitle());
            // Runs before fragments is built, so it styles the tabs and hides the user row through
            // the fragments-null branch.
            updateTabSelection(0);
            fragments = new ArrayList<>();
            ZQActivitiesDialogFragment zqActivitiesDialogFragment = new ZQActivitiesDialogFragment();
            // The method reference serves as the RankingCallback, so each list response the
            // ranking page reports reaches onRankingChanged.
            zqActivitiesDialogFragment.setActivityData(topResponse,this::onRankingChanged);
            fragments.add(zqActivitiesDialogFragment);
            ZQActivityRulesFragment zqActivityRulesFragment = new ZQActivityRulesFragment();
            zqActivityRulesFragment.setRules(topResponse.getRuleDesc(),topResponse.getColor());
            fragments.add(zqActivityRulesFragment);
			// The page order must match the indices used by updateTabSelection and onViewClicked.
			FamilyRankingPagerAdapter pagerAdapter = new FamilyRankingPagerAdapter(getActivity(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
            // A limit equal to the page count, 2, keeps both pages created, so the ranking page
            // can still be read through getCurrentResponse while the rules tab is shown.
            viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
            // Keeps the tab highlight in step when the page changes by swipe as well as by tab
            // tap.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(final int position) {
                    updateTabSelection(position);
                }
            });
        }
    }

    private void onRankingChanged(ActivityListResponse response){
        // A ranking page's request is not disposed with this dialog, so a ranking that arrives after
        // its views were unbound is dropped.
        if (getView() == null) {
            return;
        }
        bindCurrentRanking(response);
    }

    private void bindCurrentRanking(ActivityListResponse response) {
        // A null response, or any status other than ON_GOING or FINISHED, hides the row.
        if (response != null){
            if (response.getActivityStatus() == ActivityStatus.ON_GOING
                    || response.getActivityStatus() == ActivityStatus.FINISHED){
                currentRanking.setVisibility(View.VISIBLE);
                ImageLoader.loadAvatar(response.getCurrentUserAvatar(),itemHead);
                itemNickname.setText(response.getCurrentUserName());
                // Html.fromHtml renders markup in the ranking string as styled text.
                itemDes.setText(Html.fromHtml(response.getCurrentUserRanking()));
                zuan.setText(response.getCurrentUserCoins());
            }else {
                currentRanking.setVisibility(View.GONE);
            }
        }else {
            currentRanking.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 highlights the ranking tab, any other index highlights the rules tab. Does nothing
     * until topResponse is set.
     */
    private void updateTabSelection(int index) {
        if (topResponse == null) {
            return;
        }
        // Stroke and fill share getSelectBgColor, so the 1 dp border blends into the fill and the
        // selected tab shows as a solid chip with 5 dp corners.
        int strokeWidth = ScreenUtil.dp2px(getContext(),1.0F);
        int strokeRoundRadius = ScreenUtil.dp2px(getContext(),5.0F);
        int strokeColor = Color.parseColor(topResponse.getSelectBgColor());
        int fillColor = Color.parseColor(topResponse.getSelectBgColor());

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(strokeRoundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        if (index == 0){
            zqList.setBackgroundDrawable(gd);
            zqList.setTextColor(Color.parseColor(topResponse.getTextSelectColor()));

            zqActivity.setBackgroundDrawable(null);
            zqActivity.setTextColor(Color.parseColor(topResponse.getTextDefaultColor()));

            // Uses the ranking page's current list; with no response yet the row keeps its
            // visibility, and with no pages built it is hidden.
            if (fragments != null && fragments.size() > 0){
                // Index 0 always holds the ZQActivitiesDialogFragment added first in
                // bindActivityTop, so this cast holds.
                ActivityListResponse response = ((ZQActivitiesDialogFragment) fragments.get(0)).getCurrentResponse();
                if (response != null){
                    if (response.getActivityStatus() == ActivityStatus.ON_GOING
                            || response.getActivityStatus() == ActivityStatus.FINISHED){
                        currentRanking.setVisibility(View.VISIBLE);
                    }else {
                        currentRanking.setVisibility(View.GONE);
                    }
                }
            }else {
                currentRanking.setVisibility(View.GONE);
            }
        }else {
            zqActivity.setBackgroundDrawable(gd);
            zqActivity.setTextColor(Color.parseColor(topResponse.getTextSelectColor()));

            zqList.setBackgroundDrawable(null);
            zqList.setTextColor(Color.parseColor(topResponse.getTextDefaultColor()));

            currentRanking.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request keeps onSuccess from binding into views that unbind is
        // about to null; the loader needs dismissing only in that case, since a finished request
        // already dismissed it.
        if (topDisposable != null && !topDisposable.isDisposed()) {
            topDisposable.dispose();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @SingleClick
    @OnClick({R.id.zq_list, R.id.zq_activity, R.id.close})
    public void onViewClicked(View view) {
        // Each tab tap sets the highlight, then the page; if the page really changes, the page
        // callback runs updateTabSelection again with the same index.
        switch (view.getId()) {
            case R.id.zq_list:
                updateTabSelection(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.zq_activity:
                updateTabSelection(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * Receives the response of the ranking list now shown, or null when there is none.
     */
    public interface RankingCallback{
        void Success(ActivityListResponse response);
    }


}
