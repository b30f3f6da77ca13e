/*
 * Shows a six-option sheet at the bottom of the screen: five options send a request to block a
 * family member's messages for a fixed number of minutes, and the sixth only closes the dialog.
 * Callers call setArguments before showing it. onCreateView inflates the layout, builds the
 * loading dialog and binds the option views. A click goes to onViewClicked, which picks the
 * minutes and calls blockMessages. blockMessages sends the request on an IO thread and handles the
 * reply on the main thread; on success it calls the callback and closes the dialog, and
 * onDestroyView cancels any request still pending.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.FamilyMemberBlockMsgRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberBlockMsgResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Description:家族屏蔽该用户消息的时长选择对话框
 */
public class FamilyManagementBannedDialog extends DialogFragment {

    /**
     * These option views are bound by ButterKnife in onCreateView and cleared again in
     * onDestroyView; this class only uses them as click targets.
     */
    @BindView(R.id.item3)
    TextView item3;
    @BindView(R.id.item4)
    TextView item4;
    @BindView(R.id.item5)
    TextView item5;
    @BindView(R.id.item6)
    TextView item6;
    @BindView(R.id.item1)
    TextView item1;
    @BindView(R.id.item2)
    TextView item2;


    private View contentView;
    /**
     * Only one of userId and memberId goes into the request, chosen by blockByMemberId.
     */
    private String userId;
    private String familyId;
    private String memberId;
    SuccessCallback callback;
    /**
     * Each dialog instance creates its own API proxy when it is constructed.
     */
    private SAPI apiService = ServiceFactory.getInstance().create(SAPI.class);

    private Dialog loadingDialog;
    private boolean blockByMemberId;
    /**
     * Holds the pending request's subscription so onDestroyView can cancel it; clear() leaves the
     * container usable if the view is created again.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    @OnClick(value = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6})
    public void onViewClicked(View view) {
        // Durations are in minutes, for example item5 gives 60*24*3 = 4320.
        switch (view.getId()) {
            case R.id.item1:
                //10 分钟
                blockMessages(10);
                break;
            case R.id.item2:
                //1小时
                blockMessages(60);
                break;
            case R.id.item3:
                // 6小时
                blockMessages(60*6);
                break;
            case R.id.item4:
                //一天
                blockMessages(60*24);
                break;
            case R.id.item5:
                //三天
                blockMessages(60*24*3);
                break;
            case R.id.item6:
                //取消
                dismissAllowingStateLoss();
                break;

        }
    }

    public FamilyManagementBannedDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is added to the dialog, so
        // it comes before the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_familymanagementbanned, container);
        // The loading dialog is built here so it already exists when the first option is clicked.
        loadingDialog = ToastHelper.getDialogHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        // The returned Unbinder is kept so onDestroyView can release the views and listeners.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Plain setter rather than a Bundle; it must run before an option is clicked, otherwise the
     * request is sent with null ids.
     */
    public void setArguments(boolean blockByMemberId,String familyId,String userId,String memberId,SuccessCallback callback) {
        this.blockByMemberId=blockByMemberId;
        this.familyId=familyId;
        this.userId = userId;
        this.callback=callback;
        this.memberId=memberId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes happen in onStart because the dialog window exists by then; the
        // transparent background lets the layout draw its own background, and the window is pinned
        // to the bottom at full width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface SuccessCallback {
        /**
         * blockMessages only ever passes 0 here.
         */
        void Success(int state);
    }

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancelling the request here keeps its callbacks from touching views after they are
        // destroyed.
        requestDisposables.clear();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();

    }

    /**
     * minute is sent as is; familyId is always set, and only one target id is set.
     */
    private void blockMessages(long minute){
        FamilyMemberBlockMsgRequest blockMsgRequest=new FamilyMemberBlockMsgRequest();
        if(blockByMemberId){
            blockMsgRequest.setFamilyMemberId(memberId);
        }else {
            blockMsgRequest.setUserId(userId);
        }
        blockMsgRequest.setMinutes(minute);
        blockMsgRequest.setFamilyId(familyId);
        apiService.familyMemberBlockMsg(blockMsgRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<FamilyMemberBlockMsgResponse>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered before the loading dialog is shown, so a
                        // view destroyed mid-request can still cancel it.
                        requestDisposables.add(d);
                        loadingDialog.show();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // On failure the options stay open so the user can retry or cancel.
                        loadingDialog.dismiss();
                        ToastHelper.getToastHelper().showToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(FamilyMemberBlockMsgResponse response) {
                        loadingDialog.dismiss();
                        // The toast shows the text returned by the server.
                        ToastHelper.getToastHelper().showToast(getActivity(), response.getText());
                        if (callback != null) {
                            callback.Success(0);
                        }
                        // This avoids an exception when the reply arrives after the activity's
                        // state has been saved.
                        dismissAllowingStateLoss();
                    }
                });
    }
}
