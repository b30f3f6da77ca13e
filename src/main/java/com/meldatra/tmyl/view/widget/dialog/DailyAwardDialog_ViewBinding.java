/*
 * Connects a daily award dialog object to the views in its inflated layout, and later releases
 * them. The constructor looks up each required view by id, casts it to the field's widget type and
 * stores it on the dialog. The three buttons also get debounced click listeners that all forward
 * to the dialog's single onViewClicked. The binding keeps its own references to those buttons so
 * unbind can detach their listeners after clearing every dialog field; unbind may run only once,
 * and a second call throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class DailyAwardDialog_ViewBinding implements Unbinder {
    private DailyAwardDialog target;
    /**
     * These three button references are kept only so unbind can remove their listeners, because
     * the dialog's own fields are nulled before that step.
     */
    private View viewDailywardClose;
    private View viewDailywardGet;
    private View viewDailywardCallClose;

    /**
     * Each lookup throws at once if the id is absent or the view has another type, and the message
     * quotes the field name. A layout change therefore fails here rather than as a null later.
     */
    public DailyAwardDialog_ViewBinding(final DailyAwardDialog dailyAwardDialog, View view) {
        this.target = dailyAwardDialog;
        dailyAwardDialog.dailyawardLogin = Utils.findRequiredViewAsType(view, R.id.dailyaward_login, "field 'dailyawardLogin'", RadioButton.class);
        dailyAwardDialog.dailyawardCall = Utils.findRequiredViewAsType(view, R.id.dailyaward_call, "field 'dailyawardCall'", RadioButton.class);
        dailyAwardDialog.dailywardRadiogroup = Utils.findRequiredViewAsType(view, R.id.dailyward_radiogroup, "field 'dailywardRadiogroup'", RadioGroup.class);
        dailyAwardDialog.dailywardDate = Utils.findRequiredViewAsType(view, R.id.dailyward_date, "field 'dailywardDate'", TextView.class);
        dailyAwardDialog.dailywardDateDay = Utils.findRequiredViewAsType(view, R.id.dailyward_date_day, "field 'dailywardDateDay'", TextView.class);
        dailyAwardDialog.dailywardCall = Utils.findRequiredViewAsType(view, R.id.dailyward_call, "field 'dailywardCall'", TextView.class);
        dailyAwardDialog.dailywardMsg = Utils.findRequiredViewAsType(view, R.id.dailyward_msg, "field 'dailywardMsg'", TextView.class);
        // The close button is fetched as a plain View first so the same object can be cast for the
        // field, remembered for unbind and given a listener.
        View closeView = Utils.findRequiredView(view, R.id.dailyward_close, "field 'dailywardClose' and method 'onViewClicked'");
        dailyAwardDialog.dailywardClose = Utils.castView(closeView, R.id.dailyward_close, "field 'dailywardClose'", Button.class);
        this.viewDailywardClose = closeView;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a fast double tap reaches onViewClicked once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                dailyAwardDialog.onViewClicked(view);
            }
        });
        // The claim button is wired the same way, to the same handler, so onViewClicked must tell
        // the buttons apart by their id.
        View getView = Utils.findRequiredView(view, R.id.dailyward_get, "field 'dailywardGet' and method 'onViewClicked'");
        dailyAwardDialog.dailywardGet = Utils.castView(getView, R.id.dailyward_get, "field 'dailywardGet'", Button.class);
        this.viewDailywardGet = getView;
        getView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                dailyAwardDialog.onViewClicked(view);
            }
        });
        dailyAwardDialog.dailywardLoginContent = Utils.findRequiredViewAsType(view, R.id.dailyward_login_content, "field 'dailywardLoginContent'", LinearLayout.class);
        dailyAwardDialog.dailywardCallDate = Utils.findRequiredViewAsType(view, R.id.dailyward_call_date, "field 'dailywardCallDate'", TextView.class);
        dailyAwardDialog.dailyawardCallTime = Utils.findRequiredViewAsType(view, R.id.dailyaward_call_time, "field 'dailyawardCallTime'", TextView.class);
        // A second close button, for the call section, goes to the same handler as the other two.
        View callCloseView = Utils.findRequiredView(view, R.id.dailyward_call_close, "field 'dailywardCallClose' and method 'onViewClicked'");
        dailyAwardDialog.dailywardCallClose = Utils.castView(callCloseView, R.id.dailyward_call_close, "field 'dailywardCallClose'", Button.class);
        this.viewDailywardCallClose = callCloseView;
        callCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                dailyAwardDialog.onViewClicked(view);
            }
        });
        dailyAwardDialog.dailywardCallContent = Utils.findRequiredViewAsType(view, R.id.dailyward_call_content, "field 'dailywardCallContent'", LinearLayout.class);
    }

    /**
     * Clears every field the constructor set on the dialog, so the dialog no longer holds views
     * after it goes away.
     */
    @Override
    public final void unbind() {
        DailyAwardDialog dailyAwardDialog = this.target;
        if (dailyAwardDialog != null) {
            // target is nulled first, and that is what sends a repeat call to the exception below.
            this.target = null;
            dailyAwardDialog.dailyawardLogin = null;
            dailyAwardDialog.dailyawardCall = null;
            dailyAwardDialog.dailywardRadiogroup = null;
            dailyAwardDialog.dailywardDate = null;
            dailyAwardDialog.dailywardDateDay = null;
            dailyAwardDialog.dailywardCall = null;
            dailyAwardDialog.dailywardMsg = null;
            dailyAwardDialog.dailywardClose = null;
            dailyAwardDialog.dailywardGet = null;
            dailyAwardDialog.dailywardLoginContent = null;
            dailyAwardDialog.dailywardCallDate = null;
            dailyAwardDialog.dailyawardCallTime = null;
            dailyAwardDialog.dailywardCallClose = null;
            dailyAwardDialog.dailywardCallContent = null;
            // Each listener holds the dialog, so detaching it stops the views from keeping the
            // dialog reachable.
            this.viewDailywardClose.setOnClickListener(null);
            this.viewDailywardClose = null;
            this.viewDailywardGet.setOnClickListener(null);
            this.viewDailywardGet = null;
            this.viewDailywardCallClose.setOnClickListener(null);
            this.viewDailywardCallClose = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
