/*
 * Bottom sheet for sending a luck red packet into the current chat room. It shows the wallet coin
 * balance and, as the user types, mirrors the coin amount into the total field after a short
 * debounce. Publish checks that both inputs are filled, builds a GiveLuckRedPacketRequest for the
 * current room and sends it through ChatApi behind a loading dialog. Success shows a toast and
 * closes the sheet; an error shows the server message and leaves the inputs in place. Recharge
 * opens the pay list tagged with the red-packet entry and closes this sheet.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.GiveLuckRedPacketRequest;
import com.meldatra.tmyl.bean.response.GiveLuckRedPacketResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SendRoomRedpkgDialog extends BaseDialog {

    @BindView(R.id.sendroomredpkg_amount)
    TextView sendroomredpkgAmount;
    @BindView(R.id.sendroomredpkg_recharge)
    TextView sendroomredpkgRecharge;
    @BindView(R.id.sendroomredpkg_coincount)
    EditText sendroomredpkgCoincount;
    @BindView(R.id.sendroomredpkg_redpkgcount)
    EditText sendroomredpkgRedpkgcount;
    @BindView(R.id.sendroomredpkg_total_amount)
    TextView sendroomredpkgTotalAmount;
    @BindView(R.id.sendroomredpkg_publish)
    TextView sendroomredpkgPublish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, so the BottomInDialog style supplies
        // the appearance.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    /**
     * Full screen width; with the height and gravity hooks below, the sheet is a content-high
     * strip at the bottom.
     */
    @Override
    protected int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sendroomredpkg;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This expects a logged-in user whose info includes a wallet; the coin count is formatted
        // into the gift_coin string.
        sendroomredpkgAmount.setText(getString(R.string.gift_coin, UserManager.getInstance().getUserInfo().getWallet().getCoins()));
        // debounce emits only after 100 ms without typing, so quickly typing "150" gives one
        // update instead of "1", "15", "150". debounce emits on a background scheduler, so
        // observeOn moves the text update back to the main thread.
        RxTextView.textChanges(sendroomredpkgCoincount).debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> onAmountChanged(charSequence));
    }

    @OnClick({R.id.sendroomredpkg_close, R.id.sendroomredpkg_recharge, R.id.sendroomredpkg_publish})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendroomredpkg_close:
                dismissAllowingStateLoss();
                break;
            case R.id.sendroomredpkg_recharge:
                ToastHelper.getDialogHelper().showPayListDialog(getActivity(), PayEntry.SEND_ROOM_RED_PACKET);
                dismissAllowingStateLoss();
                break;
            case R.id.sendroomredpkg_publish://发布
                submitRedPacket();
                break;
        }
    }

    private void onAmountChanged(CharSequence charSequence) throws Exception {
        updateTotalAmount(charSequence.toString());
    }

    /**
     * The total shows the coin text as entered, not multiplied by the packet count; for example,
     * 50 coins in 5 packets shows 50. Blank text shows "0".
     */
    private void updateTotalAmount(CharSequence amountText) {
        if (!TextUtils.isEmpty(amountText)) {
            sendroomredpkgTotalAmount.setText(amountText);
        } else {
            sendroomredpkgTotalAmount.setText("0");
        }
    }

    /**
     * Both inputs are trimmed and must be non-blank. The coin field is checked first, so if both
     * are blank only its toast appears.
     */
    private void submitRedPacket() {
        String coinCount = sendroomredpkgCoincount.getText().toString().trim();
        String redPkgCount = sendroomredpkgRedpkgcount.getText().toString().trim();
        if (TextUtils.isEmpty(coinCount)) {
            ToastHelper.getToast().showToast(getActivity(), R.string.error_send_redpkg_coincount);
            return;
        }
        if (TextUtils.isEmpty(redPkgCount)) {
            ToastHelper.getToast().showToast(getActivity(), R.string.error_send_redpkg_count);
            return;
        }
        GiveLuckRedPacketRequest request = new GiveLuckRedPacketRequest();
        // This uses whatever room RoomManager reports as current, so a room must already be
        // joined.
        request.setRoomId(RoomManager.getInstance().getCurrentRoom().getId());
        request.setCoins(Integer.parseInt(coinCount));
        request.setNum(Integer.parseInt(redPkgCount));
        // The loading dialog is created here but shown only when the request subscribes, in
        // onSubscribe below.
        final Dialog loadingDialog = ToastHelper.getLoading().showLoading(getActivity(), getString(R.string.waitting));
        ChatApi.getInstance().giveLuckRedPacket(request, new ResponseObserver<GiveLuckRedPacketResponse>() {
            @Override
            public void onSuccess(GiveLuckRedPacketResponse data) {
                // The loading dialog is dismissed before the toast, and then the sheet itself
                // closes.
                loadingDialog.dismiss();
                ToastHelper.getToast().showToast(getActivity(), R.string.hint_send_redpkg_succ);
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(ApiError error) {
                // The sheet stays open with the typed values, so the user can correct them and
                // publish again.
                loadingDialog.dismiss();
                ToastHelper.getToast().showToast(getActivity(), error.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                loadingDialog.show();
            }
        });
    }
}
