/*
 * Shows a gift picker made of a paged banner of gifts, a quantity field and a receiver label, and
 * reports the chosen gift to a listener the caller supplies. setupGifts must run first: it
 * inflates the layout, binds the views and splits the gift list into pages. bindActions then
 * attaches the send and recharge callbacks. In an audio room the receiver label opens a checklist
 * of anchors on the mic. Every change to that checklist rewrites selectedUserIds, which the send
 * handler uses to scale the price by the number of receivers before it checks the balance.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.app.AppManager;
import com.comm.lib.utils.DensityUtils;
import com.comm.lib.utils.ListUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.view.activity.dating.AudioRoomActivity;
import com.meldatra.tmyl.view.adapter.GiftPageHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GiftListDialog extends Dialog {
    @BindView(R.id.dialog_giftlist_balance)
    TextView dialogGiftlistBalance;
    @BindView(R.id.dialog_giftlist_charge)
    TextView dialogGiftlistCharge;
    @BindView(R.id.dialog_giftlist_count)
    TextView dialogGiftlistCount;
    @BindView(R.id.dialog_giftlist_count_add)
    ImageView dialogGiftlistCountAdd;
    @BindView(R.id.dialog_giftlist_count_ll)
    LinearLayout dialogGiftlistCountLl;
    @BindView(R.id.dialog_giftlist_count_reduce)
    ImageView dialogGiftlistCountReduce;
    @BindView(R.id.dialog_giftlist_nickname)
    TextView dialogGiftlistNickname;
    @BindView(R.id.dialog_giftlist_submit)
    TextView dialogGiftlistSubmit;
    @BindView(R.id.dialog_giftlist_view)
    ConvenientBanner dialogGiftlistView;
    /**
     * Holds one inner list per banner page; the send handler scans only the page currently shown,
     * so a selection made on another page is not seen.
     */
    List<List<GiftListResponse>> giftPages;
    /**
     * Created on the first tap of the quantity field and reused after that.
     */
    private PopupWindow countPopup;
    /**
     * One listener shared by all eight preset quantity buttons.
     */
    private View.OnClickListener countClickListener = (View.OnClickListener) v -> onCountOptionClicked(v);
    /**
     * The adapter and the receiver popup are both created the first time the receiver list is
     * opened.
     */
    private GiftReceiverAdapter receiverAdapter;
    private PopupWindow receiverPopup;
    /**
     * Comma-separated ids of the chosen receivers, or null when none are checked; it starts as the
     * single receiver passed to setupGifts.
     */
    private String selectedUserIds;
    /**
     * The receiver the dialog was opened for; it decides which rows start checked in the receiver
     * list.
     */
    private String userId;

    /**
     * isEnough is false when the balance cannot pay price times quantity times receivers. gift is
     * null when nothing on the visible page is selected, and isEnough is then true.
     */
    public interface GiftSendListener {
        void onGiftSend(boolean isEnough, String selectedUserIds, GiftListResponse gift);

        void onRecharge();
    }

    /**
     * Each row shows a checkbox bound to the user's selected flag and the nickname. The flag lives
     * on the item, so a click changes the data and a refresh redraws the row.
     */
    final class GiftReceiverAdapter extends BaseQuickAdapter<MicUserVO, BaseViewHolder> {
        @Override
        public final void convert(BaseViewHolder baseViewHolder, MicUserVO user) {
            baseViewHolder.setChecked(R.id.popup_item_giftreceiver_cb, user.isSelected());
            baseViewHolder.setText(R.id.popup_item_giftreceiver_tv, user.getUser().getNickname());
        }

        public GiftReceiverAdapter(List<MicUserVO> list) {
            super(R.layout.popup_item_giftreceiver, list);
        }
    }

    public GiftListDialog(Context context) {
        // The content view is not set here; setupGifts does that.
        super(context, R.style.ACPLDialog);
    }

    /**
     * Must follow setupGifts, because both views are null until it binds them. The listener is
     * captured in the lambdas, so a later call replaces both handlers.
     */
    public final void bindActions(GiftSendListener giftSendListener) {
        this.dialogGiftlistSubmit.setOnClickListener(view -> onSubmitClicked(giftSendListener, view));
        this.dialogGiftlistCharge.setOnClickListener(view -> onRechargeClicked(giftSendListener, view));
    }

    private void onSubmitClicked(GiftSendListener giftSendListener, View view) {
        GiftListResponse selectedGift = null;
        boolean isEnough = true;
        if (this.giftPages != null && this.giftPages.size() != 0) {
            // getCurrentItem picks the visible page, and the first gift flagged as selected there
            // is used.
            Iterator it = this.giftPages.get(this.dialogGiftlistView.getCurrentItem()).iterator();
            while (it.hasNext()) {
                GiftListResponse gift = (GiftListResponse) it.next();
                if (gift.isSelected()) {
                    selectedGift = gift;
                    break;
                }
            }
        }
        if (selectedGift != null) {
            // The quantity is stored on the gift, and the balance check below multiplies by it.
            selectedGift.setCnt(Integer.parseInt(this.dialogGiftlistCount.getText().toString().trim()));
            // Each selected receiver gets the gift, so the price scales with the receiver count
            if (this.selectedUserIds != null) {
                // Worked example: 100 coins per gift, quantity 1 and ids "a,b,c" need 300 coins.
                if (AppContext.SessionHolder.getInstance().currentUser.getCoins() < selectedGift.getCoins() * selectedGift.getCnt() * this.selectedUserIds.split(",").length) {
                    isEnough = false;
                }
            } else if (AppContext.SessionHolder.getInstance().currentUser.getCoins() < selectedGift.getCoins() * selectedGift.getCnt()) {
                isEnough = false;
            }
            giftSendListener.onGiftSend(isEnough, this.selectedUserIds, selectedGift);
            return;
        }
        // With no gift selected the listener still fires, with a null gift and isEnough true, and
        // the caller decides how to react.
        giftSendListener.onGiftSend(true, this.selectedUserIds, null);
    }

    private static void onRechargeClicked(GiftSendListener giftSendListener, View view) {
        giftSendListener.onRecharge();
    }

    /**
     * The quantity is read before the switch and written back at the end. Only the add and reduce
     * cases change it; the other two cases open popups and rewrite the same value.
     */
    @OnClick({R.id.dialog_giftlist_count, R.id.dialog_giftlist_count_add, R.id.dialog_giftlist_count_reduce, R.id.dialog_giftlist_nickname})
    public void onViewClicked(View view) {
        int count = Integer.parseInt(this.dialogGiftlistCount.getText().toString().trim());
        switch (view.getId()) {
            case R.id.dialog_giftlist_count:
                if (this.countPopup != null && this.countPopup.isShowing()) {
                    this.countPopup.dismiss();
                } else if (this.countPopup == null) {
                    // The popup is built on the first tap, and its eight buttons share
                    // countClickListener.
                    View view2 = LayoutInflater.from(getContext()).inflate(R.layout.popup_gift_count, null);
                    // The width is 60dp and the height wraps its content; focusable true, so a
                    // tap outside closes it.
                    this.countPopup = new PopupWindow(view2, DensityUtils.dp2px(getContext(), 60.0f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    view2.findViewById(R.id.gift_count_1).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_10).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_38).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_66).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_188).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_520).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_1314).setOnClickListener(this.countClickListener);
                    view2.findViewById(R.id.gift_count_3344).setOnClickListener(this.countClickListener);
                }
                this.countPopup.showAsDropDown(this.dialogGiftlistCount);
                break;
            case R.id.dialog_giftlist_count_add:
                // Stepping stops at 99 and at 1, and at either bound the method returns before the
                // write-back. A preset above 99, such as 520, can't be raised with the add button
                // but can be lowered one step at a time, to 519.
                if (count < 99) {
                    count++;
                } else {
                    return;
                }
                break;
            case R.id.dialog_giftlist_count_reduce:
                if (count > 1) {
                    count--;
                } else {
                    return;
                }
                break;
            case R.id.dialog_giftlist_nickname:
                RoomManager roomManager = RoomManager.getInstance();
                // A receiver list is built only in a room that has at least one mic user;
                // otherwise nothing happens beyond the write-back.
                if (roomManager.isInRoom() && roomManager.roomInfo.getMic_users() != null && roomManager.roomInfo.getMic_users().size() > 0) {
                    List<MicUserVO> micUsers = roomManager.roomInfo.getMic_users();
                    List<MicUserVO> list = new ArrayList<>();
                    String idAnchor = roomManager.roomInfo.getAnchor().getId();
                    String idMe = AppContext.SessionHolder.getInstance().currentUser.getId();
                    boolean isAnchorInList = false;
                    // Receivers are the anchors on the mic other than the current user
                    for (MicUserVO user : micUsers) {
                        // Skips rows with no user, rows for users who are not anchors, and the
                        // current user. Each kept row is a copy whose selected flag is true only
                        // for the receiver this dialog was opened for.
                        if (!(user.getUser() == null || !user.getUser().isAnchor() || TextUtils.equals(user.getUser().getId(), idMe))) {
                            MicUserVO copyUser = MicUserVO.cloneWithoutSelected(user);
                            copyUser.setSelected(TextUtils.equals(user.getUser().getId(), this.userId));
                            list.add(copyUser);
                            if (TextUtils.equals(idAnchor, user.getUser().getId())) {
                                isAnchorInList = true;
                            }
                        }
                    }
                    // If the room anchor is not among the kept rows, a row for the anchor is built
                    // and put first. For example, mic anchors B and C with room anchor A off the
                    // mic give the list A, B, C.
                    if (!isAnchorInList) {
                        MicUserVO anchor = new MicUserVO();
                        anchor.setSelected(TextUtils.equals(this.userId, idAnchor));
                        anchor.setUser(roomManager.roomInfo.getAnchor());
                        list.add(0, anchor);
                    }
                    if (list.size() > 0) {
                        if (this.receiverPopup != null && this.receiverPopup.isShowing()) {
                            this.receiverPopup.dismiss();
                        } else if (this.receiverPopup == null) {
                            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.popup_giftreceiver, null);
                            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            this.receiverAdapter = new GiftReceiverAdapter(list);
                            // An extra row built from the item layout serves as a select-all
                            // header, and its checkbox is toggled by hand rather than through the
                            // adapter.
                            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.popup_item_giftreceiver, null);
                            CheckBox ck = (CheckBox) headerView.findViewById(R.id.popup_item_giftreceiver_cb);
                            this.receiverAdapter.addHeaderView(headerView);
                            headerView.setOnClickListener(view3 -> onSelectAllClicked(ck, view3));
                            this.receiverAdapter.setOnItemClickListener((baseQuickAdapter, view4, i) -> onReceiverItemClicked(baseQuickAdapter, view4, i));
                            recyclerView.setAdapter(this.receiverAdapter);
                            // The popup is 120dp wide and wraps its height; it is focusable, so a
                            // tap outside closes it.
                            this.receiverPopup = new PopupWindow(recyclerView, DensityUtils.dp2px(getContext(), 120.0f), -2, true);
                        }
                        this.receiverPopup.showAsDropDown(this.dialogGiftlistNickname);
                    }
                    break;
                }
                break;
        }
        this.dialogGiftlistCount.setText(String.valueOf(count));
    }

    /**
     * Flips the header checkbox, copies its new state to every row, then recomputes the ids and
     * the label.
     */
    private void onSelectAllClicked(CheckBox ck, View v) {
        ck.setChecked(!ck.isChecked());
        for (MicUserVO user : this.receiverAdapter.getData()) {
            user.setSelected(ck.isChecked());
        }
        this.receiverAdapter.notifyDataSetChanged();
        refreshSummary(this.receiverAdapter.getData());
    }

    /**
     * Toggles one row, then recomputes the ids and the label from all rows.
     */
    private void onReceiverItemClicked(BaseQuickAdapter ad, View v, int position) {
        MicUserVO user = (MicUserVO) this.receiverAdapter.getData().get(position);
        user.setSelected(!user.isSelected());
        this.receiverAdapter.notifyDataSetChanged();
        refreshSummary(this.receiverAdapter.getData());
    }

    /**
     * Appends each checked row's name and id followed by a comma, then cuts each string at its
     * last comma. With A (id 7) and B (id 9) checked, the ids are "7,9" and the label is the
     * prefix, a colon, then "A,B". With none checked, the ids become null and the label is only
     * the prefix and colon.
     */
    private void refreshSummary(List<MicUserVO> userList) {
        StringBuffer sbName = new StringBuffer();
        StringBuffer sbIds = new StringBuffer();
        sbName.append(getContext().getString(R.string.give_away) + ":");
        for (MicUserVO user : userList) {
            if (user.isSelected()) {
                sbName.append(user.getUser().getNickname() + ",");
                sbIds.append(user.getUser().getId() + ",");
            }
        }
        int idLastIndexOf = sbIds.lastIndexOf(",");
        if (idLastIndexOf != -1) {
            this.selectedUserIds = sbIds.toString().substring(0, idLastIndexOf);
        } else {
            this.selectedUserIds = null;
        }
        String stringNickname = null;
        int nameLastIndexOf = sbName.lastIndexOf(",");
        if (nameLastIndexOf != -1) {
            stringNickname = sbName.toString().substring(0, nameLastIndexOf);
        } else {
            stringNickname = getContext().getString(R.string.give_away) + ":";
        }
        this.dialogGiftlistNickname.setText(stringNickname);
    }

    /**
     * The preset button's own text becomes the new quantity, so the number shown and the value
     * parsed later always agree. The popup closes after any click.
     */
    private void onCountOptionClicked(View v) {
        switch (v.getId()) {
            case R.id.gift_count_1:
            case R.id.gift_count_10:
            case R.id.gift_count_38:
            case R.id.gift_count_66:
            case R.id.gift_count_188:
            case R.id.gift_count_520:
            case R.id.gift_count_1314:
            case R.id.gift_count_3344:
                this.dialogGiftlistCount.setText(((TextView) v).getText().toString().trim());
                break;
        }
        this.countPopup.dismiss();
    }

    /**
     * Each call inflates and sets a fresh layout and rebinds every view, so listeners from an
     * earlier bindActions are lost and bindActions must be called again.
     */
    public final void setupGifts(List<GiftListResponse> giftList, String userId, String nickname, boolean isRoom) {
        this.userId = userId;
        this.selectedUserIds = userId;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_giftlist, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.dialogGiftlistNickname.setText(getContext().getString(R.string.give_away) + ":" + nickname);
        // The receiver label can be tapped only when the top activity is the audio room.
        this.dialogGiftlistNickname.setClickable(AppManager.getInstance().currentActivity() instanceof AudioRoomActivity);
        // The quantity controls show only in a room.
        this.dialogGiftlistCountLl.setVisibility(isRoom ? View.VISIBLE : View.GONE);
        TextView textView = this.dialogGiftlistBalance;
        Context context = getContext();
        int i = R.string.giftdialog_balance;
        Object[] objArr = new Object[1];
        // Shows the session user's coin count at this moment; nothing in this class updates it
        // while the dialog stays open.
        objArr[0] = Integer.valueOf(AppContext.SessionHolder.getInstance().currentUser.getCoins());
        textView.setText(context.getString(i, objArr));
        this.giftPages = ListUtils.splitPages(giftList);
        // Automatic page turning is stopped, so the banner changes only when the user swipes.
        this.dialogGiftlistView.stopTurning();
        this.dialogGiftlistView.setPages(new CBViewHolderCreator() {
            @Override
            public final Holder createHolder(View view) {
                // Each page holder receives the whole list of pages.
                return new GiftPageHolder(view, GiftListDialog.this.giftPages);
            }

            @Override
            public final int getLayoutId() {
                return R.layout.viewholder_giftlist;
            }
        }, this.giftPages);
        // Page indicator dots are set only when there is more than one page.
        if (this.giftPages.size() > 1) {
            this.dialogGiftlistView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        }
    }
}
