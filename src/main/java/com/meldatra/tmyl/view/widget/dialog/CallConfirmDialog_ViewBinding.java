/*
 * Binds the title and price fields and routes both the hang-up and answer buttons to the same
 * onViewClicked, which tells them apart by the clicked view's id. unbind nulls the fields,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CallConfirmDialog_ViewBinding implements Unbinder {
    private CallConfirmDialog target;
    /**
     * Both button views are held only so unbind can remove the listeners set on them.
     */
    private View hungupView;
    private View answerView;

    public CallConfirmDialog_ViewBinding(final CallConfirmDialog target, View source) {
        this.target = target;

        target.callconfirmTitle = Utils.findRequiredViewAsType(source, R.id.callconfirm_title, "field 'callconfirmTitle'", TextView.class);
        target.callconfirmCoinPrice = Utils.findRequiredViewAsType(source, R.id.callconfirm_coin_price, "field 'callconfirmCoinPrice'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.callconfirm_hungup, "method 'onViewClicked'");
        hungupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through because onViewClicked switches on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.callconfirm_answer, "method 'onViewClicked'");
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CallConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.callconfirmTitle = null;
        target.callconfirmCoinPrice = null;

        hungupView.setOnClickListener(null);
        hungupView = null;
        answerView.setOnClickListener(null);
        answerView = null;
    }
}
