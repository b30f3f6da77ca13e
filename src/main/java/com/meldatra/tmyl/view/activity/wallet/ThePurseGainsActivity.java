/*
 * Shows the wallet income amount and one tab per income group returned by the presenter, and each
 * tab holds a detail fragment. onResume asks the presenter for the wallet, and the presenter
 * answers through showWalletEmpty, showWalletError or showWallet. showWallet fills in the amount
 * and rebuilds the tabs. The tab shown first comes from the IncomeGroup that start puts in the
 * intent under "type". Withdrawing is allowed only after face verification and opens the withdraw
 * screen with "type" set to "money".
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.NumberUtils;
import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.bean.vo.IncomeRecordTab;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.contract.WalletContract;
import com.meldatra.tmyl.presenter.WalletPresenter2;
import com.meldatra.tmyl.view.fragment.mine.CommWalletDetailFragment;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包收益界面
 */
public class ThePurseGainsActivity extends BaseActivity<WalletPresenter2> implements WalletContract.View2 {

    /**
     * These views are filled in by ThePurseGainsActivity_ViewBinding after the layout is inflated.
     */
    @BindView(R.id.wallet_amount1)
    TextView walletAmount1;
    @BindView(R.id.wallet_ll1)
    LinearLayout walletLl1;
    @BindView(R.id.wallet_withdraw1)
    TextView walletWithdraw1;
    @BindView(R.id.commwalletdetail_tablelayout)
    SlidingTabLayout2 commwalletdetailTablelayout;
    @BindView(R.id.commwalletdetail_viewpager)
    ViewPager2 commwalletdetailViewpager;
    /**
     * Holds the last non-null wallet response passed to showWallet.
     */
    private WalletResponse walletResponse;

    @Override
    public WalletPresenter2 createPresenter() {
        return new WalletPresenter2();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet);
        setRightText(getString(R.string.benefits_that), v -> openIncomeDescription(v));
    }


    private void openIncomeDescription(View view) {
        // The page address is read from the shared config under the key "incomeDescription".
        String url = ConfigManager.getInstance().getConfig().getValue("incomeDescription");
        HybridRouter.openWebPage(getActivity(), null, url, true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the amount and rebuilds the tabs each
        // time the activity resumes, including the first time.
        presenter.loadWallet();
    }


    private void setupTabs(List<IncomeRecordTab> tabs) {
        // A null or empty tab list leaves the pager and the tabs as they were.
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        String[] stringArray = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            stringArray[i] = tabs.get(i).getDesc();
            Fragment fragment = new CommWalletDetailFragment();
            Bundle bundle = new Bundle();
            // Every fragment gets the same record type and its own income group, so the pages
            // differ only by group.
            bundle.putSerializable("type", RecordDetailType.INCOME_AMOUNT);
            bundle.putSerializable("incomeGroup", tabs.get(i).getTab());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, fragments);
        commwalletdetailViewpager.setAdapter(adapter);
        // The limit equals the page count, so with 3 tabs all 3 pages stay created while the user
        // switches between them.
        commwalletdetailViewpager.setOffscreenPageLimit(adapter.getItemCount()==0?-1:adapter.getItemCount());
        commwalletdetailTablelayout.setViewPager(commwalletdetailViewpager, stringArray);
        // Relies on the "type" extra. start always supplies it, putting INTERACT in place of null,
        // and its index picks the tab shown first.
        IncomeGroup incomeGroup = (IncomeGroup) getIntent().getSerializableExtra("type");
        commwalletdetailTablelayout.setCurrentTab(incomeGroup.getIndex());
        commwalletdetailTablelayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps the pager on the page of the tab the user picks.
                commwalletdetailViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public void showWalletEmpty() {
        // The waiting dialog stays up until showWallet or showWalletError dismisses it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showWalletError(String msg) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void showWallet(WalletResponse response) {
        dismissProgressDialog();
        // A null response only closes the dialog and leaves the previous amount and tabs.
        if (response == null) {
            return;
        }
        this.walletResponse = response;
        walletAmount1.setText(NumberUtils.formatAmount(response.getIncomeAmount()));
        setupTabs(response.getTabs());
    }

    /**
     * Launches this screen. A null group falls back to INTERACT, so setupTabs always finds a
     * "type" extra.
     */
    public static void start(Context context, IncomeGroup incomeGroup) {
        if (incomeGroup == null) {
            incomeGroup = IncomeGroup.INTERACT;
        }
        Intent intent = new Intent(context, ThePurseGainsActivity.class);
        intent.putExtra("type", incomeGroup);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thepursegains;
    }


    @OnClick({  R.id.wallet_withdraw1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_withdraw1:
                // withdrawal requires a completed face verification
                if (!UserManager.getInstance().getUser().isFaceVerify()) {
                    ToastHelper.getInstance().showNotice(getActivity(), getString(R.string.complete_real_name_authentication));
                    return;
                }
                // The withdraw screen receives "type" set to "money" in its extras.
                Bundle extras = new Bundle();
                extras.putString("type", "money");
                launchActivity(V2WithDrawActivity.class, extras);
                break;
        }
    }
}
