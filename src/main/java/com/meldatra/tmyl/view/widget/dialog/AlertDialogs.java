package com.meldatra.tmyl.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.DatingType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.other.DatingTypeBean;
import com.meldatra.tmyl.bean.other.JsonBean;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.chatroom.role.RoomType;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.view.adapter.CheckInAdapter;
import com.meldatra.tmyl.view.adapter.DatingTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/** Static shortcuts the older screens open their dialogs by; each opens the dialog its name says. */
public final class AlertDialogs {

    public interface CreateRoomListener {
        void onCreate(String title, String liveId, boolean isPassword);
    }

    private AlertDialogs() {
    }

    private static DialogHelper helper() {
        return DialogHelper.getInstance();
    }

    /** The hint shown when the Aibei channel can't finish a payment. */
    public static Dialog show(Activity activity) {
        AibeiPayHintDialog dialog = new AibeiPayHintDialog(activity, R.style.ACPLDialog);
        dialog.show();
        return dialog;
    }

    public static void showAibeiTip(Activity activity) {
        show(activity);
    }

    public static void showPayTipDialog(Activity activity) {
        show(activity);
    }

    /** The Aibei hint, after which the pay screen is left through onClose. */
    public static void showWithClose(Activity activity, final View.OnClickListener onClose) {
        final Dialog dialog = show(activity);
        dialog.setOnDismissListener(d -> onClose.onClick(dialog.getWindow().getDecorView()));
    }

    public static void showPayReturn(Activity activity, View.OnClickListener onClose) {
        showWithClose(activity, onClose);
    }

    public static void showExitPayDialog(Activity activity, View.OnClickListener onClose) {
        showWithClose(activity, onClose);
    }

    public static void showConfirmDialog(Activity activity, View.OnClickListener onClose) {
        showWithClose(activity, onClose);
    }

    public static void showRechargeDialog(Context context, PayEntry payEntry, ListCoinsResponse listCoinsResponse) {
        helper().startRechargeCenterActivity(context, payEntry, listCoinsResponse);
    }

    /** Asks to recharge before chatting on; confirming opens the coin page. */
    public static Dialog createPayPromptDialog(Activity activity, boolean showEnableChat) {
        RoomBuyVipDialog dialog = new RoomBuyVipDialog(activity);
        dialog.show();
        return dialog;
    }

    public static void showVipDialog(Activity activity, String avatar) {
        RoomBuyVipDialog dialog = new RoomBuyVipDialog(activity);
        dialog.loadHead(avatar);
        dialog.show();
    }

    public static void showVipDialog(Activity activity) {
        new RoomBuyVipDialog(activity).show();
    }

    public static void showBindPhoneDialog(Context context) {
        helper().showBindPhoneDialog(context);
    }

    public static void showBindMobile(Context context) {
        helper().showBindPhoneDialog(context);
    }

    public static void showCheckIn(Context context, CheckInResponse checkInResponse) {
        CheckInDialog dialog = new CheckInDialog(context);
        dialog.adapter = new CheckInAdapter(checkInResponse.getList());
        dialog.checkinRecyclerview.setAdapter(dialog.adapter);
        dialog.checkinDaycount.setText(String.valueOf(checkInResponse.getDay()));
        dialog.show();
    }

    public static void showUpdate(Activity activity, UpdateBean updateBean) {
        helper().showUpdateDialog(activity, updateBean, null);
    }

    /** A notice that can only be confirmed once its wait is over. */
    public static void showNotice(Activity activity, String content, long waitMillis, boolean showCancel,
                                  CountDownDialog.CountDownClickListener listener) {
        helper().showCountDownDialog(activity, activity.getString(R.string.notice), content, waitMillis, showCancel, listener);
    }

    public static void showCountDown(Activity activity, String content, long time, boolean showCancel,
                                     CountDownDialog.CountDownClickListener listener) {
        helper().showCountDownDialog(activity, activity.getString(R.string.notice), content, time, showCancel, listener);
    }

