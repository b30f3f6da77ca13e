/*
 * Lets the user set a single video-call price within bounds loaded through the presenter. initView
 * requests the price scope, and the presenter replies through the PriceScopeEditContract.View2
 * callbacks. showPriceEditResult keeps the response in priceScope and fills the hint and the HTML
 * description. The save action is ignored until priceScope is set. After that it builds required
 * and range rules from the scope's min and max and hands the parsed integer to the presenter. The
 * screen shares the activity_updateprice layout with the voice-price screen but binds only the
 * price field and the description.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rule.RangeValidator;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.PriceScopeEditContract;
import com.meldatra.tmyl.presenter.UpdateVideoPricePresenter;

public class UpdateVideoPriceActivity extends BaseActivity<UpdateVideoPricePresenter> implements PriceScopeEditContract.View2 {

    /**
     * Stays null until showPriceEditResult gets a non-null response. Its min and max drive both
     * the input hint and the range rule.
     */
    private PriceScopeResponse priceScope;
    @BindView(R.id.updateprice_price)
    EditText updatepricePrice;
    @BindView(R.id.updateprice_des)
    TextView updatepriceDes;

    @Override
    public UpdateVideoPricePresenter newPresenter() {
        return new UpdateVideoPricePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.videoprice);
        setRightText(R.string.save, v -> onSaveClick(v));
        presenter.loadVideoPriceScope();
    }

    private void onSaveClick(View v) {
        // Without a scope there are no bounds to build the range rule from, so the tap does
        // nothing.
        if (priceScope == null) {
            return;
        }
        RxHelper.execute(
                () -> validateInputs(),
                (Boolean b) -> savePrice(b)
        );
    }

    /**
     * Builds a required rule and a range rule for the single price field. With min 5 and max 50,
     * for example, the range message is formatted with 5 and 50.
     */
    private void validateInputs() throws Exception {
        FormValidator.of(updatepricePrice, true).setError(R.string.hint_please_input_vodeoprice);
        RangeValidator.of(updatepricePrice, priceScope.getMin(), priceScope.getMax())
                .setError(getString(R.string.hint_error_range_voiceprice, priceScope.getMin(), priceScope.getMax()));
    }

    private void savePrice(Boolean b) throws Exception {
        // Integer.parseInt on the trimmed text throws NumberFormatException if the text is not a
        // whole number within int range.
        presenter.updateVideoPrice2(Integer.parseInt(updatepricePrice.getText().toString().trim()));
    }

    @Override
    public void showPriceEditLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showPriceEditError(String e) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, e);
    }

    @Override
    public void showPriceEditResult(PriceScopeResponse response) {
        hideLoading();
        priceScope = response;
        if (priceScope == null) {
            return;
        }
        // The hint shows the allowed range, so the user sees the bounds before typing.
        updatepricePrice.setHint(getString(R.string.hint_please_input_videoprice_range, priceScope.getMin(), priceScope.getMax()));
        updatepriceDes.setText(Html.fromHtml(priceScope.getDesc()));

    }

    @Override
    public void hidePriceEditLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showPriceEditWarning(String w) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, w);
    }

    @Override
    public void showPriceEditEmpty() {
        hideLoading();
        finish();
    }

    @Override
    public void onBackAction() {
        // Only the price input exists on this screen, so only its keyboard is hidden before the
        // base back handling.
        KeyboardUtil.hide(this, updatepricePrice);
        super.onBackAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updateprice;
    }
}
