package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meldatra.tmyl.R;

/** After a call: the diamonds the call earned, closed by its one button. */
public class CallEndGoldDialog extends Dialog {
    TextView callendgoldCount;
    TextView callendgoldConfirm;

    public CallEndGoldDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_callendgold, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setCount(int diamond) {
        callendgoldCount.setText(String.valueOf(diamond));
    }

    public void onViewClicked() {
        dismiss();
    }
}
