/*
 * Binds the eight @BindView fields of LoginPhoneActivity to views in its layout. Clicks on clear,
 * send-code, switch-verify-way and confirm go to onViewClicked(View), which branches on the view
 * id. The clickable views are kept in private fields so unbind can detach their listeners after it
 * nulls the activity's fields. Because unbind nulls loginphoneSwtichVerityway, the activity's
 * countdown callback checks that field for null before using it.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a second unbind.
   */
  private LoginPhoneActivity target;

  private View viewLoginphoneAccountClear;

  private View viewLoginphoneSendAuthcode;

  private View viewLoginphoneSwtichVerityway;

  private View viewLoginphoneConfirm;

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The head view is only bound as a field and gets no listener.
    target.loginphoneHead = Utils.findRequiredViewAsType(source, R.id.loginphone_head, "field 'loginphoneHead'", CircleImageView.class);
    target.loginphoneAccount = Utils.findRequiredViewAsType(source, R.id.loginphone_account, "field 'loginphoneAccount'", EditText.class);
    // Clickable views are found once with findRequiredView and then cast. The lookup throws with
    // this description if the id is missing, and castView throws if the view is not the declared
    // type.
    view = Utils.findRequiredView(source, R.id.loginphone_account_clear, "field 'loginphoneAccountClear' and method 'onViewClicked'");
    target.loginphoneAccountClear = Utils.castView(view, R.id.loginphone_account_clear, "field 'loginphoneAccountClear'", ImageView.class);
    viewLoginphoneAccountClear = view;
    // Repeated clicks in quick succession are dropped by the debouncing listener. The activity
    // sees each accepted click with the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity reads this container's visibility to decide whether a code is required and
    // which key the login token is passed under.
    target.loginphoneAuthcodeParent = Utils.findRequiredViewAsType(source, R.id.loginphone_authcode_parent, "field 'loginphoneAuthcodeParent'", LinearLayout.class);
    target.loginphoneAuthcode = Utils.findRequiredViewAsType(source, R.id.loginphone_authcode, "field 'loginphoneAuthcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode' and method 'onViewClicked'");
    target.loginphoneSendAuthcode = Utils.castView(view, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode'", Button.class);
    viewLoginphoneSendAuthcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch link is bound here even though the activity hides and shows it; unbind still
    // detaches its listener whatever its visibility.
    view = Utils.findRequiredView(source, R.id.loginphone_swtich_verityway, "field 'loginphoneSwtichVerityway' and method 'onViewClicked'");
    target.loginphoneSwtichVerityway = Utils.castView(view, R.id.loginphone_swtich_verityway, "field 'loginphoneSwtichVerityway'", TextView.class);
    viewLoginphoneSwtichVerityway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginphone_confirm, "field 'loginphoneConfirm' and method 'onViewClicked'");
    target.loginphoneConfirm = Utils.castView(view, R.id.loginphone_confirm, "field 'loginphoneConfirm'", Button.class);
    viewLoginphoneConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight activity fields become null, which the activity's null check before showing the
    // switch link relies on.
    target.loginphoneHead = null;
    target.loginphoneAccount = null;
    target.loginphoneAccountClear = null;
    target.loginphoneAuthcodeParent = null;
    target.loginphoneAuthcode = null;
    target.loginphoneSendAuthcode = null;
    target.loginphoneSwtichVerityway = null;
    target.loginphoneConfirm = null;

    // Only the four clickable views have listeners to remove.
    viewLoginphoneAccountClear.setOnClickListener(null);
    viewLoginphoneAccountClear = null;
    viewLoginphoneSendAuthcode.setOnClickListener(null);
    viewLoginphoneSendAuthcode = null;
    viewLoginphoneSwtichVerityway.setOnClickListener(null);
    viewLoginphoneSwtichVerityway = null;
    viewLoginphoneConfirm.setOnClickListener(null);
    viewLoginphoneConfirm = null;
  }
}
