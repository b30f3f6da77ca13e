/*
 * Screen for applying to an appointment by sending a gift with an optional message. It must be
 * started with 'aid' and 'user' extras. initData reads them and requests the gift list, and
 * onGiftListSuccess fills a paged banner with the gift groups and stores them. The confirm button,
 * wired through the generated binding, then sends the gift on the banner's current page, or opens
 * a payment route when coins are short. A successful send closes the screen.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.SendGiftRequest;
import com.meldatra.tmyl.bean.response.AppointmentUser;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.DatingApplyContract;
import com.meldatra.tmyl.model.DatingApplyModel;
import com.meldatra.tmyl.presenter.DatingApplyPresenter;
import com.meldatra.tmyl.presenter.DatingApplyPresenter.GiftListReply;
import com.meldatra.tmyl.presenter.DatingApplyPresenter.SendGiftReply;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.GiftPageHolder;

import java.util.List;

public class DatingApplyActivity extends BaseActivity2 implements DatingApplyContract.IView {

    @BindView(R.id.datingapply_giftlist)
    ConvenientBanner datingapplyGiftlist;
    @BindView(R.id.datingapply_msg)
    EditText datingapplyMsg;
    @BindView(R.id.datingapply_confirm)
    Button datingapplyConfirm;
    /**
     * Appointment id from the 'aid' extra, sent as the appointment id of the gift request.
     */
    private String aid;
    /**
     * Publisher of the appointment from the 'user' extra; its id becomes the gift recipient.
     */
    private AppointmentUser appointmentUser;
    /**
     * Gifts grouped one list per banner page; null until onGiftListSuccess, which keeps onClick
     * inert before the list loads.
     */
    private List<List<GiftListResponse>> giftGroups;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_datingapply;
    }

    @Override
    public final void initData() {
        setTitleText(getString(R.string.datingapply));
        // getExtras() is dereferenced directly, so a start without an extras bundle fails here;
        // DatingDetailActivity supplies both keys.
        this.aid = this.getIntent().getExtras().getString("aid");
        this.appointmentUser = (AppointmentUser) this.getIntent().getExtras().getSerializable("user");

        // The gift-list call is composed with the lifecycle of the presenter's view, and a
        // GiftListReply holding the presenter observes it.
        DatingApplyPresenter applyPresenter = (DatingApplyPresenter) this.presenter;
        ((DatingApplyModel) applyPresenter.model).api.giftList()
            .compose(RxTransformers.bindToLifecycle((LifecycleProvider) applyPresenter.getView()))
            .subscribe(new GiftListReply(applyPresenter));
    }

    /**
     * No ids are listed here; the generated binding attaches the confirm button listener that
     * calls this method.
     */
    @OnClick
    public void onClick() {
        // Taps before the gift list arrives are ignored.
        if (giftGroups == null) return;
        // The presenter maps the banner's current page index to a gift; a null result falls into
        // the payment branch below.
        GiftListResponse data = ((DatingApplyPresenter) this.presenter).getGift(this.datingapplyGiftlist.getCurrentItem());
        // Sendable when the balance covers the cost. With 50 coins, a 60-coin gift gives false and
        // goes to payment, while a 50-coin gift gives true.
        boolean isGift = data != null && AppContext.SessionHolder.getInstance().user.getCoins() >= data.getCoins();
        if (isGift) {
            SendGiftRequest sendGiftRequest = new SendGiftRequest();
            sendGiftRequest.setUid(this.appointmentUser.getId());
            sendGiftRequest.setAppointmentId(this.aid);
            // The message is trimmed, so a whitespace-only entry is sent as an empty leave word.
            sendGiftRequest.setLeaveWord(this.datingapplyMsg.getText().toString().trim());
            DatingApplyPresenter applyPresenter = (DatingApplyPresenter) this.presenter;
            // Same page lookup as above, so the sent gift is the one whose cost was checked.
            sendGiftRequest.setGid(applyPresenter.getGift(this.datingapplyGiftlist.getCurrentItem()).getId());
            ((DatingApplyModel) applyPresenter.model).api.sendGift(sendGiftRequest)
                .compose(RxTransformers.bindToLifecycle((LifecycleProvider) applyPresenter.getView()))
                .subscribe(new SendGiftReply(applyPresenter));
        } else {
            AppContext.SessionHolder.getInstance();
            // With too few coins, the pay dialog opens if enabled, otherwise the buy-coin screen;
            // both use SEND_GIFT as the entry.
            if (AppContext.isPayDialogEnabled()) {
                DialogHelper.getInstance().showPayDialog(this, PayEntry.SEND_GIFT);
            } else {
                BuyCoinActivity.start(this, PayEntry.SEND_GIFT);
            }
        }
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
    public final void onGiftListSuccess(final List<List<GiftListResponse>> groups) {
        this.giftGroups = groups;
        hideProgress();
        // Auto-turning is stopped so pages change only when the user swipes.
        this.datingapplyGiftlist.stopTurning();
        this.datingapplyGiftlist.setPages(new CBViewHolderCreator() {
            @Override
            public final int getLayoutId() {
                return R.layout.viewholder_giftlist;
            }

            @Override
            public final Holder createHolder(View itemView) {
                // Every holder receives the whole group list, not just its own page.
                return new GiftPageHolder(itemView, groups);
            }
        }, groups);
        // Indicator dots are added only for two or more pages; a single gift group shows none.
        if (groups.size() > 1) {
            this.datingapplyGiftlist.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(
                new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        }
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

    @Override
    public final void onSendGiftSuccess() {
        hideProgress();
        // Closing returns to DatingDetailActivity, whose onResume reloads the detail and so shows
        // the new apply state.
        this.finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DatingApplyPresenter();
    }
}
