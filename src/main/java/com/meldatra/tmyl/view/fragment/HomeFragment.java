/*
 * Home screen fragment that hosts the RecommendFragment and NearbyFragment pages in a pager linked
 * to a tab bar. Taps on its header controls become dialogs, activity launches or HomePresenter
 * requests. onViewCreated builds the pager once the views are bound, and onViewClicked routes each
 * tap by view id. The HomeView callbacks below clear the loading state and then show a toast, the
 * award icon or the award dialog. Role and VIP checks read the signed-in user from
 * AppContext.SessionHolder on every call.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.DensityUtils;
import com.comm.lib.util.TabLayoutUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;
import com.meldatra.tmyl.contract.HomeContract;
import com.meldatra.tmyl.presenter.HomePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.home.SearchUserActivity;
import com.meldatra.tmyl.view.activity.user.SentenceActivity;
import com.meldatra.tmyl.view.adapter.FateBaPagerAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.AnyChatDialog;
import com.meldatra.tmyl.view.widget.dialog.DailyAwardDialog;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView {

    /**
     * Page classes in tab order, handed to FateBaPagerAdapter together with the
     * R.array.home_fragment titles.
     */
    private Class[] fragmentClasses = new Class[]{
            RecommendFragment.class,
            NearbyFragment.class
    };

    @BindView(R.id.home_tablelayout)
    TabLayout homeTablelayout;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.home_topview)
    LinearLayout homeTopview;
    @BindView(R.id.home_viewpager)
    BanSlideViewPager homeViewpager;
    @BindView(R.id.home_anychat)
    TextView homeAnychat;
    @BindView(R.id.home_onekey_hi)
    ImageView homeOnekeyHi;
    @BindView(R.id.home_daily_award)
    ImageView homeDailyAward;

    private FateBaPagerAdapter homePagerAdapter;
    /**
     * Labels for the sex filter list, loaded in onViewCreated; the index the user picks is what
     * onSexFilterSelected turns into a Gender.
     */
    private String[] sexOptions;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sexOptions = getResources().getStringArray(R.array.sex);
        homePagerAdapter = new FateBaPagerAdapter(getChildFragmentManager(), fragmentClasses, getResources().getStringArray(R.array.home_fragment));
        // The offscreen limit equals the page count, so every page stays alive while the other tab
        // is showing instead of being destroyed and rebuilt.
        homeViewpager.setOffscreenPageLimit(homePagerAdapter.getCount());
        homeViewpager.setAdapter(homePagerAdapter);
        // Tabs take their titles from the adapter and stay in step with the pager's selected page.
        homeTablelayout.setupWithViewPager(homeViewpager);
        TabLayoutUtils.applyStyle(homeTablelayout);
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only anchors send this presenter request on start; other roles make no request here.
        if (AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR) {
            ((HomePresenter) presenter).isActivityEnable();
        }
    }

    /**
     * A single handler for all the header controls: ButterKnife wires each listed id to it, and
     * each of them has a case below.
     */
    @OnClick({R.id.home_search, R.id.home_anychat, R.id.home_onekey_hi, R.id.home_daily_award, R.id.home_onekey_money, R.id.home_sex_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                openActivity(SearchUserActivity.class);
                break;
            case R.id.home_anychat:
                anychat();
                break;
            case R.id.home_onekey_hi:
                onekeyHi();
                break;
            case R.id.home_daily_award:
                ((HomePresenter) presenter).getDailyAward();
                break;
            case R.id.home_onekey_money:
                onekeyMoney();
                break;
            case R.id.home_sex_filter:
                sexFilter();
                break;
        }
    }

    private void onekeyMoney() {
        // The server's share page takes the session token in its URL path (as the other share
        // callers send it), which puts the token in the page's address.
        HybridRouter.openWebPage(getActivity(), null, String.format("/web/v1/share/index/%s", AppContext.SessionHolder.getInstance().user.getToken()), true, false);
    }

    private void sexFilter() {
        DialogHelper.getConfirmDialog().showList(getActivity(),
                getString(R.string.choose_sex),
                sexOptions,
                HomeFragment::onSexFilterSelected);
    }

    /**
     * Position 0 posts Gender.MALE and every other position posts Gender.FEMALE, so the order of
     * R.array.sex decides which label maps to which value. It is static because it uses no
     * fragment state, and the value goes out on EventBus to its subscribers.
     */
    private static void onSexFilterSelected(AdapterView<?> parent, View view, int position, long id) {
        EventBus.post(position == 0 ? Gender.MALE : Gender.FEMALE);
    }

    private void onekeyHi() {
        // There are three outcomes. An anchor whose greeting sentence is null or empty is asked to
        // set one first, and the confirm button opens SentenceActivity. A NORMAL user without VIP
        // gets the VIP dialog. Everyone else, for example a VIP normal user or an anchor with a
        // sentence, triggers oneKeyGreet.
        if (AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR
                && TextUtils.isEmpty(AppContext.SessionHolder.getInstance().user.getSentence())) {
            DialogHelper.getConfirmDialog().showConfirm(getActivity(), getString(R.string.hint), getString(R.string.title_no_sentence),
                    getString(R.string.cancel), getString(R.string.go_set), this::openSentenceSetting);
        } else {
            if (AppContext.SessionHolder.getInstance().user.getRole() == Role.NORMAL
                    && !AppContext.SessionHolder.getInstance().user.isVip()) {
                // Other dialogs are closed first so the VIP dialog does not stack on top of them.
                DialogHelper.dismissAll();
                AlertDialogs.showVipDialog(getActivity());
            } else {
                ((HomePresenter) presenter).oneKeyGreet();
            }
        }
    }

    private void anychat() {
        // Open dialogs are dismissed before the chat dialog is built, so only one is shown.
        DialogHelper.dismissAll();
        FragmentActivity activity = getActivity();
        AnyChatDialog anyChatDialog = new AnyChatDialog(activity);
        Window window = anyChatDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is centred and its width fixed at 270 dp converted to pixels for this
        // screen's density; the attributes only take effect once written back with setAttributes.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = DensityUtils.dp2px(activity, 270.0F);
        window.setAttributes(layoutParams);
        // Back closes the dialog, but a tap outside it does not.
        anyChatDialog.setCancelable(true);
        anyChatDialog.setCanceledOnTouchOutside(false);
        anyChatDialog.show();
    }

    /**
     * Matches the confirm dialog's click signature; the tapped view is not used.
     */
    private void openSentenceSetting(View view) {
        openActivity(SentenceActivity.class);
    }

    @Override
    public final void showOneKeyLoading() {
        // The loading state shown here is cleared by onOneKeyGreetError or onOneKeyGreetSuccess.
        showLoading(R.string.waitting);
    }

    @Override
    public final void onOneKeyGreetError(String message) {
        // Both the fragment's own loading and any DialogHelper loading dialog are cleared before
        // the toast.
        hideLoading();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void onOneKeyGreetSuccess() {
        hideLoading();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), R.string.onkeygreet_success);
    }

    @Override
    public final void showDailyAward(Boolean canGet) {
        // canGet is unboxed, so it must not be null; GONE removes the icon from the layout rather
        // than leaving a gap.
        homeDailyAward.setVisibility(canGet ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showDailyAwardLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onDailyAwardError(String message) {
        hideLoading();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void showDailyAwardDialog(NewYearInfoResponse newYearInfoResponse) {
        // Loading is hidden and other dialogs are dismissed before the detach check, so even a
        // detached fragment leaves no spinner behind; the dialog itself needs a live activity as
        // its context.
        hideLoading();
        DialogHelper.dismissAll();
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        DailyAwardDialog dailyAwardDialog = new DailyAwardDialog(activity);
        dailyAwardDialog.newYearInfo = newYearInfoResponse;
        dailyAwardDialog.dailywardDate.setText(newYearInfoResponse.getLoginActivityDate());
        // Each count is boxed into an Integer format argument for its string resource; for
        // example, getDays() of 3 fills R.string.dailyward_date_day with 3.
        dailyAwardDialog.dailywardDateDay.setText(dailyAwardDialog.getContext()
                .getString(R.string.dailyward_date_day, Integer.valueOf(newYearInfoResponse.getDays())));
        dailyAwardDialog.dailywardCall.setText(dailyAwardDialog.getContext()
                .getString(R.string.dailyward_call_mins, Integer.valueOf(newYearInfoResponse.getCallTime())));
        dailyAwardDialog.dailywardMsg.setText(dailyAwardDialog.getContext()
                .getString(R.string.dailyward_receive_msg, Integer.valueOf(newYearInfoResponse.getMsgCount())));
        dailyAwardDialog.dailywardCallDate.setText(newYearInfoResponse.getCallActivityDate());
        dailyAwardDialog.dailyawardCallTime.setText(dailyAwardDialog.getContext()
                .getString(R.string.dailyaward_call_time, Integer.valueOf(newYearInfoResponse.getSelfCallTime())));
        // The claim button is enabled only when the response says the login reward can be
        // received.
        dailyAwardDialog.dailywardGet.setEnabled(newYearInfoResponse.isCanReceiveLogin());
        Window window = dailyAwardDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtils.dp2px(activity, 270.0F);
        window.setAttributes(params);
        dailyAwardDialog.setCancelable(true);
        dailyAwardDialog.setCanceledOnTouchOutside(false);
        dailyAwardDialog.show();
    }

    @Override
    public final void onPageShown() {
        super.onPageShown();
        // Clears the message-tab flag, then asks the host to refresh its tabs; the cast requires
        // the host activity to be MainActivity.
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).updateTabs();
    }
}
