package com.meldatra.tmyl.view5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;

/**
 * Asks the user to bind a phone number; confirming opens this version's bind page.
 */
public class V5BindPhoneDialog extends Dialog implements View.OnClickListener {

    public V5BindPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bindphone_v5, null);
        setContentView(view);
        view.findViewById(R.id.dialog_bindphone_confirm).setOnClickListener(this);
        view.findViewById(R.id.dialog_bindphone_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_bindphone_confirm) {
            getContext().startActivity(new Intent(getContext(), HybridRouter.getBindPhoneActivityClass()));
        }
        dismiss();
    }
}
