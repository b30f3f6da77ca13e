package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.bean.other.WechatShare;
import com.meldatra.tmyl.bean.request.ShareInfoRequest;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Shares the invite of the entry to WeChat: moduleId 0 a chat, 1 the timeline. */
public class ShareDialog extends BaseDialog {
    private ShareEntry shareEntry;
    private int moduleId;
    private WechatShare share;

    public void setShareInfo(ShareEntry shareEntry, int moduleId) {
        this.shareEntry = shareEntry;
        this.moduleId = moduleId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView title = (TextView) view.findViewById(R.id.share_title);
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.share_confirm).setOnClickListener(v -> {
            if (share != null) {
                ShareManager.getInstance().shareText(getActivity(), moduleId, share.getTitle() + "\n" + share.getLink());
                dismissAllowingStateLoss();
            }
        });
        ServiceFactory.getInstance().create(SAPI.class).getShareInfo(new ShareInfoRequest(shareEntry))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<WechatShare>() {
                    @Override
                    public void onSuccess(WechatShare wechatShare) {
                        share = wechatShare;
                        title.setText(wechatShare.getTitle());
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }
}
