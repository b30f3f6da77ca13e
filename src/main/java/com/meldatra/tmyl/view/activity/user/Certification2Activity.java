/*
 * Runs a three-step certification screen: binding a mobile number by SMS code, uploading album
 * photos, and verifying the user's real identity, then sending an application to
 * AnchorApplyPresenter. Each button click goes through onClick, then the throttle in
 * guardSingleClick, then the switch in dispatchViewClick. Requests go to the presenter, which
 * reports back through the View2 callbacks, and most success callbacks call loadUserInfo so that
 * showUserInfo reruns initView and redraws from UserManager's cached user info. Identity checking
 * spans several steps that share realPersonRequest: name and ID, then a face check in
 * HeadAuth2Activity, then a token that arrives as an RxBus HeadAuthEvent and is sent through
 * ChatApi.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rules.IdCardValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.TextCountDown;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import top.zibin.luban.CompressResult;
import top.zibin.luban.Luban;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.ApplyAnchorResponse;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.AnchorApplyContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.presenter.AnchorApplyPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.adapter.AnchorAuthStep2Adapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.AuthCancellationDialog;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for the photo grid's item clicks and
 * delete-button clicks.
 */
public class Certification2Activity extends BaseActivity implements OnItemChildClickListener,
        OnItemClickListener, AnchorApplyContract.View2 {

    /**
     * Built once in the static initializer; onClick builds a fresh join point from it on every
     * click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    @BindView(R.id.bindPhone)
    TextView bindPhone;
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.phone_ok)
    TextView phoneOk;
    @BindView(R.id.Linear_phone)
    LinearLayout LinearPhone;
    @BindView(R.id.anchorauthstep1_phone)
    EditText anchorauthstep1Phone;
    @BindView(R.id.anchorauthstep1_send_authcode)
    TextView anchorauthstep1SendAuthcode;
    @BindView(R.id.anchorauthstep1_authcode)
    EditText anchorauthstep1Authcode;
    @BindView(R.id.bindphone)
    BTextView bindphone;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.photo)
    TextView photo;
    @BindView(R.id.photo_ok)
    TextView photoOk;
    @BindView(R.id.item_recommend_des)
    TextView itemRecommendDes;
    @BindView(R.id.anchorauthstep2_next)
    BTextView anchorauthstep2Next;
    @BindView(R.id.Linear_photo)
    LinearLayout LinearPhoto;
    @BindView(R.id.anchorauthstep2_recyclerview)
    RecyclerView anchorauthstep2Recyclerview;
    @BindView(R.id.AUTHENTICATION_IMG)
    ImageView authenticationImg;
    @BindView(R.id.TextView16)
    TextView photoDes;
    @BindView(R.id.idcard_ok)
    TextView idcardOk;
    @BindView(R.id.authentication)
    TextView authentication;
    @BindView(R.id.authentication_des)
    TextView authenticationDes;
    @BindView(R.id.Linear_Real_More)
    LinearLayout LinearRealMore;
    @BindView(R.id.submit_audit)
    BTextView submitAudit;
    @BindView(R.id.anchorauthstep3v3_name)
    EditText anchorauthstep3v3Name;
    @BindView(R.id.anchorauthstep3v3_idcard)
    EditText anchorauthstep3v3Idcard;
    @BindView(R.id.anchorauthstep3v3_next)
    BTextView anchorauthstep3v3Next;

    /**
     * Built in initView only when albums exist, and rebuilt by the photo_ok click. Item clicks,
     * deletes and request code 3 all read its data list by position.
     */
    private AnchorAuthStep2Adapter photoAdapter;
    /**
     * Target file for the crop; the REQUEST_CROP result replaces it with UCrop's reported output
     * before compression.
     */
    private File cropOutputFile;
    /**
     * Filled step by step: name, card number and scene on submitRealPerson, forcibly on dialog
     * confirmation, and token on head-auth success. The final ChatApi call sends whatever has
     * accumulated by then.
     */
    RealPersonRequest realPersonRequest = new RealPersonRequest();

    static {
        // Runs at class load so clickJoinPoint exists before any onClick call.
        initJoinPoints();
    }

    /**
     * Builds the AspectJ join point used to route onClick through the single click aspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Certification2Activity.java", Certification2Activity.class);
        // Describes onClick(View) as a public void method, so guardSingleClick can read its
        // @SingleClick annotation through the signature.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.activity.user.Certification2Activity",
                        "android.view.View", "view", "", "void"), 216);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification2;
    }

    @Override
    public BasePresenter createPresenter() {
        // The AnchorApplyPresenter casts used throughout rely on this returning an
        // AnchorApplyPresenter.
        return createAuthPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.user_certification));
        // Draws from cached user info first; the loadUserInfo call below refreshes it and reaches
        // initView again through showUserInfo.
        initView();

        ((AnchorApplyPresenter) presenter).loadUserInfo();
    }

    /**
     * Redraws the three step rows from UserManager's user info. It is called on start and after
     * every user-info reload, so it must tolerate repeated calls and rebuilds the photo adapter
     * each time. A grey "done" button is made unclickable, and a purple "go complete" button stays
     * clickable to open its panel.
     */
    private void initView() {

        // An empty or null mobile counts as not bound. Either way the phone panel stays collapsed
        // until phone_ok is tapped.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
            LinearPhone.setVisibility(View.GONE);
            phoneOk.setBackgroundResource(R.drawable.bg_rect_red_purple3);
            phoneOk.setText(getString(R.string.go_complete));
            phoneOk.setClickable(true);
        } else {
            LinearPhone.setVisibility(View.GONE);
            phoneOk.setBackgroundResource(R.drawable.bg_rect_red_gray3);
            phoneOk.setText(getString(R.string.have_done));
            phoneOk.setClickable(false);

        }

        // With no album photos the grid is not built, so photoAdapter stays null until the
        // photo_ok click creates it.
        if (UserManager.getInstance().getUserInfo().getAlbums().size() == 0) {
            LinearPhoto.setVisibility(View.GONE);
            photoOk.setBackgroundResource(R.drawable.bg_rect_red_purple3);
            photoOk.setText(getString(R.string.go_complete));
            photoOk.setClickable(true);
        } else {
            // The adapter starts from the presenter's media list, but replaceData below swaps in
            // the cached albums.
            photoAdapter = new AnchorAuthStep2Adapter(R.layout.item_anchorauthstep2, ((AnchorApplyPresenter) presenter).getMediaList());
            photoAdapter.setOnItemClickListener(this);
            photoAdapter.setOnItemChildClickListener(this);
            // A span count of 6 puts the whole album row, plus the add tile, on one line.
            anchorauthstep2Recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
            anchorauthstep2Recyclerview.setAdapter(photoAdapter);

            // Copies each album URL and its review flag into grid items, in album order.
            List<MediaChoseBean> uploadList = new ArrayList<>();
            for (int i = 0; i < UserManager.getInstance().getUserInfo().getAlbums().size(); i++) {
                MediaChoseBean mediaChoseBean = new MediaChoseBean();
                mediaChoseBean.setImagePath(UserManager.getInstance().getUserInfo().getAlbums().get(i).getUrl());
                mediaChoseBean.setInReview(UserManager.getInstance().getUserInfo().getAlbums().get(i).getInReview());
                uploadList.add(mediaChoseBean);
            }

            // Appends the "add" tile only while fewer than 6 photos exist. For example, 3 albums
            // give 4 items with the last as the add tile, and 6 albums give 6 items with no add
            // tile.
            if (UserManager.getInstance().getUserInfo().getAlbums().size() < 6) {
                MediaChoseBean mediaChoseBean = new MediaChoseBean();
                mediaChoseBean.setAddTag(true);
                uploadList.add(mediaChoseBean);
            }

            photoAdapter.replaceData(uploadList);


            LinearPhoto.setVisibility(View.VISIBLE);

            // A single photo still shows "go complete", which matches submit_audit refusing fewer
            // than 2 albums. From 2 photos on, the step is shown as done.
            if (UserManager.getInstance().getUserInfo().getAlbums().size() == 1) {
                photoOk.setBackgroundResource(R.drawable.bg_rect_red_purple3);
                photoOk.setText(getString(R.string.go_complete));
                photoOk.setClickable(true);
            } else {
                photoOk.setBackgroundResource(R.drawable.bg_rect_red_gray3);
                photoOk.setText(getString(R.string.have_done));
                photoOk.setClickable(false);
            }
        }


        // The face-verify flag alone decides the identity row; the identity panel starts collapsed
        // in both cases.
        if (!UserManager.getInstance().getUserInfo().isFaceVerify()) {
            LinearRealMore.setVisibility(View.GONE);
            idcardOk.setBackgroundResource(R.drawable.bg_rect_red_purple3);
            idcardOk.setText(getString(R.string.go_complete));
            idcardOk.setClickable(true);
        } else {
            LinearRealMore.setVisibility(View.GONE);
            idcardOk.setBackgroundResource(R.drawable.bg_rect_red_gray3);
            idcardOk.setText(getString(R.string.have_done));
            idcardOk.setClickable(false);
        }
    }

    /**
     * Carries out a click after the throttle lets it through, switching on the view id. The
     * activity is passed in because the method is static.
     */
    private static final void dispatchViewClick(final Certification2Activity activity, final View view, final JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.phone_ok:
                activity.LinearPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.photo_ok:
                activity.LinearPhoto.setVisibility(View.VISIBLE);
                // Replaces any adapter built in initView with one over the presenter's media list,
                // without adding the cached albums or an add tile.
                activity.photoAdapter = new AnchorAuthStep2Adapter(R.layout.item_anchorauthstep2, ((AnchorApplyPresenter) activity.presenter).getMediaList());
                activity.photoAdapter.setOnItemClickListener(activity);
                activity.photoAdapter.setOnItemChildClickListener(activity);
                activity.anchorauthstep2Recyclerview.setLayoutManager(new GridLayoutManager(activity.getActivity(), 6));
                activity.anchorauthstep2Recyclerview.setAdapter(activity.photoAdapter);
                break;

            case R.id.idcard_ok:
                activity.LinearRealMore.setVisibility(View.VISIBLE);
                break;

            case R.id.submit_audit:
                List<PhotoVO> photoVOList = UserManager.getInstance().getUserInfo().getAlbums();
                // Reads the cached albums, not the grid. With null or one album it only toasts and
                // returns before applyAnchor, so no loading indicator is shown.
                if (photoVOList == null || photoVOList.size() < 2) {
                    ToastHelper.toast().show(activity.getActivity(), R.string.please_upload_the_album_first);
                    return;
                }
                ((AnchorApplyPresenter) activity.presenter).applyAnchor();
                activity.showLoading();
                break;

            case R.id.anchorauthstep1_send_authcode:
                // The first lambda runs the phone validator; the SMS request is made only in the
                // second lambda, passed to RxHelper.checkThen.
                RxHelper.checkThen(() -> {
                    activity.checkPhoneInput();
                }, aBoolean -> {
                    activity.requestSmsCode(aBoolean);
                });
                break;

            case R.id.bindphone:
                // Validation of phone and code happens in the first lambda; verification is
                // requested in the second.
                RxHelper.checkThen(() -> {
                    activity.checkPhoneAndAuthCode();
                }, aBoolean -> {
                    activity.verifySmsCode(aBoolean);
                });
                break;



            case R.id.anchorauthstep3v3_next:
                // Name and ID card are validated in the first lambda; the real-person request is
                // built and sent in the second.
                RxHelper.checkThen(() -> {
                    activity.checkRealPersonInput();
                }, aBoolean -> {
                    activity.submitRealPerson(aBoolean);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Throttles repeated clicks according to the {@link SingleClick} settings found on the clicked method.
     */
    private static final void guardSingleClick(Certification2Activity certification2Activity, View view, JoinPoint joinPoint, SingleClickAspect aop, ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before dispatching, so the catch block can tell a failure inside the click
        // handling (rethrown) from a failure in the throttle logic itself (click still
        // dispatched).
        boolean proceeded = false;
        try {
            int waitMillis;
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            boolean annotated = false;
            // onClick carries @SingleClick, so this branch reads the annotation's wait value; 500
            // ms applies only when the annotation is absent.
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            if (annotated) {
                waitMillis = method.getAnnotation(SingleClick.class).value();
            } else {
                waitMillis = 500;
            }
            // The aspect extracts the View from the join point's arguments. If none is found, the
            // per-id exceptions are skipped and only the time check at the end applies.
            View targetView = aop.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (targetView != null) {
                int viewId = targetView.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except bypass the time check. They still hand the aspect the
                    // current time, then dispatch.
                    for (int except : singleClick.except()) {
                        if (except == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(certification2Activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Same bypass by resource name: each name is resolved to an id in the app
                    // package and compared with the clicked view's id.
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = targetView.getResources();
                    int length = exceptIdName.length;
                    int i = 0;
                    while (i < length) {
                        if (resources.getIdentifier(exceptIdName[i], "id", targetView.getContext().getPackageName()) != viewId) {
                            i++;
                        } else {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(certification2Activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // A click that passes aop.canClick(waitMillis) hands the aspect the current time
                // and is dispatched. Otherwise it falls through to the final check below.
                if (aop.canClick(waitMillis)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(certification2Activity, view, proceedingJoinPoint);
                    return;
                }
            }
            // When both checks return false, the click is dropped without any feedback.
            if (aop.canClick(waitMillis)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchViewClick(certification2Activity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // Exceptions raised after dispatch began propagate. Those raised before it, such as a
            // failed signature cast, still let the click through once.
            if (proceeded) {
                throw e;
            }
            dispatchViewClick(certification2Activity, view, proceedingJoinPoint);
        }
    }



    private void checkPhoneInput() throws Exception {
        PhoneValidator.of(anchorauthstep1Phone, true).validate(R.string.error_phone_invalid);
    }

    /**
     * The Boolean from checkThen is not read; the trimmed phone is sent with the BIND_MOBILE SMS
     * type.
     */
    private void requestSmsCode(Boolean aBoolean) throws Exception {
        String phone = anchorauthstep1Phone.getText().toString().trim();
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(phone, SmsVerType.BIND_MOBILE);
        ((AnchorApplyPresenter) presenter).sendSmsCode(smsCodeRequest);
    }


    /**
     * The phone is checked before the code, so with both fields bad only the phone message is
     * shown.
     */
    private void checkPhoneAndAuthCode() throws Exception {
        PhoneValidator.of(anchorauthstep1Phone, true).validate(R.string.hint_input_phone);
        FormValidator.of(anchorauthstep1Authcode, true).validate(R.string.hint_please_input_authcode);
    }

    /**
     * Sends the trimmed phone and code; onVerifySmsSuccess follows if the presenter accepts them.
     */
    private void verifySmsCode(Boolean aBoolean) throws Exception {
        String phone = anchorauthstep1Phone.getText().toString().trim();
        String authCode = anchorauthstep1Authcode.getText().toString().trim();
        ((AnchorApplyPresenter) presenter).verifySmsCode(new VerifySmsCodeRequest(phone, authCode));
    }



    /**
     * The ID card is validated only after the name passes.
     */
    private void checkRealPersonInput() throws Exception {
        FormValidator.of(anchorauthstep3v3Name, true).validate(R.string.hint_please_input_name);
        IdCardValidator.of(anchorauthstep3v3Idcard, true).validate(R.string.hint_please_input_right_idcard);
    }

    private void submitRealPerson(Boolean aBoolean) throws Exception {
        realPersonRequest.setName(anchorauthstep3v3Name.getText().toString().trim());
        realPersonRequest.setCardNo(anchorauthstep3v3Idcard.getText().toString().trim());
        // The scene is set on each submit, and the same request object is reused later for the
        // token call.
        realPersonRequest.setScene(RealPersonCheckScene.ANCHOR_VER);
        ((AnchorApplyPresenter) presenter).verifyRealPerson(realPersonRequest);

    }

    @Override
    public void onSendSmsStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onSendSmsError(String error) {
        hideLoading();
        ToastHelper.toast().showText(getActivity(), error);
    }

    /**
     * Clears and focuses the code field, then greys the send button and starts a TextCountDown on
     * it with the arguments 60 and 1.
     */
    @Override
    public void onSendSmsSuccess() {
        hideLoading();
        anchorauthstep1Authcode.setText("");
        anchorauthstep1Authcode.requestFocus();
        anchorauthstep1SendAuthcode.setBackgroundResource(R.drawable.bg_rect_red_gray3);
        TextCountDown countDown = new TextCountDown(anchorauthstep1SendAuthcode, 60, 1);
        countDown.start();
    }

    @Override
    public void onVerifySmsStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onVerifySmsError(String error) {
        hideLoading();
        ToastHelper.toast().showText(getActivity(), error);
    }


    @Override
    public void onVerifySmsSuccess() {
        // The reload reaches initView through showUserInfo; the lines below mark the step done at
        // once, without waiting for the reload.
        hideLoading();
        ((AnchorApplyPresenter) presenter).loadUserInfo();
        LinearPhone.setVisibility(View.GONE);
        phoneOk.setBackgroundResource(R.drawable.bg_rect_red_gray3);
        phoneOk.setText(getString(R.string.have_done));
        phoneOk.setClickable(false);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 1 comes from the photo picker, UCrop.REQUEST_CROP
        // from the crop screen, and 3 carries a picture index to delete.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // An empty pick does nothing; when several photos are picked, only the first
                    // is cropped, to a 1:1 ratio.
                    if (resultPhotos.size() > 0) {
                        // The crop output path is kept in a field, which the crop result, request
                        // 69, sets again from its output; compression reads this file.
                        cropOutputFile = new File(FileUtils.getImageDir(getActivity()).getAbsolutePath() + File.separator + FileUtils.newImageName());
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(cropOutputFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    cropOutputFile = new File(UCrop.getOutput(data).getPath());
                    compressPhotos(cropOutputFile.getAbsolutePath());
                    break;
                case 3:
                    // picIndex defaults to 0, so a result without it deletes the first grid item.
                    // The grid's path at that position is the key sent to deletePhoto.
                    int picIndex = data.getIntExtra("picIndex", 0);
                    ((AnchorApplyPresenter) presenter).deletePhoto(new MediaKeyRequest(photoAdapter.getData().get(picIndex).getImagePath()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a loading state that onPhotosCompressed hides; the Luban listener delivers the result
     * back to this activity.
     */
    private void compressPhotos(String filePath) {
        showLoading(R.string.zipping);
        // ignoreBy(100) leaves files below that size threshold uncompressed; setFocusAlpha keeps
        // transparency.
        Luban.with(getActivity())
                .load(filePath)
                .setFocusAlpha(true)
                .setCompressListener(compressResult -> Certification2Activity.this.onPhotosCompressed(compressResult))
                .ignoreBy(100)
                .build()
                .launch();
    }

    private void onPhotosCompressed(CompressResult compressResult) {
        hideLoading();
        // An empty result is treated as a compression failure and only toasts.
        if (compressResult.paths.size() > 0) {
            List<MediaChoseBean> uploadList = new ArrayList<>();
            for (String path : compressResult.paths) {
                MediaChoseBean mediaChoseBean = new MediaChoseBean();
                mediaChoseBean.setImagePath(path);
                // Each compressed file is marked in review before upload. The grid's final state
                // still comes from the user-info reload after showMediaList.
                mediaChoseBean.setInReview(true);
                uploadList.add(mediaChoseBean);
            }
            ((AnchorApplyPresenter) presenter).uploadPhotos(uploadList);
        } else {
            ToastHelper.toast().show(getActivity(), R.string.error_pic_zipping);
        }

    }

    @Override
    public void onDeletePhotoStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onDeletePhotoError(String error) {
        hideLoading();
        ToastHelper.toast().showText(getActivity(), error);
    }

    @Override
    public void onDeletePhotoSuccess() {
        // Reloads user info so that initView redraws the grid without the deleted photo.
        hideLoading();
        ((AnchorApplyPresenter) presenter).loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The bean is not read here; initView redraws from UserManager's cached user info.
        initView();
    }

    @Override
    public void onUploadStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onUploadError(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
    }

    @Override
    public void showMediaList(List<MediaChoseBean> uploadList) {
        // Uploads end here: the presenter's returned list is not shown directly, and a user-info
        // reload triggers the redraw instead.
        hideLoading();
        ((AnchorApplyPresenter) presenter).loadUserInfo();
    }


    @Override
    public void onApplyAnchorStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onApplyAnchorError(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
    }

    @Override
    public void showApplyAnchor(ApplyAnchorResponse body) {
        // IN_REVIEW moves to the next certification screen and closes this one. PASS fetches fresh
        // user info before opening the main screen. Any other state toasts and reloads.
        if (body.getState() == VerifyState.IN_REVIEW) {
            hideLoading();
            openActivity(Certification3Activity.class);
            finish();
        } else if (body.getState() == VerifyState.PASS) {
            // The loading indicator stays up until this call ends; on success the fresh user info
            // replaces the cached one before navigation.
            ServiceFactory.getInstance()
                    .create(SAPI.class)
                    .getUserInfo()
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new ResponseObserver<UserInfoBean>() {
                        @Override
                        public void onFailure(ApiError apiError) {
                            hideLoading();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onSuccess(UserInfoBean o) {
                            hideLoading();
                            UserManager.getInstance().setUserInfo(o);
                            openActivity(HybridRouter.getMainActivityClass());
                        }
                    });
        } else {
            // Rejection reloads user info so that the step rows reflect the server's current
            // state.
            hideLoading();
            ToastHelper.toast().show(getActivity(), R.string.the_audit_is_not_approved);

            ((AnchorApplyPresenter) presenter).loadUserInfo();
        }

    }


    @Override
    public void onRealPersonVerStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onRealPersonVerError(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
    }

    @Override
    public void showRealPersonVer(RealPersonVerResponse body) {
        hideLoading();
        // A null body or a passing result goes straight to the face check. A result needing
        // confirmation first shows a dialog. Any other failure only shows the server's message.
        if (body != null) {
            if (!body.isPass()) {
                if (body.isNeedConfirm()) {
                    ToastHelper.dialog().showAuthCancellation(ActivityStack.getInstance().currentActivity(), getString(R.string.validation_tips2), body,
                            new AuthCancellationDialog.CancellationListener() {
                                @Override
                                public void onCloseClick(Dialog dialog) {
                                }

                                @Override
                                public void onButtonClick(Dialog dialog) {
                                    dialog.dismiss();
                                    // Confirming sets forcibly on the shared request before the
                                    // face check, so the later token call carries it.
                                    realPersonRequest.setForcibly(true);
                                    HeadAuth2Activity.startHeadAuth(Certification2Activity.this.getActivity());
                                }
                            });
                } else {
                    ToastHelper.toast().showText(getActivity(), body.getMsg());
                }
            } else {
                HeadAuth2Activity.startHeadAuth(getActivity());
            }
        } else {
            HeadAuth2Activity.startHeadAuth(getActivity());
        }
    }

    @OnClick({R.id.phone_ok, R.id.photo_ok, R.id.bindphone, R.id.submit_audit,
            R.id.anchorauthstep1_send_authcode, R.id.anchorauthstep3v3_next, R.id.idcard_ok})
    @SingleClick
    public void onClick(View view) {
        // A join point is built per click with this activity as target and the view as argument,
        // and passed to guardSingleClick as both JoinPoint and ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        guardSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the add tile opens the picker, under request code 1; taps on photo items do
        // nothing.
        if (photoAdapter.getData().get(position).isAddTag()) {
            MediaPicker.pickPhoto(Certification2Activity.this, 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            // The delete button's position indexes the adapter data, and that item's image path is
            // the key sent to deletePhoto.
            case R.id.udesk_cancle:
                MediaKeyRequest mediaKeyRequest = new MediaKeyRequest(photoAdapter.getData().get(position).getImagePath());
                ((AnchorApplyPresenter) presenter).deletePhoto(mediaKeyRequest);
                break;
            default:
                break;
        }
    }


    /**
     * Also used by createPresenter, so each call yields a new presenter instance.
     */
    public AnchorApplyPresenter createAuthPresenter() {
        return new AnchorApplyPresenter();
    }

    @Override
    protected void subscribeEvents() {
        // Face-check results from HeadAuth2Activity reach this screen only through this RxBus
        // subscription.
        RxBus.subscribe(this, HeadAuthEvent.class, event ->
                handleHeadAuthEvent(event));
    }

    private void handleHeadAuthEvent(HeadAuthEvent headAuthEvent) throws Exception {
        if (headAuthEvent.isAuth()) {
            ToastHelper.toast().show(getActivity(), R.string.detection_successful);
            // Success posts the token submission to the main handler, which runs the ChatApi call
            // and its UI callbacks on the main thread. Failure only toasts.
            HandlerUtils.mainHandler().post(() -> onHeadAuthPassed(headAuthEvent));
        } else {
            ToastHelper.toast().show(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthPassed(HeadAuthEvent headAuthEvent) {
        submitHeadAuthToken(headAuthEvent.getToken());
    }

    private void submitHeadAuthToken(String token) {
        // The token is added to the name, card, scene and any forcibly flag already set by earlier
        // steps, so submitRealPerson must have run first.
        realPersonRequest.setToken(token);
        ChatApi.getInstance().getRealPersonCer(realPersonRequest, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onError(String e) {
                ToastHelper.toast().showText(getActivity(), e);
                hideLoading();
            }

            @Override
            public void onSuccess(boolean b) {
                hideLoading();
                // A false result is a failed check: it only toasts and leaves the identity row
                // unchanged.
                if (!b) {
                    ToastHelper.toast().show(getActivity(), R.string.detection_failure);
                    return;
                }
                // Updates the cached user info locally with showRoom set to false and saves it,
                // then marks the identity step done without reloading from the server.
                UserInfoBean bean = UserManager.getInstance().getUserInfo();
                bean.setShowRoom(false);
                LinearRealMore.setVisibility(View.GONE);
                UserManager.getInstance().saveUserInfo(bean);
                ToastHelper.toast().show(getActivity(), R.string.auth_success);
                idcardOk.setBackgroundResource(R.drawable.bg_rect_red_gray3);
                idcardOk.setText(getString(R.string.have_done));
                idcardOk.setClickable(false);
            }
        });
    }

    /**
     * A failed user-info load leaves the screen as last drawn.
     */
    @Override
    public void showUserInfoError(String error) {
    }

}
