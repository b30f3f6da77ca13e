/*
 * Collects feedback text, checks that it is filled in, and sends it through FeedbackPresenter,
 * which answers through showLoading, showError or onSubmitSuccess; success closes the screen. The
 * title also counts taps. On the eighth tap it asks for a password and then asks the same
 * presenter for a WEIXIN_APP pay list. That answer comes back through showPayLoading, showPayError
 * or onPayListLoaded, and the last of these opens AppPayListTestActivity. Both flows share one
 * loading dialog, which the loading callbacks open and each result callback hides.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.OrderType;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.FeedbackRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FeedbackContract;
import com.meldatra.tmyl.presenter.FeedbackPresenter;
import com.meldatra.tmyl.view.activity.wallet.AppPayListTestActivity;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class FeedbackActivity extends BaseActivity2 implements FeedbackContract.View {

    public FeedbackPresenter createFeedbackPresenter() {
        return new FeedbackPresenter();
    }

    /**
     * The base class keeps what this returns as presenter, and the casts to FeedbackPresenter in
     * submitFeedback and requestAppPay hold only because this returns one.
     */
    @Override
    public BasePresenter createPresenter() {
        return createFeedbackPresenter();
    }

    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_submit)
    Button feedbackSubmit;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.v2feedback);
        // The title view is looked up by id rather than bound, so the layout must contain
        // feedback_title or the listener call fails on a null view.
        android.widget.TextView title = (android.widget.TextView) findViewById(R.id.feedback_title);
        title.setOnClickListener(this::onTitleClick);
    }

    /**
     * Counts taps for the whole life of this activity instance and is reset only when it reaches
     * eight.
     */
    private int clickCount = 0;
    // Tapping the title eight times opens the password dialog for the pay list test page
    private void onTitleClick(View v) {
        clickCount++;
        // An equality test is enough because the counter returns to 0 right after, so taps 9 to 16
        // open the dialog a second time.
        if(clickCount==8){
            showPasswordDialog(OrderType.WEIXIN_APP);
            clickCount=0;
        }
    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked() {
        // validateContent is passed as the step to run first, and submitFeedback as the step that
        // receives its Boolean result; RxHelper decides how a thrown validation error is handled.
        RxHelper.execute(this::validateContent, (result) -> submitFeedback(result));
    }

    private void validateContent() throws Exception {
        FormValidator.check(feedbackContent, true).setErrorMessage(R.string.hint_please_input_feedback_content);
    }

    /**
     * The Boolean is ignored and the text is read again and trimmed, so "  hi " is sent as "hi".
     */
    private void submitFeedback(Boolean result) throws Exception {
        ((FeedbackPresenter)presenter).submitFeedback(new FeedbackRequest(feedbackContent.getText().toString().trim()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String errorMsg) {
        hideProgressDialog();
        ToastHelper.getInstance().showToast(this, errorMsg);
    }

    @Override
    public void onSubmitSuccess() {
        // Hides the dialog opened by showLoading before the toast, then finishes the activity.
        hideProgressDialog();
        ToastHelper.getInstance().showToast(this, R.string.submit_success);
        finish();
    }













    /**
     * The input accepts 1 to 16 characters, and because empty input is not allowed the submit
     * button stays disabled until something is typed; the text goes unchanged to requestAppPay.
     */
    private void showPasswordDialog(OrderType orderType){
        new MaterialDialog.Builder(this)
                .title("密码")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 16)
                .positiveText("提交")
                .input("请输入密码", "", false, (dialog, input) -> {
                    requestAppPay(orderType,dialog,input);
                }).show();
    }

    private void requestAppPay(OrderType orderType,MaterialDialog dialog, CharSequence input) {
        // The password dialog is closed before the request starts.
        dialog.dismiss();
        ((FeedbackPresenter)presenter).loadAppPayList(new AppPayListRequest(input.toString(),orderType));
    }

    @Override
    public void showPayLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showPayError(String msg) {
        hideProgressDialog();
        ToastHelper.getInstance().showToast(this,msg);
    }

    @Override
    public void onPayListLoaded(AppPayListRequest request, AppPayListResponse response) {
        hideProgressDialog();

        // Response and request travel together under the keys "data" and "payRequest", and both
        // must be Serializable for putSerializable.
        Bundle bundle =new Bundle();
        bundle.putSerializable("data",response);
        bundle.putSerializable("payRequest",request);
        openActivity(AppPayListTestActivity.class,bundle);
    }
}
