/*
 * A plain Dialog, not a BaseDialog fragment, that inflates and binds its own layout in the
 * constructor. Confirm opens the phone binding screen and cancel does nothing more; both buttons
 * dismiss the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;

public class BindPhoneDialog extends Dialog {
    public BindPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        // With a null parent, the layout params on the XML root are not applied when the view is
        // inflated.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bindphone,null);
        setContentView(view);
        // Binding has to come after setContentView. The returned Unbinder is not kept, so the
        // listeners last as long as the dialog's views.
        ButterKnife.bind(this,view);
    }

    @OnClick({R.id.dialog_bindphone_confirm, R.id.dialog_bindphone_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bindphone_confirm:
                BindPhoneActivity.launch(getContext());
                break;
            case R.id.dialog_bindphone_cancel:
                break;
        }
        // Dismiss runs after the switch, so both buttons close the dialog, and confirm starts its
        // screen first.
        dismiss();
    }
}
