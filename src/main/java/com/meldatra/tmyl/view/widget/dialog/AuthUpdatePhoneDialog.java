/*
 * Shows the user's real name and ID card number fetched from the server, with a confirm button and
 * a close icon. The constructor builds the layout and a loading dialog. onCreate then requests the
 * certification info through SAPI, with results delivered on the main thread. The loading dialog
 * appears on subscribe and is hidden on either outcome. Success fills the name and idcard views,
 * while an error shows a toast with its message and dismisses this dialog. Confirm calls the
 * listener's Success and then dismisses; close only dismisses.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.CerInfoResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;

import io.reactivex.disposables.Disposable;

public class AuthUpdatePhoneDialog extends Dialog {

  @BindView(R.id.todayfate_close)
  ImageView todayfateClose;
  @BindView(R.id.name)
  BTextView name;
  @BindView(R.id.idcard)
  BTextView idcard;
  @BindView(R.id.todayfate_accost)
  Button todayfateAccost;
  /**
   * Each dialog instance creates its own service proxy from the shared ServiceFactory.
   */
  private SAPI sapi = ServiceFactory.getInstance().create(SAPI.class);
  /**
   * Created in initView, so it exists before loadCerInfo's onSubscribe calls show on it.
   */
  private Dialog waitingDialog;

  public interface OnSuccessListener{
    void Success();
  }

  private OnSuccessListener listener;

  /**
   * The listener is called without a null check when confirm is clicked, so callers pass a
   * non-null one.
   */
  public AuthUpdatePhoneDialog(Context context, int themeResId, OnSuccessListener listener) {
    super(context, themeResId);
    this.listener = listener;
    initView();
  }

  private void initView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_authbindupdatephone, null);
    setContentView(view);

    waitingDialog = ToastHelper.getInstance().createLoadingDialog(getContext(),
        getContext().getString(R.string.waitting));
    ButterKnife.bind(this, view);
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The request is sent once, when the dialog is first created on show.
    loadCerInfo();
  }

  // Repeated clicks are filtered by SingleClickAspect, woven around this method.
  @OnClick({R.id.todayfate_accost, R.id.todayfate_close})
  public void onViewClicked(View view){
    switch (view.getId()){
      // Only the confirm id calls the listener; every click, close included, then reaches dismiss
      // below.
      case R.id.todayfate_accost:
        listener.Success();
    }
    dismiss();
  }

  private void loadCerInfo(){
    sapi.OtherCerInfo()
        .compose(RxSchedulers.mainThread())
        .subscribe(new ResponseObserver() {
          // ResponseObserver is used without a type argument, so the result arrives as Object and
          // is cast here.
          @Override public void onNext(Object o) {
            bindCerInfo((CerInfoResponse) o);
          }

          @Override public void onError(ApiError e) {
            // Hides the loader before dismissing this dialog, so it does not stay on screen after
            // a failed request.
            waitingDialog.dismiss();
            ToastHelper.getToastInstance().showToast(getContext(), e.getMessage());
            dismiss();
          }

          @Override public void onSubscribe(Disposable d) {
            // Shown on subscription, before any result arrives; bindCerInfo or onError hides it
            // again.
            waitingDialog.show();
          }
        });
  }

  private void bindCerInfo(CerInfoResponse cerInfoResponse){
    // Stops the loader before filling in the two text views.
    waitingDialog.dismiss();
    name.setText(cerInfoResponse.getRealName());
    idcard.setText(cerInfoResponse.getIdCard());
  }
}
