package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class HowUpWallDialog extends BaseDialog {

    @BindView(R.id.dialog_howupwall_title)
    TextView dialogHowupwallTitle;

    @BindView(R.id.dialog_howupwall_des)
    TextView dialogHowupwallDes;

    @BindView(R.id.dialog_howupwall_content)
    TextView dialogHowupwallContent;

    @BindView(R.id.dialog_howupwall_iknow)
    TextView dialogHowupwallIknow;

    private TvWallNewsRecordsResponse newsRecord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style set in onCreate is in place before the dialog window is built, so the frameless
        // style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }


    /**
     * This must be called before the view is created, because the text is copied only once, in
     * onViewCreated.
     */
    public void setNewsRecord(TvWallNewsRecordsResponse newsRecord) {
        this.newsRecord = newsRecord;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no record set, the views keep whatever text the layout gives them.
        if(newsRecord != null) {
            // Joining with "" makes the argument a String, so a null title is shown as the text
            // "null".
            dialogHowupwallTitle.setText(newsRecord.getTitle() + "");
            dialogHowupwallDes.setText(newsRecord.getSubtitle() + "");
            dialogHowupwallContent.setText(newsRecord.getConditions() + "");
        }

    }

    @OnClick
    public void onClick() {
        // This variant does not throw if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_howupwall;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

}
