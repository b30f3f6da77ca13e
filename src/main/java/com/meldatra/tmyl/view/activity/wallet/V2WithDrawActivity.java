/*
 * Shows a wallet withdrawal screen for either money income or coin income, chosen by the "type"
 * intent extra, and submits the withdrawal through WithdrawPresenter. initData sets the request
 * type and the payment-way radio buttons. Each onResume reloads the index, and showWithdrawIndex
 * stores the response in withdrawInfo, which every later step reads. The amount comes from one of
 * two places: a grid of preset items, tracked in selectedItem by onItemClick, or free text in
 * inputAcount when the response has no items. onViewClicked checks the bound account and the
 * amount against withdrawInfo before calling commitWithdraw, and showEmptyState shows a success
 * toast and closes the screen.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.IncomeWithdrawType;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.other.WithdrawItem;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.request.WithdrawIndexRequest;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.WithdrawIndexContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.WithdrawPresenter;
import com.meldatra.tmyl.view.adapter.V2WithDrawAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

public class V2WithDrawActivity extends BaseActivity2<WithdrawPresenter> implements OnItemClickListener, WithdrawIndexContract.View2 {

    /**
     * Latest index response. It is null until the first showWithdrawIndex and is replaced on every
     * resume. Its amount is held in hundredths and divided by 100 for display and capping.
     */
    WithdrawIndexResponse withdrawInfo;
    @BindView(R.id.balance_account)
    TextView balanceAccount;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.btn_withdrawal)
    LinearLayout btnWithdrawal;
    @BindView(R.id.type_account)
    TextView typeAccount;
    @BindView(R.id.type_icon_acount)
    ImageView typeIconAcount;
    @BindView(R.id.submit_withdrawal_request)
    TextView submitWithdrawalRequest;
    @BindView(R.id.type_acount)
    TextView typeAcount;
    @BindView(R.id.bind_type_acount)
    TextView bindTypeAcount;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.bank_icon_acount)
    ImageView bankIconAcount;
    @BindView(R.id.bank_acount)
    TextView bankAcount;
    @BindView(R.id.bind_bank_type_acount)
    TextView bindBankTypeAcount;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.WithdrawItem)
    RecyclerView WithdrawItem;
    @BindView(R.id.btn_withdrawal_amount)
    LinearLayout btnWithdrawalAmount;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.withdrawalType)
    LinearLayout withdrawalType;

    /**
     * Reused across every resume. Its type is set once in initData and copied into commitRequest
     * on submit.
     */
    WithdrawIndexRequest indexRequest = new WithdrawIndexRequest();
    CommitWithdrawRequest commitRequest = new CommitWithdrawRequest();
    /**
     * Payment way sent with the commit. It starts as ALI_PAY and changes only through the two
     * radio-button listeners.
     */
    private WithdrawWay withdrawWay;
    V2WithDrawAdapter withdrawAdapter;
    /**
     * Preset item chosen in the grid. It is carried across reloads by matching its amount in
     * showWithdrawIndex.
     */
    WithdrawItem selectedItem;
    @BindView(R.id.edittext_Linear)
    LinearLayout edittext_Linear;
    @BindView(R.id.inputAcount)
    EditText inputAcount;
    /**
     * Raw "type" extra. "money" selects income amount, and any other value selects coins.
     */
    private String type;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public WithdrawPresenter newPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.withdraw);
        setRightText(getString(R.string.withdraw_record), this::onRecordClick);
        // The intent must carry a "type" extra, because equals is called on it directly here and
        // again in showWithdrawIndex.
        type = getIntent().getStringExtra("type");
        if(type.equals("money")){
            indexRequest.setType(IncomeWithdrawType.INCOME_AMOUNT);
        }else {
            indexRequest.setType(IncomeWithdrawType.INCOME_COINS);
        }
        // The initial checked state is set before the listeners are attached, so these calls do
        // not run the handlers.
        rbAlipay.setChecked(true);
        withdrawWay = WithdrawWay.ALI_PAY;
        rbBank.setChecked(false);
        rbAlipay.setOnCheckedChangeListener(this::onAlipayCheckedChanged);
        rbBank.setOnCheckedChangeListener(this::onBankCheckedChanged);
        btnWithdrawal.setVisibility(View.VISIBLE);
        inputAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if (!TextUtils.isEmpty(s) && withdrawInfo != null){
                    // Integer.parseInt throws on text that is not an integer or exceeds int range.
                    // withdrawInfo is null until the first index response, so typing before it
                    // arrives is not capped.
                    int val = Integer.parseInt(content);
                    // Caps input at whole units of the balance. With getAmount() 12345 the cap is
                    // 123, so typing 200 is replaced by "123" and the cursor moves to the end.
                    // Setting the text re-enters this watcher, but 123 is not greater than the
                    // cap, so it stops there.
                    int amount = (int) (withdrawInfo.getAmount() / 100);
                    if (val > amount){
                        inputAcount.setText(String.valueOf(amount));
                        inputAcount.setSelection(String.valueOf(amount).length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onRecordClick(View v) {
        openActivity(WithdrawalRecordActivity.class);
    }

    /**
     * Keeps the two radio buttons mutually exclusive by hand. Calling setChecked with the state a
     * button already has does not fire its listener again. So the mirrored call into
     * onBankCheckedChanged changes nothing further and the chain ends.
     */
    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            withdrawWay = WithdrawWay.ALI_PAY;
        }
        rbAlipay.setChecked(isChecked);
        rbBank.setChecked(!isChecked);
    }

    private void onBankCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            withdrawWay = WithdrawWay.BANK;
        }
        rbAlipay.setChecked(!isChecked);
        rbBank.setChecked(isChecked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the balance and bound accounts reflect edits made in
        // V2BindWithdrawActivity.
        presenter.loadWithdrawIndex(indexRequest);
    }

    @SingleClick
    @OnClick({R.id.bind_type_acount, R.id.bind_bank_type_acount, R.id.submit_withdrawal_request})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // withdrawInfo is passed to the bind screen as it is, which is null if the index has not
        // loaded yet.
        bundle.putSerializable("data", withdrawInfo);
        switch (view.getId()) {
            // 绑定支付宝
            case R.id.bind_type_acount:
                bundle.putString("type", WithdrawWay.ALI_PAY.name());
                openActivity(V2BindWithdrawActivity.class, bundle);
                break;
            // 绑定银行卡
            case R.id.bind_bank_type_acount:
                bundle.putString("type", WithdrawWay.BANK.name());
                openActivity(V2BindWithdrawActivity.class, bundle);
                break;
            // 提交提现请求
            case R.id.submit_withdrawal_request:
                // A second application on the same day, or a tap before the index has arrived,
                // is ignored silently. The button is also made unclickable when the index reports
                // an application.
                if (withdrawInfo == null || withdrawInfo.isTodayHasApply()) {
                    return;
                }
                // Only the way currently selected needs a bound account; the other one may be
                // empty.
                if (withdrawWay == WithdrawWay.ALI_PAY) {
                    if (TextUtils.isEmpty(withdrawInfo.getAliPayAccount())) {
                        ToastHelper.getInstance().showToast(this, R.string.not_bind_alipay);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(withdrawInfo.getBankAccount())) {
                        ToastHelper.getInstance().showToast(this, R.string.not_bind_bank);
                        return;
                    }
                }
                String tempAmount;
                // When preset items exist, only the grid selection counts and any typed text is
                // ignored. Without items, the trimmed text is used.
                if (withdrawInfo.getItems() != null && withdrawInfo.getItems().size()!=0){
                    if(selectedItem == null){
                        ToastHelper.getInstance().showToast(getActivity(), R.string.please_select_the_withdrawal_amount);
                        return;
                    }else {
                        tempAmount = selectedItem.getAmount() + "";
                    }
                }else {
                    if(TextUtils.isEmpty(inputAcount.getText().toString().trim())){
                        ToastHelper.getInstance().showToast(getActivity(), R.string.please_select_the_withdrawal_amount);
                        return;
                    }else {
                        tempAmount = inputAcount.getText().toString().trim();
                    }
                }
                // A value that passes is parsed as a double and truncated. For example, "12.9"
                // becomes 12, and 12 × 100 = 1200 is then compared with the balance in hundredths,
                // so a balance of 1150 refuses it while 1200 or more accepts it.
                if (TextUtils.isEmpty(tempAmount) || tempAmount.equals("0")) {
                    ToastHelper.getInstance().showToast(this, R.string.please_enter_the_correct_withdrawal_amount);
                    return;
                }
                //当前提现金额
                long amount = (int) Double.parseDouble(tempAmount);
                //验证提现金额
                if (amount * 100 > withdrawInfo.getAmount()) {
                    ToastHelper.getInstance().showToast(this, R.string.input_amount_should_not_be_greater_than_withdrawal_amount);
                    return;
                }
                // The type is copied from indexRequest so the commit targets the same balance kind
                // that was just shown.
                commitRequest.setType(indexRequest.getType());
                commitRequest.setWithdrawWay(withdrawWay);
                commitRequest.setAmount(amount);
                presenter.commitWithdraw(commitRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the Alipay and bank rows from withdrawInfo. A bound account is shown with an "update"
     * action, and an empty one with a not-bound message and a "bind" action. Only the Alipay line
     * changes its text colour.
     */
    private void updateAccountViews() {
        if (withdrawInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(withdrawInfo.getAliPayAccount())) {
            typeAcount.setText(withdrawInfo.getAliPayAccount());
            typeAcount.setTextColor(Color.parseColor("#9aa5b4"));
            bindTypeAcount.setText(getString(R.string.update_alipay_acount));
        } else {
            typeAcount.setText(getString(R.string.you_have_not_attached_your_alipay_account));
            typeAcount.setTextColor(getResources().getColor(R.color.comm_red));
            bindTypeAcount.setText(getString(R.string.bind_alipay_acount));
        }
        if (!TextUtils.isEmpty(withdrawInfo.getBankAccount())) {
            bankAcount.setText(withdrawInfo.getBankAccount());
            bindBankTypeAcount.setText(getString(R.string.update_bank_acount));
        } else {
            bankAcount.setText(getString(R.string.you_have_not_attached_your_bank_account));
            bindBankTypeAcount.setText(getString(R.string.bind_bank_acount));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showWarning(String message) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToastMessage(this, message);
    }

    @Override
    public void showWithdrawIndex(WithdrawIndexResponse rsp) {
        // The response replaces withdrawInfo whole, so the checked flags set below apply to the
        // new item objects.
        withdrawInfo = rsp;
        if (withdrawInfo.getItems() != null && withdrawInfo.getItems().size() > 0) {
            // Restores the earlier choice by matching its amount in the new list. With no earlier
            // choice, the first item is preselected. If nothing matches, selectedItem keeps the
            // previous object and no new item is checked.
            if (selectedItem != null) {
                for (int i = 0; i < rsp.getItems().size(); i++) {
                    if (selectedItem.getAmount() == rsp.getItems().get(i).getAmount()) {
                        selectedItem = withdrawInfo.getItems().get(i);
                        withdrawInfo.getItems().get(i).setCheck(true);
                        break;
                    }
                }
            } else {
                selectedItem = withdrawInfo.getItems().get(0);
                withdrawInfo.getItems().get(0).setCheck(true);
            }
        }
        if (withdrawInfo.getItems() != null && withdrawInfo.getItems().size() !=0){
            edittext_Linear.setVisibility(View.GONE);
            WithdrawItem.setVisibility(View.VISIBLE);
            // A new adapter and layout manager, three columns wide, are created on every response,
            // so the grid is rebuilt on each resume.
            withdrawAdapter = new V2WithDrawAdapter(R.layout.item_v2_with_drawadapter);
            WithdrawItem.setLayoutManager(new GridLayoutManager(this, 3));
            WithdrawItem.setAdapter(withdrawAdapter);
            withdrawAdapter.setOnItemClickListener(this);
            withdrawAdapter.replaceData(withdrawInfo.getItems());
        }else {
            edittext_Linear.setVisibility(View.VISIBLE);
            WithdrawItem.setVisibility(View.GONE);
        }
        dismissProgressDialog();
        //账户余额
        if(type.equals("money")){
            balanceAccount.setText(getString(R.string.balance_account1));
        }else {
            balanceAccount.setText(getString(R.string.balance_account2,rsp.getCoins(),"钻"));
        }
        updateAccountViews();
        // The balance is held in hundredths, so 12345 is shown as "123.45".
        account.setText(String.valueOf(rsp.getAmount() / 100.0));
        remark.setText(rsp.getRemark());
        // A same-day application locks the screen: the way selector is hidden, the button is made
        // unclickable with another background, and the text field is disabled with a hint.
        if (withdrawInfo.isTodayHasApply()) {
            withdrawalType.setVisibility(View.GONE);
            submitWithdrawalRequest.setClickable(false);
            submitWithdrawalRequest.setText(getString(R.string.withdrawal_has_been_submitted));
            submitWithdrawalRequest.setBackgroundResource(R.drawable.bg_submit_withdrawal_request2);
            inputAcount.setHint(getString(R.string.withdrawal_has_been_submitted));
            inputAcount.setFocusable(false);
            inputAcount.setEnabled(false);
        } else {
            withdrawalType.setVisibility(View.VISIBLE);
            submitWithdrawalRequest.setText(getString(R.string.submit_withdrawal_request));
            submitWithdrawalRequest.setClickable(true);
            submitWithdrawalRequest.setBackgroundResource(R.drawable.bg_submit_withdrawal_request);
        }
    }

    @Override
    public void showAdvertising(AdvertisingVO rsp) {
        // The banner is set up only when the ad is flagged to show and has at least one picture.
        // Otherwise it keeps its laid-out visibility.
        if(rsp.isShow() && rsp.getAdsPictures() != null && rsp.getAdsPictures().size()>0){
            banner.setVisibility(View.VISIBLE);
            BannerImageAdapter<AdsPictureVO> adapter = new BannerImageAdapter<AdsPictureVO>(rsp.getAdsPictures()) {
                @Override
                public void onBindView(BannerImageHolder holder, AdsPictureVO data, int position, int size) {
                    bindImage(holder, data, position, size);
                }

                public void bindImage(BannerImageHolder holder, AdsPictureVO data, int position, int size) {
                    // Each picture is requested at full screen width and 60 dp high.
                    ImageLoader.loadImage(data.getImageUrl(), ScreenUtil.getScreenWidth(getActivity()), ScreenUtil.dp2px(getActivity(), 60.0F), holder.imageView);
                }
            };
            adapter.setOnBannerListener(this::onBannerClick);
            banner.setAdapter(adapter).addBannerLifecycleObserver(this).setIndicatorGravity(2).setIndicator(new CircleIndicator(getActivity()));
        }
    }

    /**
     * Opens the tapped picture's jump link through HybridRouter.
     */
    private void onBannerClick(AdsPictureVO item, int position) {
        HybridRouter.openWebPage(getActivity(), null, item.getJumpLink(),
                true, false);
    }

    @Override
    public void hideLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String message) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToastMessage(this, message);
    }

    /**
     * Shows the success toast, dismisses any progress dialog and closes the screen.
     */
    @Override
    public void showEmptyState() {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(this, R.string.application_successful);
        finish();
    }

    /**
     * Clears every check flag, marks the tapped position and refreshes the whole grid, so exactly
     * one item is checked and becomes selectedItem.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < withdrawInfo.getItems().size(); i++) {
            withdrawInfo.getItems().get(i).setCheck(false);
        }
        withdrawInfo.getItems().get(position).setCheck(true);
        selectedItem = withdrawInfo.getItems().get(position);
        withdrawAdapter.notifyDataSetChanged();
    }
}
