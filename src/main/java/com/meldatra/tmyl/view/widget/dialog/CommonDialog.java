/*
 * Builds a themed dialog with a close icon, an optional icon, a title, two description lines and
 * one action button. The constructor inflates the layout and binds its views at once, so
 * setDialogData or setDialogDataWithIcon can be called right after construction to fill them. A
 * tap on the close icon or the button is passed to the stored listener along with this dialog, and
 * then the dialog dismisses itself.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.BTextView;

public class CommonDialog extends Dialog {


    @BindView(R.id.dialog_common_close)
    ImageView dialogCommonClose;
    @BindView(R.id.dialog_common_icon)
    ImageView dialogCommonIcon;
    @BindView(R.id.dialog_common_title)
    BTextView dialogCommonTitle;
    @BindView(R.id.dialog_common_des)
    TextView dialogCommonDes;
    @BindView(R.id.dialog_common_des2)
    TextView dialogCommonDes2;
    @BindView(R.id.dialog_common_btn)
    TextView dialogCommonBtn;


    public CommonDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    private void initView() {
        // Inflated without a parent because setContentView attaches it to the dialog window.
        // Binding here is what makes the view fields usable in the setters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * icon is a drawable resource id, and 0 hides the icon. An empty title or des hides that view,
     * and an empty des2 hides the second line. Title and des turn newlines into <br/> before HTML
     * parsing, because HTML treats a plain newline as a space. des2 is parsed without that step.
     */
    public void setDialogData(int icon, String title, String des, String des2, String btn, OnDialogClickListener listener) {
        if (icon == 0) {
            dialogCommonIcon.setVisibility(View.GONE);
        } else {
            dialogCommonIcon.setVisibility(View.VISIBLE);
            dialogCommonIcon.setImageResource(icon);
        }

        if (!TextUtils.isEmpty(title)) {
            dialogCommonTitle.setText(Html.fromHtml(title.replace("\n", "<br/>")));
            dialogCommonTitle.setVisibility(View.VISIBLE);
        }else {
            dialogCommonTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(des)) {
            dialogCommonDes.setText(Html.fromHtml(des.replace("\n", "<br/>")));
        }else {
            dialogCommonDes.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(des2)) {
            dialogCommonDes2.setVisibility(View.GONE);
        } else {
            dialogCommonDes2.setVisibility(View.VISIBLE);
            dialogCommonDes2.setText(Html.fromHtml(des2));
        }

        dialogCommonBtn.setText(btn);
        this.listener = listener;
    }

    /**
     * Works like setDialogData, but icon is a string passed to ImageLoader. Here an empty title or
     * des leaves those views as they were, and no newline conversion is done.
     */
    public void setDialogDataWithIcon(String icon, String title, String des, String des2, String btn, OnDialogClickListener listener) {

        if (!TextUtils.isEmpty(icon)) {
            ImageLoader.load(icon, dialogCommonIcon);
            dialogCommonIcon.setVisibility(View.VISIBLE);
        } else {
            dialogCommonIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            dialogCommonTitle.setText(Html.fromHtml(title));
        }

        if (!TextUtils.isEmpty(des)) {
            dialogCommonDes.setText(Html.fromHtml(des));
        }

        if (TextUtils.isEmpty(des2)) {
            dialogCommonDes2.setVisibility(View.GONE);
        } else {
            dialogCommonDes2.setVisibility(View.VISIBLE);
            dialogCommonDes2.setText(Html.fromHtml(des2));
        }

        dialogCommonBtn.setText(btn);
        this.listener = listener;
    }

    private OnDialogClickListener listener;

    @OnClick({R.id.dialog_common_close, R.id.dialog_common_btn})
    @SingleClick()
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_common_close:
                if (listener != null) {
                    listener.onCloseClick(this);
                }
                break;
            case R.id.dialog_common_btn:
                if (listener != null) {
                    listener.onButtonClick(this);
                }
                break;
        }
        // Dismisses after either click, whether or not a listener is set.
        dismiss();
    }

    /**
     * Receives the dialog itself so the handler can act on it. The dialog is dismissed once the
     * callback returns.
     */
    public interface OnDialogClickListener {
        void onCloseClick(Dialog dialog);

        void onButtonClick(Dialog dialog);
    }
}
