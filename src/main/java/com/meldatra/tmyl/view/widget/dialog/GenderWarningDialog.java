/*
 * Shows a centered confirmation dialog whose message depends on the current user's gender, and
 * reports back only when the user chooses to go on. The message is filled in onViewCreated, after
 * super.onViewCreated, using the fields that GenderWarningDialog_ViewBinding assigns. Both buttons
 * reach onViewClicked, which calls AuthListener.onAuth only for the continue button and then
 * dismisses in every case. Set the listener with setAuthListener before the user can tap; if it is
 * still null, continuing just closes the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class GenderWarningDialog extends BaseDialog {

    @BindView(R.id.dialog_genderwarning_content)
    TextView dialogGenderwarningContent;
    @BindView(R.id.dialog_genderwarning_goon)
    TextView dialogGenderwarningGoon;
    @BindView(R.id.dialog_genderwarning_cancel)
    BTextView dialogGenderwarningCancel;

    private AuthListener authListener;

    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), 287.0F);
    }

    @Override
    protected int getHeight() {
        // Wrap-content height lets the dialog grow with the length of the formatted message.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_genderwarning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies setStyle only if it is called before the dialog is built, which
        // is why it sits in onCreate and not in onViewCreated.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String content;
        // getUser() is dereferenced without a check, so a current user must exist before this view
        // is created.
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            // A MALE user gets the arguments in the order ("女性", "男性"), and any other Gender value
            // gets them reversed, so the two words swap places in the hint_gender_warning format.
            content = getString(R.string.hint_gender_warning, "女性", "男性");
        } else {
            content = getString(R.string.hint_gender_warning, "男性", "女性");
        }
        dialogGenderwarningContent.setText(content);
    }


    // Both buttons close the dialog; only "go on" notifies the listener.
    @OnClick({R.id.dialog_genderwarning_goon, R.id.dialog_genderwarning_cancel})
    @SingleClick()
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id is the only way to tell continue from
        // cancel.
        if (view.getId() == R.id.dialog_genderwarning_goon) {
            if (authListener != null) {
                authListener.onAuth();
            }
        }
        // Allowing state loss keeps dismissal from throwing if the host has already saved its
        // instance state.
        dismissAllowingStateLoss();
    }

    /**
     * Callback for the continue choice; it runs before the dialog is dismissed.
     */
    public interface AuthListener {
        void onAuth();
    }
}
