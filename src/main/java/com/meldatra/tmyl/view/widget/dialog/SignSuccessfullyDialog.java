package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.view.widget.BTextView;

/** Tells the user today's check-in went through. */
public class SignSuccessfullyDialog extends Dialog {
    BTextView coin;
    TextView checkinConfirm;
    private CheckInResponse checkInResponse;

    public SignSuccessfullyDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_signsuccessfully, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setCheckInResponse(CheckInResponse checkInResponse) {
        this.checkInResponse = checkInResponse;
    }

    public void onViewClicked() {
        dismiss();
    }
}
