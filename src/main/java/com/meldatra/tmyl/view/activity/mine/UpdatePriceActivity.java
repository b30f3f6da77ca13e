/*
 * Lets the user set a voice-call price and, when the loaded price scope allows it, a second
 * locked-call price. initView asks the presenter for the allowed scope, and the presenter answers
 * through the PriceScopeContract.View2 callbacks. showPriceScope stores the response in
 * priceScope, shows the locked-price field if enabled, and fills the hints and the description.
 * The save action builds rules for the fields from priceScope's bounds, then passes the parsed
 * integers to the presenter. A scope must arrive before saving does anything, and the locked
 * field's visibility decides whether that field is checked and sent.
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
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.PriceScopeContract;
import com.meldatra.tmyl.presenter.UpdatePricePresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class UpdatePriceActivity extends BaseActivity2<UpdatePricePresenter> implements PriceScopeContract.View2 {

    @BindView(R.id.updateprice_price)
    EditText updatepricePrice;
    @BindView(R.id.updateprice_secretprice)
    EditText updatepriceSecretprice;
    @BindView(R.id.updateprice_des)
    TextView updatepriceDes;


    /**
     * Holds the bounds and description from the last scope response; it stays null until
     * showPriceScope gets a non-null response, and onSaveClick ignores taps until then.
     */
    private PriceScopeResponse priceScope;

    @Override
    public UpdatePricePresenter newPresenter() {
        return new UpdatePricePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.voiceprice);
        setRightText(R.string.save, v -> onSaveClick(v));
        presenter.loadVoicePriceScope();
    }

    private void onSaveClick(View v) {
        // The rules built in validateInputs read min and max from priceScope, so a tap before the
        // scope arrives is dropped rather than dereferencing null.
        if (priceScope == null) {
            return;
        }
        RxHelper.execute(
                () -> validateInputs(),
                (Boolean b) -> savePrice(b)
        );
    }

    /**
     * Builds a required rule and a range rule for each field from priceScope's bounds. With min 10
     * and max 100, for example, the range error text is formatted with 10 and 100. The locked
     * field gets rules only while visible, and only showPriceScope makes it visible.
     */
    private void validateInputs() throws Exception {
        FormValidator.of(updatepricePrice, true).setError(R.string.hint_please_input_voiceprice);
        RangeValidator.of(updatepricePrice, priceScope.getMin(), priceScope.getMax())
                .setError(getString(R.string.hint_error_range_voiceprice, priceScope.getMin(), priceScope.getMax()));
        if (updatepriceSecretprice.getVisibility() == View.VISIBLE) {
            FormValidator.of(updatepriceSecretprice, true).setError(R.string.hint_please_input_secretvoiceprice);
            RangeValidator.of(updatepriceSecretprice, priceScope.getLocked_voice_min(), priceScope.getLocked_voice_max())
                    .setError(getString(R.string.hint_error_range_secretvoiceprice, priceScope.getLocked_voice_min(), priceScope.getLocked_voice_max()));
        }

    }

    /**
     * Parses the trimmed texts with Integer.parseInt, which throws NumberFormatException for text
     * that is not a whole number in int range. The locked price goes as null when its field is
     * hidden, so the presenter gets one or two prices.
     */
    private void savePrice(Boolean b) throws Exception {
        presenter.updateVoicePrice2(Integer.parseInt(updatepricePrice.getText().toString().trim()),
                (updatepriceSecretprice.getVisibility() == View.VISIBLE) ? Integer.parseInt(updatepriceSecretprice.getText().toString().trim()) : null);
    }

    @Override
    public void showPriceScopeLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showPriceScopeError(String e) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, e);
    }

    @Override
    public void showPriceScope(PriceScopeResponse response) {
        hideLoading();
        priceScope = response;
        if (priceScope == null) {
            return;
        }
        // This is the only place the locked field is made visible, which in turn brings it into
        // validateInputs and savePrice.
        if (priceScope.isEnableLockedVoiceCall()) {
            updatepriceSecretprice.setVisibility(View.VISIBLE);
            updatepriceSecretprice.setHint(getString(R.string.hint_please_input_secretvoiceprice_range, priceScope.getLocked_voice_min(), priceScope.getLocked_voice_max()));
        }
        updatepricePrice.setHint(getString(R.string.hint_please_input_voiceprice_range, priceScope.getMin(), priceScope.getMax()));
        // The description is treated as HTML markup and rendered as styled text.
        updatepriceDes.setText(Html.fromHtml(priceScope.getDesc()));
    }

    @Override
    public void showPriceScopeEmpty() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showPriceScopeWarning(String w) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, w);
    }

    @Override
    public void hidePriceScopeLoading() {
        hideLoading();
        finish();
    }

    @Override
    public void onBackAction() {
        // Both inputs may hold focus, so the keyboard is hidden for each before the base class
        // handles back.
        KeyboardUtil.hide(this, updatepricePrice);
        KeyboardUtil.hide(this, updatepriceSecretprice);
        super.onBackAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updateprice;
    }
}
