/*
 * Shows a cancellation notice: a title, a message and one row per info line from a
 * RealPersonVerResponse, with close, action and notice controls. The constructor inflates and
 * binds the layout, while setData only stores the title, the response and the listener. onCreate
 * reads those values when the dialog is first created, so setData must come before the first show.
 * Otherwise the title is blank and the rows are missing. Close and action clicks notify the
 * listener, if one is set, and then dismiss the dialog. A notice click opens
 * AancellationNoticeActivity with the response's tips.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.view.activity.other.AancellationNoticeActivity;
import com.meldatra.tmyl.view.widget.BTextView;

public class AuthCancellationDialog extends Dialog {

  @BindView(R.id.dialog_common_close) ImageView dialogCommonClose;
  @BindView(R.id.dialog_common_title) BTextView dialogCommonTitle;
  @BindView(R.id.dialog_common_des) TextView dialogCommonDes;
  @BindView(R.id.dialog_common_btn) TextView dialogCommonBtn;
  /**
   * Filled by onCreate with one inflated dialog_cancellation_item row per entry of
   * getCancelAccountInfo.
   */
  @BindView(R.id.cancelAccountInfo) LinearLayout cancelAccountInfo;

  String title;
  RealPersonVerResponse realPersonVerResponse;


  /**
   * Each callback gets this dialog, which dismisses itself right after the callback returns.
   */
  public interface CancellationListener {

    void onCloseClick(Dialog dialog);

    void onButtonClick(Dialog dialog);

  }

  private CancellationListener listener;

  public AuthCancellationDialog(Context context, int themeResId) {
    super(context, themeResId);

    // Binding in the constructor means the @BindView fields are set before onCreate or a click
    // uses them.
    initView();
  }

  private void initView() {
    // Inflated with a null parent and then set as the content view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancellation, null);

    this.setContentView(view);
    ButterKnife.bind(this, view);
  }

  public void setData(String title, RealPersonVerResponse realPersonVerResponse, CancellationListener listener) {
    this.listener = listener;
    this.title = title;
    this.realPersonVerResponse = realPersonVerResponse;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The values from setData are read only here, and onCreate runs once per dialog, so a later
    // setData call does not change what is shown.
    dialogCommonTitle.setText(title);
    if(realPersonVerResponse != null) {
      dialogCommonDes.setText(realPersonVerResponse.getMsg());
      // Clears any rows the layout already holds, so the container shows only the response's
      // entries.
      cancelAccountInfo.removeAllViews();
      if (realPersonVerResponse.getCancelAccountInfo() != null) {
        // A null list adds no rows and an empty list leaves the container empty; a list of three
        // strings adds three rows in list order.
        for (int i = 0; i < realPersonVerResponse.getCancelAccountInfo().size(); i++) {
          View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancellation_item, null);
          TextView tv = (TextView) view.findViewById(R.id.desc);
          tv.setText(realPersonVerResponse.getCancelAccountInfo().get(i));
              cancelAccountInfo.addView(view);
        }
      }
    }
  }

  // Repeated clicks are filtered by SingleClickAspect, woven around this method.
  @OnClick({ R.id.dialog_common_close, R.id.dialog_common_btn, R.id.cancellationNotice })
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.cancellationNotice) {
      Intent intent = new Intent(getContext(),AancellationNoticeActivity.class);
      // With no response set, the extra is added with a null value.
      intent.putExtra("message",realPersonVerResponse == null ? null : realPersonVerResponse.getCancelAccountTips());
      getContext().startActivity(intent);
    } else if (id == R.id.dialog_common_close) {
      if (listener != null) {
        listener.onCloseClick(this);
      }
      // Dismisses whether or not a listener was set, and only after the listener has run.
      dismiss();
    } else if (id == R.id.dialog_common_btn) {
      if (listener != null) {
        listener.onButtonClick(this);
      }
      dismiss();
    }
  }
}
