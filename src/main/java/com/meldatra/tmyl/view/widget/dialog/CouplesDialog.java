/*
 * Bottom-aligned, full-width dialog fragment that fetches a user's couple details and shows both
 * partners' avatars and names plus up to two gift items. The caller passes the queried user id,
 * its own avatar and its nickname through setCoupleInfo before showing the fragment. onViewCreated
 * then sends the request with that id. Subscribing shows a loading dialog, and the result is
 * either bound into the views or reported as a toast. onDestroyView disposes the request, closes
 * the loading dialog and unbinds the views, so no callback writes into released views.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.LiverDetailRequest;
import com.meldatra.tmyl.bean.vo.LoversDetailVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.network.ServiceFactory;

/**
 * 情侣卡弹窗
 */
public class CouplesDialog extends DialogFragment {
    protected Unbinder unbinder;
    private View contentView;
    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.avatarto)
    ImageView avatarto;
    @BindView(R.id.nickNameto)
    TextView nickNameto;
    @BindView(R.id.loversGiftImg1)
    ImageView loversGiftImg1;
    @BindView(R.id.loversGiftTitle)
    TextView loversGiftTitle;
    @BindView(R.id.loversGiftImg2)
    ImageView loversGiftImg2;
    @BindView(R.id.loversGiftTitle2)
    TextView loversGiftTitle2;

    // 查询对象的用户Id
    private String userId;
    // 用户头像
    private String avatarUrl;
    // 用户昵称
    private String myNickName;

    // 情侣详情
    LoversDetailVO loversDetail;

    private Dialog loadingDialog;

    private io.reactivex.disposables.Disposable detailDisposable;

    /**
     * Created with each instance, so every dialog holds its own API proxy.
     */
    private SAPI sapi = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-entry style without the default frame; setStyle has to run in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_couples, container);
        // Built here, before onViewCreated starts the request, because onSubscribe shows it right
        // away.
        loadingDialog = ToastHelper.getLoading().createDialog(getContext(), getContext().getString(R.string.waitting));
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        // A transparent background lets the layout's own shape show instead of the default window
        // frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the window to the bottom edge at screen width and lets the content decide its
        // height.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtil.getScreenWidth(getActivity()); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late response from reaching bindDetail after unbind has set the
        // views to null.
        if (detailDisposable != null) {
            detailDisposable.dispose();
            detailDisposable = null;
        }
        if (loadingDialog != null) loadingDialog.dismiss();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses whatever userId setCoupleInfo stored before this point; later calls to
        // setCoupleInfo do not start a new request.
        loadDetail(userId);
    }

    private void loadDetail(String userId) {
        LiverDetailRequest request = new LiverDetailRequest();
        request.setUserId(userId);
        sapi.getLiver(request).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver() {

            @Override
            public void onNext(Object o) {
                // The response object is cast to LoversDetailVO; any other type throws
                // ClassCastException here.
                showDetail((LoversDetailVO) o);
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getToast().show(getContext(), error.getMsg());
                loadingDialog.dismiss();

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Kept so onDestroyView can cancel the request if the fragment's view goes away
                // before a reply.
                detailDisposable = d;
                loadingDialog.show();
            }

            public void showDetail(LoversDetailVO loversDetailVO) {
                loadingDialog.dismiss();
                bindDetail(loversDetailVO);
            }
        });
    }

    private void bindDetail(LoversDetailVO loversDetailVO) {
        loversDetail = loversDetailVO;

        // The own avatar and nickname come from setCoupleInfo, not from the response; an empty
        // nickname leaves the layout's text in place.
        ImageLoader.loadImage(avatarUrl, avatar);
        if (!TextUtils.isEmpty(myNickName))
            nickName.setText(myNickName);
        if (loversDetailVO != null) {
            if (loversDetailVO.getLoverInfo() != null) {
                ImageLoader.loadImage(loversDetailVO.getLoverInfo().getAvatar(), avatarto);
                nickNameto.setText(loversDetailVO.getLoverInfo().getNickName());
            } else {
                // With no lover info, the partner slot shows a placeholder image and the text "无".
                avatarto.setImageResource(R.drawable.ic_item_anchor_wish_list_contribution_blue);
                nickNameto.setText("无");
            }

            // Only the first two gifts are shown: a list of one fills the first slot and leaves
            // the second as laid out, and a list of three ignores the third.
            if (loversDetailVO.getLoversGift() != null && loversDetailVO.getLoversGift().size() > 0) {
                if (loversDetailVO.getLoversGift().size() >= 1) {
                    ImageLoader.loadRoundImage(loversDetailVO.getLoversGift().get(0).getIcon(), 5, loversGiftImg1);
                    loversGiftTitle.setText(getString(R.string.binding_couple, loversDetailVO.getLoversGift().get(0).getTitle()));
                }
                if (loversDetailVO.getLoversGift().size() >= 2) {
                    ImageLoader.loadRoundImage(loversDetailVO.getLoversGift().get(1).getIcon(), 5, loversGiftImg2);
                    loversGiftTitle2.setText(getString(R.string.binding_couple_baijin, loversDetailVO.getLoversGift().get(1).getTitle()));
                }
            }

        }


    }

    @OnClick({R.id.close, R.id.gif1, R.id.gif2})
    @SingleClick()
    public void onViewClicked(View view) {
        // Only the close view has a case, and it dismisses the fragment.
        switch (view.getId()) {
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    /**
     * 显示对象的信息
     */
    public void setCoupleInfo(String userId, String avatarUrl, String myNickName) {
        // Must be called before the fragment's view is created, because the request reads userId
        // in onViewCreated.
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.myNickName = myNickName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
