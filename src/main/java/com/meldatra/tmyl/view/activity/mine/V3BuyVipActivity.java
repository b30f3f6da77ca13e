/*
 * Shows the current user's avatar, name and party membership state, and opens a payment dialog for
 * the membership items the presenter loads. The screen is launched through start, which puts the
 * payment entry into the intent that initData reads back. Each onResume asks the presenter to load
 * the page. The presenter answers through one of the three show callbacks, which switch the
 * loading and retry layout. The stored response is later handed to the pay dialog by either pay
 * button. Any PaySuccessEvent posted on RxBus closes the screen.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VipListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.VipPresenter;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.widget.BTextView;

public class V3BuyVipActivity extends BaseActivity<VipPresenter> implements OnItemClickListener, VipListContract.View2 {


    @BindView(R.id.buyvip_userImg)
    ImageView buyvipUserImg;
    @BindView(R.id.buyvip_name)
    BTextView buyvipName;
    @BindView(R.id.buyvip_state)
    TextView buyvipState;
    @BindView(R.id.buyvip_btn)
    TextView buyvipBtn;
    @BindView(R.id.buyvip_btn2)
    TextView buyvipBtn2;
    @BindView(R.id.buyvip_agreement)
    TextView buyvipAgreement;

    private LoadingAndRetryManager loadingLayout;
    ListVipsResponse vipsResponse;
    private PayEntry payEntry;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.party_member));
        // getExtras() is used without a null check, so the screen depends on being opened through
        // start, which always sets the "pay_entity" extra.
        payEntry = (PayEntry) getIntent().getExtras().getSerializable("pay_entity");
        loadingLayout = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {

            @Override
            public void bindRetryView(View retryView) {

                // Tapping the retry view runs the same presenter load as onResume.
                retryView.setOnClickListener(this::retry);
            }

            private void retry(View v) {
                presenter.loadVipPage();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only on first creation, so the list and
        // the user's state are fetched again each time.
        presenter.loadVipPage();
    }

    /**
     * The event's contents are ignored, so any payment success posted while subscribed closes this
     * screen.
     */
    private void onPaySuccess(PaySuccessEvent event) throws Exception {
        this.finish();
    }

    @Override
    protected void subscribeEvents() {
        RxBus.subscribe(this, PaySuccessEvent.class, this::onPaySuccess);
    }

    @OnClick({R.id.buyvip_btn, R.id.buyvip_btn2, R.id.buyvip_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyvip_btn:
            case R.id.buyvip_btn2:
                // Until showVipList has stored a response, taps on either pay button do nothing.
                if (vipsResponse != null) {
                    EventTracker.getInstance().onEvent("PAY_VIP-PAYMENT_MODE");
                    // Clear any previous selection before showing the payment dialog
                    for (int i = 0; i < vipsResponse.getVipItems().size(); i++) {
                        vipsResponse.getVipItems().get(i).setSelected(false);
                    }

                    // The dialog receives the same response object whose items were just
                    // deselected, together with the entry read from the intent.
                    ToastHelper.getPayHelper().showPayDialog(getSupportFragmentManager(), payEntry, vipsResponse);
                }
                break;
            case R.id.buyvip_agreement:

                // The agreement address comes from the remote config key "vipServiceAgreement",
                // and the page title comes from a string resource.
                String vipHelpUrl = ConfigManager.getInstance().getConfig().getUrl("vipServiceAgreement");
                HybridRouter.openWebPage(getActivity(), getResources().getString(R.string.buyvip_agreement), vipHelpUrl, true, false);

                break;
            default:
                break;
        }
    }

    @Override
    public void showVipListEmpty() {
        // An empty result shows the loading state rather than an error, so the screen stays there
        // until a later load succeeds.
        loadingLayout.showLoading();
    }

    @Override
    public void showVipListError(String e) {
        // The error view's retry handler set in initData calls loadVipPage again, and the message
        // is shown as a toast.
        loadingLayout.showError();
        ToastHelper.getInstance().showToast(this, e);
    }

    @Override
    public void showVipList(ListVipsResponse response) {
        loadingLayout.showContent();
        // The response is kept only for the pay dialog, because initView fills the header from
        // UserManager's current user rather than from this response.
        vipsResponse = response;
        initView();
    }

    private void initView() {
        ImageLoader.display(UserManager.getInstance().getUser().getAvatar(), buyvipUserImg);
        buyvipName.setText(UserManager.getInstance().getUser().getNickname());
        // A current party member sees the end date followed by the due_to text and renewal text on
        // both buttons. Otherwise the two buttons get different "open" texts.
        if (UserManager.getInstance().getUser().isPartyVip()) {
            buyvipState.setText(UserManager.getInstance().getUser().getPartyVipEndDate() + getString(R.string.due_to));
            buyvipBtn.setText(R.string.immediately_renewal);
            buyvipBtn2.setText(R.string.immediately_renewal);
        } else {
            buyvipBtn.setText(R.string.immediately_opened_vip);
            buyvipBtn2.setText(R.string.immediately_opened);
            buyvipState.setText(getString(R.string.no_member_has_been_opened));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * This is the only launcher shown, and it puts the payment entry under the same "pay_entity"
     * key that initData reads.
     */
    public static void start(Context context, PayEntry payEntry1) {
        Intent intent = new Intent(context, V3BuyVipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyvipv3;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }


}
