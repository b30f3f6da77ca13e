/*
 * Shows one appointment's detail and lets the viewer apply, cancel an application, or send the
 * publisher a gift. initData reads the 'aid' and 'type' extras and attaches a state overlay whose
 * retry view reloads the detail. onResume reloads the detail on every return, and onDetailSuccess
 * fills the header, meeting info and horizontal applicant list. It also sets the apply button's
 * label from hasApply, and onClick reads that label to choose between opening DatingApplyActivity
 * and cancelling. A cancel or a successful gift reloads the detail, and a HomeUserBlockEvent on
 * the bus closes the screen.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.BusHelper;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.DatingApplyRequest;
import com.meldatra.tmyl.bean.request.SendGiftRequest;
import com.meldatra.tmyl.bean.response.DatingDetailBean;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.DatingDetailContract;
import com.meldatra.tmyl.model.DatingDetailModel;
import com.meldatra.tmyl.presenter.DatingDetailPresenter;
import com.meldatra.tmyl.presenter.DatingDetailPresenter.CancelApplyReply;
import com.meldatra.tmyl.presenter.DatingDetailPresenter.GiftListReply;
import com.meldatra.tmyl.presenter.DatingDetailPresenter.SendGiftReply;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.DatingDetailApplyAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DatingDetailActivity extends BaseActivity2 implements DatingDetailContract.IView {

    @BindView(R.id.datingdetail_head)
    CircleImageView datingdetailHead;
    @BindView(R.id.datingdetail_nickname)
    TextView datingdetailNickname;
    @BindView(R.id.datingdetail_add_distance)
    TextView datingdetailAddDistance;
    @BindView(R.id.datingdetail_age)
    TextView datingdetailAge;
    @BindView(R.id.datingdetail_rate)
    RatingBar datingdetailRate;
    @BindView(R.id.datingdetail_img)
    ImageView datingdetailImg;
    @BindView(R.id.datingdetail_type)
    TextView datingdetailType;
    @BindView(R.id.datingdetail_time_tv)
    TextView datingdetailTimeTv;
    @BindView(R.id.datingdetail_time)
    TextView datingdetailTime;
    @BindView(R.id.datingdetail_address_tv)
    TextView datingdetailAddressTv;
    @BindView(R.id.datingdetail_address)
    TextView datingdetailAddress;
    @BindView(R.id.datingdetail_content)
    TextView datingdetailContent;
    @BindView(R.id.datingdetail_lookcount)
    TextView datingdetailLookcount;
    @BindView(R.id.datingdetail_publishtime)
    TextView datingdetailPublishtime;
    @BindView(R.id.datingdetail_dating_count)
    TextView datingdetailDatingCount;
    @BindView(R.id.datingdetail_dating_apply_recyclerview)
    RecyclerView datingdetailDatingApplyRecyclerview;
    @BindView(R.id.datingdetail_gift)
    Button datingdetailGift;
    @BindView(R.id.datingdetail_dating_apply)
    Button datingdetailDatingApply;
    /**
     * Latest loaded detail. It stays null until the first load succeeds, and the onDetail
     * callbacks test it to decide whether to drive the full-screen overlay.
     */
    private DatingDetailBean detailBean;
    /**
     * Loading, error and content overlay, switched only around the first load.
     */
    private LoadingDialog statusLayout;
    private DatingDetailApplyAdapter applyAdapter;
    /**
     * Appointment id from the 'aid' extra; it is used for every reload, the cancel request and
     * gift requests.
     */
    private String aid;
    /**
     * Appointment type label from the 'type' extra, shown as the screen title.
     */
    private String type;
    /**
     * Gift list last delivered to onGiftListSuccess, from which the gift dialog is built.
     */
    private List<GiftListResponse> giftList;
    /**
     * Current gift dialog; each onGiftListSuccess builds a new one and replaces this reference.
     */
    private Dialog giftDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_datingdetail;
    }

    @Override
    public final void initData() {
        this.aid = this.getIntent().getExtras().getString("aid");
        this.type = this.getIntent().getExtras().getString("type");

        this.setTitleText(type);
        this.statusLayout = LoadingDialog.attach(this, new StateListener() {

            @Override
            public final void onRetryView(View view) {
                // Tapping the retry view reloads the same appointment id, so a failed first load
                // can be retried in place.
                view.setOnClickListener(view1 -> reload(view1));
            }

            private void reload(View v) {
                ((DatingDetailPresenter) DatingDetailActivity.this.presenter).loadDetail(DatingDetailActivity.this.aid);
            }
        });

        this.applyAdapter = new DatingDetailApplyAdapter();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so applicants scroll sideways in a
        // single row.
        this.datingdetailDatingApplyRecyclerview.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.datingdetailDatingApplyRecyclerview.setAdapter(applyAdapter);
    }

    @Override
    public void onResume() {
        // Loading here rather than in initData fetches the detail on first show and again on each
        // return, for example after DatingApplyActivity closes following a successful send.
        super.onResume();
        ((DatingDetailPresenter) this.presenter).loadDetail(this.aid);
    }

    @Override
    public final void registerEvents() {
        // Any HomeUserBlockEvent posted while registered closes this screen through onUserBlocked.
        BusHelper.register(this, HomeUserBlockEvent.class, this::onUserBlocked);
    }

    private void onUserBlocked(HomeUserBlockEvent event) throws Exception {
        Logger.w("finish");
        finish();
    }

    @OnClick({R.id.datingdetail_head, R.id.datingdetail_dating_apply, R.id.datingdetail_gift})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.datingdetail_head:
                Bundle bundle = new Bundle();
                bundle.putString("uid", detailBean.getUserInfo().getId());
                // Opens the publisher's home page by the user id from the loaded detail, so
                // detailBean must already be loaded.
                HybridRouter.openPersonHome(this, detailBean.getUserInfo().getId(), -1);

                break;
            case R.id.datingdetail_dating_apply:
                // The button text doubles as state. onDetailSuccess sets it to i_will_dating when
                // the viewer has not applied; any other text means an application exists, so this
                // branch cancels it instead.
                if (this.datingdetailDatingApply.getText().toString().equals(this.getString(
                    R.string.i_will_dating))) {
                    Bundle b = new Bundle();
                    b.putString("aid", aid);
                    // DatingApplyActivity reads both extras: the appointment id and the
                    // serializable publisher info.
                    b.putSerializable("user", detailBean.getUserInfo());
                    this.openActivity(DatingApplyActivity.class, b);
                } else {
                    DatingDetailPresenter detailPresenter = (DatingDetailPresenter) this.presenter;
                    DatingDetailModel model = detailPresenter.model;
                    // Cancelling needs only the appointment id; onCancelApplySuccess then reloads
                    // the detail, which resets the label this branch reads.
                    DatingApplyRequest request = new DatingApplyRequest(this.aid);
                    model.api.cancelApply(request)
                        .compose(RxTransformers.bindToLifecycle((LifecycleProvider) detailPresenter.getView()))
                        .subscribe(new CancelApplyReply(detailPresenter));
                }
                break;

            case R.id.datingdetail_gift:
                DatingDetailPresenter giftPresenter = (DatingDetailPresenter) this.presenter;
                // A cached gift list is handed straight back to the view
                if (giftPresenter.giftList != null) {
                    ((DatingDetailContract.IView) giftPresenter.getView()).onGiftListSuccess(giftPresenter.giftList);
                    // Returning here skips the request; the cached list goes straight to
                    // onGiftListSuccess, which builds a fresh dialog.
                    return;
                }
                ((DatingDetailModel) giftPresenter.model).api.giftList()
                    .compose(RxTransformers.bindToLifecycle((LifecycleProvider) giftPresenter.getView()))
                    .subscribe(new GiftListReply(giftPresenter));
                break;
        }
    }

    @Override
    public final void onDetailLoading() {
        // The full-screen loading state appears only for the first load; reloads after resume,
        // cancel or a gift keep the current content visible.
        if (this.detailBean == null) this.statusLayout.showLoading();
    }

    @Override
    public final void onDetailError(String s) {
        // Once content has been shown, a failed reload only shows the toast and leaves the old
        // detail on screen.
        if (this.detailBean == null) this.statusLayout.showError();
        DialogHelper.init();
        ToastUtil.show(this, s);
    }

    @Override
    public final void onDetailSuccess(DatingDetailBean data) {
        // This check runs before detailBean is assigned, so showContent happens only on the first
        // successful load.
        if (this.detailBean == null) this.statusLayout.showContent();
        this.detailBean = data;
        ImageLoader.load(data.getUserInfo().getAvatar(), this.datingdetailHead);
        this.datingdetailNickname.setText(data.getUserInfo().getNickName());

        Drawable drawable = getResources().getDrawable(
            data.getUserInfo().getGender() == Gender.FEMALE ? R.drawable.ic_female : R.drawable.ic_male);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; an unbounded drawable would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.datingdetailNickname.setCompoundDrawables(null, null, drawable, null);

        this.datingdetailAddDistance.setText(
            data.getUserInfo().getLocation() + " | " + data.getUserInfo().getDistance());
        this.datingdetailAge.setText(data.getUserInfo().getAge() + getString(R.string.unit_of_age));
        // The rating shows half the credit level, so a level of 8 displays as 4 stars.
        this.datingdetailRate.setRating(data.getUserInfo().getCreditLV() / 2);

        ImageLoader.load(data.getCoverUrl(), this.datingdetailImg);
        this.datingdetailType.setText(data.getType().getDes());
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
        this.datingdetailType.setTextColor(Color.parseColor(data.getType().getColor()));

        Drawable drawable1 = getResources().getDrawable(data.getType().getIcTYpe());
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        // The type icon sits above the type text, in the top slot.
        this.datingdetailType.setCompoundDrawables(null, drawable1, null, null);

        this.datingdetailContent.setText(data.getContent());
        this.datingdetailTime.setText(data.getMeetTime());
        this.datingdetailAddress.setText(data.getAddress());
        this.datingdetailLookcount.setText(getString(R.string.dating_view_count, data.getView() + ""));
        this.datingdetailPublishtime.setText(data.getCreateTime());
        // Counts are turned into text before formatting, so 3 applicants becomes the argument "3"
        // of dating_apply_count.
        this.datingdetailDatingCount.setText(
            getString(R.string.dating_apply_count, data.getApplyList().size() + ""));
        // The applicant list is replaced with the current applicants on every load.
        this.applyAdapter.replaceData(data.getApplyList());
        // An existing application makes the button gray with the cancel label and shows the gift
        // button. Otherwise the button is red with the apply label and the gift button is hidden,
        // so gifting is offered only after applying.
        if (detailBean.isHasApply()) {
            this.datingdetailDatingApply.setBackgroundResource(R.drawable.bg_rect_gray_rad3);
            this.datingdetailDatingApply.setText(R.string.cancel_apply_dating);
            this.datingdetailGift.setVisibility(View.VISIBLE);
        } else {
            this.datingdetailDatingApply.setBackgroundResource(R.drawable.bg_rect_red_rad3);
            this.datingdetailDatingApply.setText(R.string.i_will_dating);
            this.datingdetailGift.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCancelApplyStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onCancelApplyError(String s) {
        hideProgress();
        DialogHelper.init();
        ToastUtil.show(this, s);
    }

    /**
     * Reloading the detail refreshes hasApply, so the button returns to the apply label and the
     * gift button hides.
     */
    @Override
    public final void onCancelApplySuccess() {
        hideProgress();
        DialogHelper.init();
        ToastUtil.showRes(this, R.string.cancel_success);

        ((DatingDetailPresenter) this.presenter).loadDetail(this.aid);
    }

    @Override
    public final void onGiftListStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onGiftListError(String s) {
        hideProgress();
        DialogHelper.init();
        ToastUtil.show(this, s);
    }

    @Override
    public final void onGiftListSuccess(List<GiftListResponse> giftList) {
        this.giftList = giftList;
        hideProgress();
        DialogHelper.getInstance();
        // The dialog targets the publisher's id and nickname taken from the loaded detail, so the
        // detail must have loaded first.
        this.giftDialog = AlertDialogs.createGiftListDialog(this, this.giftList, this.detailBean.getUserInfo().getId(), detailBean.getUserInfo().getNickName(),
            false, new GiftListDialog.GiftSendListener() {
                @Override
                public final void onRecharge() {
                    AppContext.SessionHolder.getInstance();
                    if (AppContext.isPayDialogEnabled()) {
                        DialogHelper.getInstance().showPayDialog(DatingDetailActivity.this, PayEntry.SEND_GIFT);
                    } else {
                        BuyCoinActivity.start(DatingDetailActivity.this, PayEntry.SEND_GIFT);
                    }

                }

                @Override
                public final void onGiftSend(boolean isGift, String uid, GiftListResponse bean) {
                    // With no gift chosen, the dialog stays open and only a hint toast is shown.
                    if (bean == null) {
                        DialogHelper.init();
                        ToastUtil.showRes(DatingDetailActivity.this, R.string.hint_please_choose_a_gift);
                        return;
                    }
                    // isGift comes from the dialog. When it is false, the dialog closes and the
                    // user goes to recharge instead of sending.
                    if (isGift) {
                        DatingDetailActivity.this.giftDialog.dismiss();
                        SendGiftRequest request = new SendGiftRequest();
                        request.setAppointmentId(DatingDetailActivity.this.aid);
                        request.setGid(bean.getId());
                        request.setUid(uid);
                        // SendGiftReply receives the chosen gift bean together with the presenter.
                        DatingDetailPresenter sendPresenter = (DatingDetailPresenter) DatingDetailActivity.this.presenter;
                        DatingDetailActivity.this.detailBean.getUserInfo();
                        ((DatingDetailModel) sendPresenter.model).api.sendGift(request)
                            .compose(RxTransformers.bindToLifecycle((LifecycleProvider) sendPresenter.getView()))
                            .subscribe(new SendGiftReply(sendPresenter, bean));
                    } else {
                        DatingDetailActivity.this.giftDialog.dismiss();
                        AppContext.SessionHolder.getInstance();
                        if (AppContext.isPayDialogEnabled()) {
                            DialogHelper.getInstance().showPayDialog(DatingDetailActivity.this, PayEntry.SEND_GIFT);
                        } else {
                            BuyCoinActivity.start(DatingDetailActivity.this, PayEntry.SEND_GIFT);
                        }
                    }

                }
            });
    }

    @Override
    public final void onSendGiftStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onSendGiftError(String s) {
        hideProgress();
        DialogHelper.init();
        ToastUtil.show(this, s);
    }

    /**
     * A successful send reloads the detail so the screen shows the new state, then dismisses the
     * dialog and shows a success toast.
     */
    @Override
    public final void onSendGiftResult(Boolean succ) {
        hideProgress();
        // A false result is treated as too few coins: a toast, then the same recharge route the
        // dialog uses.
        if (!succ) {
            DialogHelper.init();
            ToastUtil.showRes(this, R.string.coin_not_enough);
            AppContext.SessionHolder.getInstance();
            if (AppContext.isPayDialogEnabled()) {
                DialogHelper.getInstance().showPayDialog(this, PayEntry.SEND_GIFT);
            } else {
                BuyCoinActivity.start(this, PayEntry.SEND_GIFT);
            }
            return;
        }
        ((DatingDetailPresenter) this.presenter).loadDetail(this.aid);
        this.giftDialog.dismiss();
        DialogHelper.init();
        ToastUtil.showRes(this, R.string.givegift_succ);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DatingDetailPresenter();
    }
}