    public static void showMatchmaker(Activity activity, MatchmakerResponse matchmaker, View.OnClickListener cancelListener) {
        MatchMakerDialog dialog = new MatchMakerDialog(activity);
        dialog.matchmaker = matchmaker;
        dialog.cancelListener = cancelListener;
        ImageLoader.load(matchmaker.getAvatar(), dialog.matchmakerHead);
        dialog.matchmakerContent.setText(matchmaker.getNickname());
        dialog.show();
    }

    public static void showMatchmakerDialog(Activity activity, MatchmakerResponse matchmaker, View.OnClickListener cancelListener) {
        showMatchmaker(activity, matchmaker, cancelListener);
    }

    public static void showUserInfo(FragmentManager fragmentManager, String userId, RoomType roomType, Integer micIndex,
                                    RoomUserInfoDialog.UserActionListener listener) {
        RoomUserInfoDialog dialog = new RoomUserInfoDialog();
        dialog.setUserArgs(userId, roomType, micIndex);
        dialog.actionListener = listener;
        dialog.show(fragmentManager, "room_userinfo");
    }

    /** The gift list for one receiver, along the bottom of the screen. */
    public static Dialog showGiftListDialog(Activity activity, List<GiftListResponse> gifts, String userId, String nickname,
                                            boolean isRoom, GiftListDialog.GiftSendListener listener) {
        GiftListDialog dialog = new GiftListDialog(activity);
        dialog.setupGifts(gifts, userId, nickname, isRoom);
        dialog.bindActions(listener);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public static Dialog showGiftList(Activity activity, List<GiftListResponse> gifts, String userId, String nickname,
                                      boolean isRoom, GiftListDialog.GiftSendListener listener) {
        return showGiftListDialog(activity, gifts, userId, nickname, isRoom, listener);
    }

    public static Dialog createGiftListDialog(Activity activity, List<GiftListResponse> gifts, String userId, String nickname,
                                              boolean isRoom, GiftListDialog.GiftSendListener listener) {
        return showGiftListDialog(activity, gifts, userId, nickname, isRoom, listener);
    }

    public static Dialog createGiftDialog(Activity activity, List<GiftListResponse> gifts, String userId, String nickname,
                                          boolean isRoom, GiftListDialog.GiftSendListener listener) {
        return showGiftListDialog(activity, gifts, userId, nickname, isRoom, listener);
    }

    public static void showWheelPicker(Context context, String title, List<JsonBean> provinces, List<List<String>> cities,
                                       com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        helper().showOptionsPickerDialog(context, title, provinces, cities, listener);
    }

    public static com.bigkoo.pickerview.view.OptionsPickerView showWheelPicker(Context context, String title, List<String> items,
                                                     com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, View.OnClickListener clickListener) {
        return helper().showWheelPickerDialog(context, title, items, -1, listener, clickListener);
    }

    /** The kinds of dating to pick one from; the pick goes to the screen's item listener. */
    public static MaterialDialog createDatingTypeDialog(Activity activity, BaseQuickAdapter.OnItemClickListener listener) {
        List<DatingTypeBean> types = new ArrayList<>();
        for (DatingType type : DatingType.values()) {
            types.add(new DatingTypeBean(type));
        }
        DatingTypeAdapter adapter = new DatingTypeAdapter(types);
        adapter.setOnItemClickListener(listener);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        MaterialDialog dialog = new MaterialDialog.Builder(activity).title(R.string.dating_type).build();
        dialog.setContentView(list);
        return dialog;
    }

    /** Asks the new room's title; the room gets its id from the server and has no password. */
    public static void showCreateRoomDialog(Activity activity, final CreateRoomListener listener) {
        new MaterialDialog.Builder(activity)
                .title(R.string.create_room)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input(activity.getString(R.string.hint_room_title), "", (dialog, input) -> listener.onCreate(input.toString().trim(), null, false))
                .show();
    }
}
