/*
 * Shows a centered, fixed-width card that explains a family rank. The caller picks the explanation
 * with setRankExplain. onViewCreated then colours the card for that choice, hides the content and
 * fetches its texts from SAPI, and the response fills the four text views. A loading dialog is
 * shown when the request subscribes and is dismissed on success or on failure. On failure the
 * error message is shown as a toast and this dialog closes, so it never stays open with empty
 * texts.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.MemberRankExplain;
import com.meldatra.tmyl.bean.request.FamilyMemberRankExplainRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberRankExplainResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import top.androidman.SuperButton;
import top.androidman.SuperFrameLayout;
import top.androidman.SuperRelativeLayout;

public class OfferUpAndIntimacyExplainDialog extends BaseDialog {

    @BindView(R.id.oie_img)
    ImageView oieImg;
    @BindView(R.id.oie_title1)
    TextView oieTitle1;
    @BindView(R.id.oie_des1)
    TextView oieDes1;
    @BindView(R.id.oie_title2)
    SuperButton oieTitle2;
    @BindView(R.id.oie_des2)
    TextView oieDes2;
    @BindView(R.id.oie_close)
    ImageView oieClose;
    @BindView(R.id.oie_layout)
    SuperRelativeLayout oieLayout;
    @BindView(R.id.oie_layout2)
    SuperFrameLayout oieLayout2;


    /**
     * Bound to the close icon only; it closes the dialog even if the request is still pending.
     */
    @OnClick(R.id.oie_close)
    public void onClick() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_offerupandintimacyexplain;
    }

    @Override
    protected int getDialogWidth() {
        // The width is a fixed 287 dp, converted to pixels by ScreenUtil for the host activity's
        // screen, while the height wraps the content.
        return ScreenUtil.dp2px(getActivity(), 287.0F);
    }

    @Override
    protected int getDialogHeight() {
        return -2;
    }
    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }


    /**
     * Read once in onViewCreated for both the colour theme and the request body. It is not saved
     * in the Bundle, so after recreation it is null.
     */
    private MemberRankExplain rankExplain;

    /**
     * Must be called before the dialog is shown, because onViewCreated reads the value only once.
     */
    public void setRankExplain(MemberRankExplain rankExplain) {
        this.rankExplain = rankExplain;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only FAMILY_MEMBER gets the gold theme with the cup image. Any other value, null
        // included, falls to the pink theme with the heart image.
        if (rankExplain == MemberRankExplain.FAMILY_MEMBER) {
            oieLayout.setNormalColor(Color.parseColor("#FFCF56"));
            oieTitle2.setNormalColor(Color.parseColor("#FFF0CB"));
            oieLayout2.setNormalColor(Color.parseColor("#FFF7E3"));
            oieImg.setImageResource(R.drawable.img_cup_half);

            oieTitle1.setTextColor(Color.parseColor("#333333"));
            oieDes1.setTextColor(Color.parseColor("#994F05"));
            oieTitle2.setTextColor(Color.parseColor("#333333"));
            oieDes2.setTextColor(Color.parseColor("#994F05"));
        } else {
            oieLayout.setNormalColor(Color.parseColor("#FF86C8"));
            oieTitle2.setNormalColor(Color.parseColor("#FFB4DD"));
            oieLayout2.setNormalColor(Color.parseColor("#FFE8F5"));
            oieImg.setImageResource(R.drawable.img_heart_half);

            oieTitle1.setTextColor(Color.WHITE);
            // The eight-digit form is #AARRGGBB, so this is white with partial alpha, which dims
            // the first description against the title.
            oieDes1.setTextColor(Color.parseColor("#b3ffffff"));
            oieTitle2.setTextColor(Color.WHITE);
            oieDes2.setTextColor(Color.parseColor("#ffff54b1"));
        }
        // Content stays hidden until the explanation texts are loaded
        contentView.setVisibility(View.GONE);
        // Created up front so all three callbacks below share the same instance for showing and
        // dismissing it.
        Dialog waitingDialog = ToastHelper.getDialogFactory().createLoadingDialog(getActivity(),getString(R.string.waitting));
        // The request carries the same rankExplain that picked the theme.
        // RxSchedulers.applySchedulers runs the call on its configured threads before the observer
        // callbacks touch any views.
        ServiceFactory.getInstance().create(SAPI.class)
                .getFamilyMemberRankExplain(new FamilyMemberRankExplainRequest(rankExplain))
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(new ResponseObserver<FamilyMemberRankExplainResponse>() {
                    @Override
                    public void onSuccess(FamilyMemberRankExplainResponse o) {
                        showExplain(o);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // The loading dialog is dismissed first, so it does not stay on screen
                        // after this fragment closes. dismissAllowingStateLoss avoids an exception
                        // if the state has already been saved.
                        waitingDialog.dismiss();
                        ToastHelper.getToaster().show(ToastHelper.getAppContext(), apiError.getErrorMessage());
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // The loader appears as soon as the subscription starts, before any
                        // response arrives.
                        waitingDialog.show();
                    }

                    // Runs only on success: it hides the loader and reveals the content, then
                    // fills title, first, second and third explanation into the four text views in
                    // that order.
                    public void showExplain(FamilyMemberRankExplainResponse response) {
                        waitingDialog.dismiss();
                        contentView.setVisibility(View.VISIBLE);
                        oieTitle1.setText(response.getTypeExplain());
                        oieDes1.setText(response.getFirstExplain());
                        oieTitle2.setText(response.getSecondExplain());
                        oieDes2.setText(response.getThirdExplain());
                    }
                });
    }
}
