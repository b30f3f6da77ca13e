/*
 * Builds and shows the app's dialogs from one place. Most methods create a single dialog, pass it
 * data and listeners through setters, then show it in one of three forms: a platform Dialog whose
 * window is sized in dp, a DialogFragment added to a FragmentManager under a string tag, or an
 * Activity started with Intent extras. The only instance state is the remembered login-expiry
 * dialog, which stops a second copy from stacking. showCoinListForPay fetches coin products and
 * routes to one of three payment screens. The hand-built confirm dialogs share one pattern, and
 * the methods near the end are other names that forward to the rest.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.emums.InviteScenes;
import com.meldatra.tmyl.bean.emums.MemberRankExplain;
import com.meldatra.tmyl.bean.emums.MyGradesShowType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.emums.PrivilegeEnum;
import com.meldatra.tmyl.bean.emums.RedEnvelopeType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.bean.other.GoodImpressionPopConfig;
import com.meldatra.tmyl.bean.other.JsonBean;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.other.WishInfo;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.bean.response.FamilyRecommend;
import com.meldatra.tmyl.bean.response.FateDayResponse;
import com.meldatra.tmyl.bean.response.FirstGiftPackResponse;
import com.meldatra.tmyl.bean.response.GetCallInfoResponse;
import com.meldatra.tmyl.bean.response.GetRedEnvelopeResponse;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.ToFamilyResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.vo.FamilyMemberVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.LuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.ProductVO;
import com.meldatra.tmyl.callback.ClickCallback;
import com.meldatra.tmyl.callback.LeaveListener;
import com.meldatra.tmyl.callback.WheelButtonListener;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridConfig;
import com.meldatra.tmyl.message.content.GroupGiftMsg;
import com.meldatra.tmyl.message.content.GuestInviteDatePopupMessage;
import com.meldatra.tmyl.message.content.MiniInviteMessage;
import com.meldatra.tmyl.message.content.PopupNoticeMessage;
import com.meldatra.tmyl.message.content.RedEnvelopeMsg;
import com.meldatra.tmyl.message.content.RoomInvitePopupMessage;
import com.meldatra.tmyl.message.content.SystemWarningPopMessage;
import com.meldatra.tmyl.message.content.TaskRewardMessage;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.activity.mine.TaskRedpkgActivityDialog;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;
import com.meldatra.tmyl.view5.dialog.V5BindPhoneDialog;
import com.meldatra.tmyl.view6.dialog.V6PrivacyAgreeDialog;
import com.meldatra.tmyl.view7.dialog.PrivacyAgreeV7Dialog;
import com.meldatra.tmyl.view8.dialog.PrivacyAgreeV8Dialog;
import com.meldatra.tmyl.view9.dialog.PrivacyAgreeV9Dialog;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Each show method creates a new dialog object on every call. Apart from showLoginExpireDialog,
 * nothing here checks whether an equal dialog is already visible, so a caller that fires twice
 * gets two dialogs. FragmentManager also accepts several fragments under the same tag. Methods
 * that return the dialog or fragment let the caller dismiss it later. The others leave closing to
 * the dialog's own buttons and the cancel settings chosen here.
 */
public class DialogHelper {
    /**
     * Last login-expiry dialog shown. Only showLoginExpireDialog reads it, to decide whether a new
     * one is needed. It is never reset to null in this class, so a stale reference to a closed
     * dialog is normal here and is handled by the getDialog() checks.
     */
    private DialogFragment loginExpireDialog;

    /**
     * The context is cast to FragmentActivity when showing, so any other kind of context throws
     * ClassCastException at that point. The dialog cannot be closed by back press or by touching
     * outside, so the confirm button, which logs out and restarts at the entry activity, is the
     * only way out.
     */
    public void showLoginExpireDialog(final Context context) {
        // 如果退出了activity
        if (ActivityStack.getInstance().currentActivity() == null) {
            // Nothing is shown when the activity stack is empty. The confirm action later needs a
            // current activity to start the entry screen from.
            return;
        }
        // A new dialog is built when the field is null, when the fragment currently holds no
        // Dialog, or when its Dialog exists but is not showing. Only a dialog that is on screen
        // right now blocks a second one. For example, once the user has confirmed and the fragment
        // is gone, a later expiry shows a fresh dialog.
        if (null == loginExpireDialog || null == loginExpireDialog.getDialog() || !loginExpireDialog.getDialog().isShowing()) {
            loginExpireDialog = new com.mylhyl.circledialog.CircleDialog.Builder()
                    .setTitle(context.getString(R.string.hint))
                    .setText(context.getString(R.string.user_login_expire_or_otherlogin))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .configDialog(new com.mylhyl.circledialog.callback.ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                // Width is given as a fraction (0.7) rather than in dp. The title
                                // and text sizes below are raw numbers handed to the library's
                                // params.
                                params.width = 0.7f;
                            }
                        })
                    .configTitle(new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                params.textSize = 50;
                            }})
                    .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.textSize = 45;
                            }
                        })
                    .setPositive(context.getString(R.string.confirm), (v) -> {
                        // The logout runs at click time, so the current activity is looked up when
                        // the button is pressed, not when the dialog was built.
                        restartAfterLogout(context, v);
                    })
                    .show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    /**
     * Leaves the room first, then clears the login through UserManager, then starts the entry
     * activity from whatever activity is on top of the stack, and finally finishes every other
     * activity except the entry class. An exception along the way is printed and swallowed, for
     * example an empty stack at click time making currentActivity() null. In that case the later
     * steps are skipped and the user stays where they were, but the earlier steps have already
     * run.
     */
    private static void restartAfterLogout(final Context context, final View v) {
        try {
            RoomManager.getInstance().exitRoom(null);
            UserManager.getInstance().logout(context);
            Intent splashIntent = new Intent(ActivityStack.getInstance().currentActivity(), HybridConfig.getEntryActivity());
            ActivityStack.getInstance().currentActivity().startActivity(splashIntent);
            // Runs after startActivity because the start needs currentActivity(), which finishing
            // first would take away. The entry class is excluded so the screen just launched
            // survives.
            ActivityStack.getInstance().finishAllExcept(HybridConfig.getEntryActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付弹框
     *
     */
    public void showPayListDialog(Context context, PayEntry payRechargeFrom) {
        // Uses the BottomInDialog style with no window size set here, so size and position come
        // from that style and the dialog's own layout.
        PayListDialog dialog = new PayListDialog(context, R.style.BottomInDialog);
        dialog.setPayEntry(payRechargeFrom);
        dialog.show();
    }

    /**
     * 添加招呼语弹框
     *
     */
    public void showAddGreetingDialog(Context context, AddGreetingDialog.SuccessListener listener) {
        // Same bottom style as the pay list. The listener is attached before show so it is in
        // place before the user can act.
        AddGreetingDialog dialog = new AddGreetingDialog(context, R.style.BottomInDialog);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * 添加招呼语弹框
     *
     */
    public void showAddVoiceGreetingDialog(Context context, AddVoiceGreetingDialog.VoiceGreetingListener listener) {
        // Differs from the text greeting only in dialog class and listener type. Both are created
        // fresh per call and carry no state from this helper.
        AddVoiceGreetingDialog dialog = new AddVoiceGreetingDialog(context, R.style.BottomInDialog);
        dialog.setVoiceGreetingListener(listener);
        dialog.show();
    }

    /**
     * 提示升级弹框
     *
     */
    public Dialog showUpdateDialog(Context context, UpdateBean bean, DialogInterface.OnCancelListener listener) {
        // Returns null instead of a Dialog when no activity is on the stack, so callers that keep
        // the returned dialog must allow for null.
        if (ActivityStack.getInstance().currentActivity() == null) {
            return null;
        }
        // The cancel listener goes into the constructor, so it is in place before any cancel can
        // happen.
        UpdateDialog dialog = new UpdateDialog(context, R.style.ACPLDialog, bean, listener);
        // The window exists once the Dialog is constructed, so its attributes can be changed
        // before show(). The 270dp width is converted by ScreenUtil.dp2px for the current screen.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        dialog.getWindow().setAttributes(lp);
        // A forced update turns off cancelling, so back press cannot dismiss it and the cancel
        // listener is not reached that way. An optional update can be cancelled by back press
        // only, because touching outside is off in both cases.
        dialog.setCancelable(!bean.isForceUpdate());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 注册安卓女弹框
     *
     */
    public void showRegisterFemaleDialog(Activity activity, RegisterFemaleDialog.RegisterSuccessCallback callback) {
        // When the activity is not a FragmentActivity nothing is shown and no callback follows.
        if (activity instanceof FragmentActivity) {
            RegisterFemaleDialog dialog = new RegisterFemaleDialog(activity, R.style.ACPLDialog);
            dialog.setCallback(callback);
            dialog.show();
        }
    }

    /**
     * 上周收入明细弹框
     *
     */
    public void showLastWeekRecordDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Same guard as the register dialog. The dialog receives no data from this helper
            // before show.
            lastWeekRecordDialog dialog = new lastWeekRecordDialog(activity, R.style.ACPLDialog);
            dialog.show();
        }
    }

    /**
     * 上下排列的两个按钮
     */
    public void showCommBtnDialog(Activity activity, String btnCenterTip, String contentTip, String btnTip, boolean isShowCancel, ClickCallback hintCallBack) {
        if (activity instanceof FragmentActivity) {
            CommBtnContentDialog dialog = new CommBtnContentDialog();
            // isShowCancel only decides whether back press or an outside touch may close the
            // fragment. It is applied before setData and before show.
            dialog.setCancelable(isShowCancel);
            dialog.setData(btnCenterTip, contentTip, btnTip, hintCallBack);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "comm_btn");
        }
    }

    /**
     * 上下排列的两个中间的按钮
     */
    public void showCommBtnLeftRightDialog(Activity activity, String title, String btnCenterTip, String btnLeftTip, String btnRightTip, String editHint, CommBtnLeftAndRightDialog.OnBtnClickListener onBtnClickListener) {
        if (activity instanceof FragmentActivity) {
            CommBtnLeftAndRightDialog dialog = new CommBtnLeftAndRightDialog();
            // Arguments go to setData in their own order: title, center tip, left and right button
            // text, editHint, then the listener. This fragment is always cancelable.
            dialog.setData(title, btnCenterTip, btnLeftTip, btnRightTip, editHint, onBtnClickListener);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "comm_btn_2");
        }
    }

    /**
     * 上下排列的两个中间的按钮
     */
    public void showCommBtnLeftRightViewDialog(Activity activity, String title, View contentView, String btnLeftTip, String btnRightTip, CommBtnLeftAndRightViewDialog.ButtonClickListener onBtnClickListener) {
        if (activity instanceof FragmentActivity) {
            CommBtnLeftAndRightViewDialog dialog = new CommBtnLeftAndRightViewDialog();
            // contentView is passed as an already created View. A View can have only one parent,
            // so the same instance should not be handed to two dialogs at once.
            dialog.setDialogData(title, contentView, btnLeftTip, btnRightTip, onBtnClickListener);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "comm_btn_view");
        }
    }

    /**
     * 共鸣弹框
     */
    public Dialog showResonateWithManyDialog(Activity activity, HundredResponseVO hundredResponseVO) {
        // Shown directly with the ACPLDialog style and returned so the caller can dismiss it. The
        // response object is set before show.
        ResonateWithManyDialog resonateWithManyDialog = new ResonateWithManyDialog(activity, R.style.ACPLDialog);
        resonateWithManyDialog.setHundredResponse(hundredResponseVO);
        resonateWithManyDialog.show();
        return resonateWithManyDialog;
    }

    /**
     * 绑定手机号码弹框
     *
     */
    public void showBindPhoneDialog(Context context) {
        // A null context returns quietly, before any dialog is built.
        if (context == null) {
            return;
        }
        // Only the V5 UI version uses the V5 dialog class; every other version falls to the plain
        // BindPhoneDialog. Both branches set the same centred 270dp window, allow back press and
        // ignore outside touches.
        if (AppConfig.getInstance().getGlobalUIVersion() == GlobalUIVersion.V5) {
            V5BindPhoneDialog dialog = new V5BindPhoneDialog(context, R.style.ACPLDialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dp2px(context, 270.0f);
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            BindPhoneDialog dialog = new BindPhoneDialog(context, R.style.ACPLDialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dp2px(context, 270.0f);
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }

    /**
     * 注销弹框
     *
     * @param context
     */
    public void showLogOutDialog(Context context, String afterCode, LogOutDialog.AuthCodeListener listener) {
        // afterCode travels together with the listener and is set before the window is sized. The
        // dialog is centred at 270dp and closes on back press but not on outside touches.
        LogOutDialog dialog = new LogOutDialog(context, R.style.ACPLDialog);
        dialog.setAuthCodeListener(listener, afterCode);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 注销弹框
     *
     * @param context
     */
    public void showLogoutBindPhoneDialog(Context context) {
        // The three phone-binding dialogs that follow use a 300dp width instead of the 270dp used
        // by most centred dialogs here. Otherwise their window setup matches.
        LogoutBindphoneDialog dialog = new LogoutBindphoneDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 注销弹框
     *
     * @param context
     */
    public void showAuthBindPhoneDialog(Context context) {
        AuthBindphoneDialog dialog = new AuthBindphoneDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 注销弹框
     *
     * @param context
     */
    public void showLogoutBindPhoneConfirmDialog(Context context) {
        LogoutBindphoneConfirmDialog dialog = new LogoutBindphoneConfirmDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * aipay提示弹框
     *
     */
    public void showAibeiPayHintDialog(Context context) {
        // Takes no data from the caller. Only window size and cancel rules are set here.
        AibeiPayHintDialog dialog = new AibeiPayHintDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 显示主页的权限弹框
     *
     */
    public void showPermissionHomeDialog(FragmentManager fragmentManager, PermissionHomeDialog.PermissionHomeCallback listener) {
        // Not cancelable, so back press and outside touches do nothing and the fragment closes
        // only through its own controls.
        PermissionHomeDialog permissionHomeDialog = new PermissionHomeDialog();
        permissionHomeDialog.setCancelable(false);
        permissionHomeDialog.setCallback(listener);
        permissionHomeDialog.show(fragmentManager, "permission_home");

    }

    /**
     * 显示二级选项选择弹框
     *
     */
    public void showOptionsPickerDialog(Context context, String option1, List<JsonBean> options1Items, List<List<String>> options2Items, com.bigkoo.pickerview.listener.OnOptionsSelectListener onOptionsSelectListener) {
        // options2Items is indexed by first-level position: options2Items.get(i) holds the
        // second-level choices shown while first-level item i is selected, so the two lists are
        // expected to line up by index. The chosen pair reaches onOptionsSelectListener, which is
        // given to the builder here.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder cityPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, onOptionsSelectListener)
                .setTitleText(option1)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20);
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = cityPickerView
                .build();
        pvOptions.setPicker(options1Items, options2Items);// 二级选择器
        pvOptions.show();

    }

    /**
     * ZQ活动弹框
     */
    public DialogFragment showZQActivitiesDialog(FragmentManager fragmentManager) {
        // Returned so the caller can dismiss it. No data or cancel setting is passed, so
        // cancelability is whatever the fragment class sets, else the DialogFragment default.
        ZQActivitiesDialog dialog = new ZQActivitiesDialog();
        dialog.show(fragmentManager, "ZQActivitiesDialog");
        return dialog;
    }

    /**
     * 每周奖励界面
     */
    public void showEveryWeekDialog(FragmentManager fragmentManager, int checkInProgress, String giftId, ListEveryWeekDialog.EveryWeekListener listener) {
        ListEveryWeekDialog listEveryWeekDialog = new ListEveryWeekDialog();
        // checkInProgress, giftId and the listener are handed over in one call before show.
        listEveryWeekDialog.initData(checkInProgress, giftId, listener);
        listEveryWeekDialog.show(fragmentManager, "everyweek");
    }

    /**
     * 规则说明界面:
     */
    public void showRuleDescriptionDialog(FragmentManager fragmentManager, String hintTitle, String hintContent) {
        RuleDescriptionDialog ruleDescriptionDialog = new RuleDescriptionDialog();
        // Title and description are set together before show. Cancelability is left to the
        // fragment.
        ruleDescriptionDialog.setTitleAndDesc(hintTitle, hintContent);
        ruleDescriptionDialog.show(fragmentManager, "ruleDesc");
    }

    /**
     * 本地音乐界面:
     */
    public void showLocalMusicDialog(Context context) {
        // The local music dialog has both width and height fixed in dp (310 by 460). Unlike most
        // centred dialogs here, an outside touch also closes it.
        LocalMusicDialog localMusic = new LocalMusicDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = localMusic.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 310.0f);
        lp.height = ScreenUtil.dp2px(context, 460.0f);
        localMusic.getWindow().setAttributes(lp);
        localMusic.setCancelable(true);
        localMusic.setCanceledOnTouchOutside(true);
        localMusic.show();
    }

    /**
     * 美颜滤镜弹框
     */
    public DialogFragment showBeautyFilterDialog(FragmentManager fragmentManager) {
        BeautyFilterDialog dialog = new BeautyFilterDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "room_beauty");
        // Returned so the caller can dismiss it. Back press and outside touch are allowed.
        return dialog;
    }

    /**
     * 语音或视频直播时的工具箱
     */
    public void showRoomToolkitDialog(FragmentManager fragmentManager, String roomId, RoomMode roomMode) {
        RoomToolkitDialog toolkitDialog = new RoomToolkitDialog();
        toolkitDialog.setRoomInfo(roomId, roomMode);
        toolkitDialog.show(fragmentManager, "RoomToolkitDialog");
    }

    /**
     * 语音或视频直播时的房间管理
     */
    public void showRoomManagementDialog(FragmentManager fragmentManager, String roomId, RoomMode roomMode) {
        RoomManagementDialog managementDialog = new RoomManagementDialog();
        managementDialog.setRoomInfo(roomId, roomMode);
        // The toolkit and management dialogs are both added under the tag "RoomToolkitDialog", so
        // findFragmentByTag with that tag can return either one.
        managementDialog.show(fragmentManager, "RoomToolkitDialog");
    }
    
    /**
     * 邀请好友显示
     * @param fragmentManager
     * @param scenes 邀请场景
     */
    public void showInviteFriendsDialog(FragmentManager fragmentManager, InviteScenes scenes){
        InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog();
        inviteFriendsDialog.setScenes(scenes);
        // The invite scene is set before show. There is no cancel setting or return value.
        inviteFriendsDialog.show(fragmentManager, "InviteFriendsDialog");
    }

    /**
     *
     * @param fragmentManager
     * @param shareEntry 分享场景
     */
    public void showShareDialog(FragmentManager fragmentManager,ShareEntry shareEntry,int moduleId){
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setShareInfo(shareEntry,moduleId);
        // The share entry and moduleId are passed together in one call.
        shareDialog.show(fragmentManager,"invite-share");
    }

    /**
     * 贵族特权：
     */
    public void showAristocraticDialog(FragmentManager fragmentManager, PrivilegeEnum privilegeEnum, String description, String content) {
        AristocraticDialog dialog = new AristocraticDialog();
        dialog.setPrivilegeInfo(privilegeEnum, description, content);
        // The privilege type, description and content go to the fragment unchanged.
        dialog.show(fragmentManager, "AristocraticDialog");
    }

    /**
     * 高级用户-充值
     *
     * @param fragmentManager
     * @param payEntry
     * @param productVOS
     * @param payEnums
     * @param leftTip
     * @param title
     */
    public DialogFragment showAristocraticPayDialog(FragmentManager fragmentManager, PayEntry payEntry, List<ProductVO> productVOS, PayEnums payEnums, String leftTip, String title, boolean showBankCardPay, boolean boundBankCard, String typeCode) {

        AristocraticPayDialog dialog = new AristocraticPayDialog();
        // Eight values go to setPayData in parameter order. The fragment is returned and added
        // under the tag "pay", the same tag showVipPayDialog uses.
        dialog.setPayData(payEntry, productVOS, payEnums, leftTip, title, showBankCardPay, boundBankCard, typeCode);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "pay");

        return dialog;
    }

    /**
     * 心愿单：
     */
    public void showAnchorWishListDialog(FragmentManager fragmentManager, String roomId, String roomPwd) {
        AnchorWishListDialog anchorWishListDialog = new AnchorWishListDialog();
        anchorWishListDialog.setRoomInfo(roomId, roomPwd);
        // roomId and roomPwd are set together. No cancel setting is given here.
        anchorWishListDialog.show(fragmentManager, "AnchorWishListDialog");
    }

    /**
     * 许愿完成：
     */
    public void showAnchorWishCompleteDialog(FragmentManager fragmentManager, String wishSubTitle, String wishTitle, WishInfo wishTitleIcon, String giftName, String inputHintTip) {
        AnchorWishCompleteDialog anchorWishCompleteDialog = new AnchorWishCompleteDialog();
        // The wish data is passed in parameter order, including the WishInfo object named
        // wishTitleIcon.
        anchorWishCompleteDialog.setWishInfo(wishSubTitle, wishTitle,wishTitleIcon, giftName, inputHintTip);
        anchorWishCompleteDialog.show(fragmentManager, "AnchorWishCompleteDialog");
    }

    /**
     * 玫瑰团显示::
     */
    public RoseRankDialog showRoseRankDialog(FragmentManager fragmentManager, String roomId, String teamId, String teamCount) {
        RoseRankDialog dialog = new RoseRankDialog();
        // setRankParams takes teamCount first, then roomId and teamId, which differs from this
        // method's parameter order. The values are reordered here, so callers keep passing roomId,
        // teamId, teamCount.
        dialog.setRankParams(teamCount, roomId, teamId);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "rose_rank");
        // Returned as RoseRankDialog rather than DialogFragment, so the caller can reach that
        // class's own methods.
        return dialog;
    }

    /**
     * 单人组队::
     */
    public DialogFragment showSingleTeamDialog(FragmentManager fragmentManager, String roomId, String teamId, SingleTeamDialog.DismissListener singleTeamListener) {
        SingleTeamDialog dialog = new SingleTeamDialog();
        // The dismiss listener goes in with the ids through setup. The fragment is returned for
        // the caller to close.
        dialog.setup(roomId, teamId, singleTeamListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "single_team");
        return dialog;
    }

    /**
     * 麦下用户的麦上请求::
     */
    public DialogFragment showRoomOnWheatApplyDialog(FragmentManager fragmentManager, String roomId, List<MicVO> data) {
         RoomOnWheatAapplyDialog dialog = new RoomOnWheatAapplyDialog();
        dialog.setApplyData(roomId,data);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "room_userlist");
        // Added under the tag "room_userlist", the same tag showRoomUserListDialog uses.
        return dialog;
    }

    /**
     * 扭蛋机::
     */
    public DialogFragment showTwistedEggMachineDialog(FragmentManager fragmentManager, String roomId) {
        TwistedEggMachineDialog machineDialog = new TwistedEggMachineDialog();
        // Not cancelable, so back press and outside touches leave it open. It is added under the
        // tag "SmashingTheEggAwardDialog", the same tag showSmashingEggAwardDialog uses.
        machineDialog.setCancelable(false);
        machineDialog.setData(roomId);
        machineDialog.show(fragmentManager, "SmashingTheEggAwardDialog");
        return machineDialog;
    }

    /**
     * 展示要获得的礼物
     * @param fragmentManager
     * @param list
     * @return
     */
    public DialogFragment showObtainGiftsDialog(FragmentManager fragmentManager, List<LuckyDrawGiftVO> list) {
        ShowToObtainGifsDialog machineDialog = new ShowToObtainGifsDialog();
        // The gift list is handed over as given and the fragment is returned.
        machineDialog.setData(list);
        machineDialog.show(fragmentManager, "ShowToObtainGifsDialog");
        return machineDialog;
    }

    /**
     * 砸蛋的结果::
     */
    public DialogFragment showSmashingEggAwardDialog(FragmentManager fragmentManager, String roomId) {
        SmashingTheEggAwardDialog machineDialog = new SmashingTheEggAwardDialog();
        machineDialog.setData(roomId);
        // Unlike the machine dialog that shares its tag, this result dialog can be closed by back
        // press or outside touch.
        machineDialog.setCancelable(true);
        machineDialog.show(fragmentManager, "SmashingTheEggAwardDialog");
        return machineDialog;
    }

    /**
     * 情侣房信息展示
     */
    public void showCouplesDialog(FragmentManager fragmentManager, String roomId, String coupleType, String optionType) {
        CouplesDialog couplesDialog = new CouplesDialog();
        // roomId, coupleType and optionType go to the fragment as plain strings.
        couplesDialog.setCoupleInfo(roomId, coupleType, optionType);
        couplesDialog.show(fragmentManager, "CouplesDialog");
    }

    /**
     * 退出房间确认框 (确定不再聊吗)
     */
    public void showExitRoomDialog(FragmentManager fragmentManager, int num, String des, String saveConversation, String confirm, String hint, boolean isCouple, ExitRoomDialog.ExitRoomCallback listener) {
        ExitRoomDialog exitRoomDialog = new ExitRoomDialog();
        // All of the caller's values, including the couple flag and the listener, go through one
        // setData call before show.
        exitRoomDialog.setData(num, des, saveConversation, confirm, hint, isCouple, listener);
        exitRoomDialog.show(fragmentManager, "ExitRoomDialog");
    }

    /**
     * 展示我的等级成绩::
     */
    public void showMyGradesDialog(FragmentManager fragmentManager, MyGradesShowType type, String roomId, int top, String value, String avatar) {
        MyGradesDialog myGradesDialog = new MyGradesDialog();
        // Type, room, rank number, value and avatar are passed in parameter order.
        myGradesDialog.setData(type, roomId, top, value, avatar);
        myGradesDialog.show(fragmentManager, "MyGradesDialog");
    }

    /**
     * 房间在线人员或主题人员显示::
     */
    public DialogFragment showRoomOnlineUserDialog(FragmentManager fragmentManager, String roomId, int type) {
        RoomOnlineUserDialog dialog = new RoomOnlineUserDialog();
        // roomId and the int type are passed unchanged. The fragment is cancelable and returned.
        dialog.setRoomInfo(roomId, type);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "RoomOnlineUserDialog");
        return dialog;
    }
    /**
     * 礼物选择::
     */
    public void showAddMyWishGifListDialog(FragmentManager fragmentManager, String roomId, AddMyWishGifDialog.GiftSelectCallback callback) {
        AddMyWishGifListDialog dialog = new AddMyWishGifListDialog();
        // The callback type is declared on AddMyWishGifDialog even though the dialog created is
        // AddMyWishGifListDialog. roomId and the callback go in together.
        dialog.initData(roomId, callback);
        dialog.show(fragmentManager, "AddMyWishGifListDialog");
    }
    /**
     * 新增心愿单::
     */
    public void showAddMyWishGifDialog(FragmentManager fragmentManager, String giftId, int totalNum, MyWishGifDialog.MyWishGifListener myWishGifListener) {
        AddMyWishGifDialog myGradesDialog = new AddMyWishGifDialog();
        // giftId and totalNum go to initData along with a listener typed from MyWishGifDialog.
        myGradesDialog.initData(giftId, totalNum, myWishGifListener);
        myGradesDialog.show(fragmentManager, "AddMyWishGifDialog");
    }

    /**
     * 心愿单展示::
     */
    public void showMyWishGifDialog(FragmentManager fragmentManager, String roomPwd) {
        MyWishGifDialog anchorWishCompleteDialog = new MyWishGifDialog();
        // Only roomPwd is passed. The tag "AnchorWishCompleteDialog" is also used by
        // showAnchorWishCompleteDialog.
        anchorWishCompleteDialog.setData(roomPwd);
        anchorWishCompleteDialog.show(fragmentManager, "AnchorWishCompleteDialog");
    }
    /**
     * 房间用户显示::
     */
    public DialogFragment showRoomUserListDialog(FragmentManager fragmentManager, String roomFlow, Gender roomFlow1, Integer type, int fromType) {
        RoomUserListDialog dialog = new RoomUserListDialog();
        // setRoomParams takes roomFlow, then type, then the Gender parameter named roomFlow1, then
        // fromType, so the second and third arguments swap places relative to this method. type is
        // a boxed Integer, so a null can reach the dialog.
        dialog.setRoomParams(roomFlow, type, roomFlow1, fromType);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "room_userlist");

        return dialog;
    }

    /**
     * 签到成功：
     */
    public void showSignSuccessDialog(Context context, CheckInResponse checkInResponse) {
        SignSuccessfullyDialog dialog = new SignSuccessfullyDialog(context, R.style.ACPLDialog);
        // The check-in response is set before the window is sized. At 350dp this dialog is wider
        // than most centred dialogs here.
        dialog.setCheckInResponse(checkInResponse);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 350.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 打开充值中心
     * @param payEntry  充值来源
     * @param targetUserAvatar  被充值用户的头像
     */
    public void showCoinListForPay(final PayEntry payEntry, final String targetUserAvatar) {
        // Fetches the coin list for the given pay entry and opens one of three payment screens
        // from the response. The request runs on the IO scheduler and the result arrives on the
        // main thread. The Disposable handed to onSubscribe is not kept, so nothing here cancels
        // the request. onError is empty, so a failed request shows nothing.
        ListCoinsRequest listCoinsRequest=new ListCoinsRequest(payEntry);
        ServiceFactory.getInstance().create(SAPI.class).getCoinsList(listCoinsRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ListCoinsResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable br) {
                    }

                    @Override
                    public void onSuccess(ListCoinsResponse listCoinsResponse) {
                        // 显示首冲礼包
                        if (listCoinsResponse.isShowFirstGiftPack()){
                            // The gift-pack check comes first, so a response flagging both gift
                            // pack and first charge opens the gift-pack screen. Both
                            // first-purchase screens get PayEntry.FIRST_PAY in place of the
                            // caller's payEntry. targetUserAvatar is used only by the first-charge
                            // screen, and only the recharge center receives the caller's payEntry
                            // and the whole response.
                            ToastHelper.getDialogHelper().startFirstGiftPayActivity(
                                    ActivityStack.getInstance().currentActivity(),
                                    PayEntry.FIRST_PAY,
                                    listCoinsResponse.getFirstChargeProduct(),
                                    listCoinsResponse.getGiftPackResponse(),
                                    listCoinsResponse.isShowBankCardPay(),
                                    listCoinsResponse.isBoundBankCard()
                            );
                        }
                        // 显示首冲
                        else if (listCoinsResponse.isShowFirstCharge()){
                            // Reached only when the gift pack is not offered but first charge is.
                            // The same first-charge product from the response is passed as in the
                            // gift-pack branch.
                            ToastHelper.getDialogHelper().startFirstFlushPayActivity(
                                    ActivityStack.getInstance().currentActivity(),
                                    PayEntry.FIRST_PAY,
                                    listCoinsResponse.getFirstChargeProduct(),
                                    targetUserAvatar,
                                    listCoinsResponse.isShowBankCardPay(),
                                    listCoinsResponse.isBoundBankCard()
                            );
                        }
                        // 显示充值中心
                        else {
                            // Fallback when neither first-purchase offer is flagged. Each branch
                            // asks the activity stack for the current activity when the response
                            // arrives, which can differ from the screen that made the request.
                            ToastHelper.getDialogHelper().startRechargeCenterActivity(
                                    ActivityStack.getInstance().currentActivity(),
                                    payEntry,
                                    listCoinsResponse
                            );
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                    }
                });
    }

    /**
     * @param context
     * @param source    支付来源
     * @param coinProductVO 首充的商品信息
     * @param targetUserAvatar  首充要求展示被冲的用户的头像
     */
    public void startFirstFlushPayActivity(Context context, PayEntry source, CoinProductVO coinProductVO, String targetUserAvatar, boolean showBankCardPay, boolean boundBankCard) {
        // The extra keys are plain strings that the started activity must use to read the values
        // back. Any exception from building or starting the Intent, such as a null context, is
        // printed and logged with its message, which can itself be null. The method then returns
        // quietly.
        try {
            Intent intent = new Intent(context, TheFirstFlushAndPoliteDialog.class);
            intent.putExtra("coinProductVO", coinProductVO);
            intent.putExtra("payEntry", source);
            intent.putExtra("targetUserAvatar", targetUserAvatar);
            intent.putExtra("showBankCardPay", showBankCardPay);
            intent.putExtra("boundBankCard", boundBankCard);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.logError(e.getMessage());
        }
    }


    /**
     *
     * @param context
     * @param source    支付来源
     * @param coinProductVO 首充的商品信息
     * @param giftPackResponse  礼包礼物列表
     */
    public void startFirstGiftPayActivity(Context context, PayEntry source, CoinProductVO coinProductVO, FirstGiftPackResponse giftPackResponse, boolean showBankCardPay, boolean boundBankCard) {
        try {
            // Carries the same extras as the first-charge start, except that the gift pack
            // replaces the avatar.
            Intent intent = new Intent(context, TheFirstFlushAndPolite2Dialog.class);
            intent.putExtra("coinProductVO", coinProductVO);
            intent.putExtra("giftPackResponse", giftPackResponse);
            intent.putExtra("payEntry", source);
            intent.putExtra("showBankCardPay", showBankCardPay);
            intent.putExtra("boundBankCard", boundBankCard);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.logError(e.getMessage());
        }
    }

    /**
     * 充值中心跳转
     */
    public void startRechargeCenterActivity(Context context, PayEntry source, ListCoinsResponse listCoinsResponse) {
        // Unlike the two first-charge starters this has no try/catch, so an exception from
        // starting the activity reaches the caller. The whole ListCoinsResponse travels as an
        // Intent extra, so a large product list adds to the Intent's transaction size.
        Intent intent = new Intent(context, RechargeCenterDiamondDialog.class);
        intent.putExtra("listCoinsResponse", listCoinsResponse);
        intent.putExtra("payEntry", source);
        context.startActivity(intent);
    }

    /**
     * 打开支付页面
     * @param context
     * @param payHandleBean
     */
    public void startPayActivity(Context context, PayHandleBean payHandleBean) {
        // payHandleBean travels as a single extra under "payHandleBean". showPayDialog(Context,
        // PayHandleBean) forwards here.
        Intent intent = new Intent(context, PayDialog.class);
        intent.putExtra("payHandleBean", payHandleBean);
        context.startActivity(intent);
    }

    /**
     * 新增视频铃声VIP弹框
     *
     * @param activity
     */
    public Dialog showVideoRingerVipDialog(Activity activity, int vipType, VideoRingerVipDialog.OnConfirmListener clickListener) {

        // vipType goes to the constructor, and the width is the full screen width rather than a dp
        // value. Outside-touch behaviour is left to the ACPLDialog style; only setCancelable(true)
        // is set here.
        VideoRingerVipDialog dialog = new VideoRingerVipDialog(activity, R.style.ACPLDialog, vipType);
        dialog.setClickListener(clickListener);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(layoutParams);

        dialog.setCancelable(true);

        dialog.show();

        return dialog;
    }

    /**
     * 新增支付倒计时提示弹框
     *
     * @param context
     */
    public void showCountDownDialog(Context context, String title, String content, long time, boolean isShowCancel,
                                    CountDownDialog.CountDownClickListener listener) {
        // Cannot be closed by back press or outside touch, even when isShowCancel makes the cancel
        // control visible. The time value is passed unchanged, so its unit is whatever
        // CountDownDialog expects.
        CountDownDialog countDownDialog = new CountDownDialog(context, R.style.ACPLDialog);
        countDownDialog.setTitle(title);
        countDownDialog.setContent(content);
        countDownDialog.setTime(time);
        countDownDialog.setCancelVisible(isShowCancel);
        countDownDialog.setCountDownListener(listener);
        WindowManager.LayoutParams layoutParams = countDownDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtil.dp2px(context, 270.0f);

        countDownDialog.getWindow().setAttributes(layoutParams);

        countDownDialog.setCancelable(false);
        countDownDialog.setCanceledOnTouchOutside(false);
        countDownDialog.show();
    }

    /**
     * 首页新增弹窗提醒消息
     *
     * @param context
     */
    public void showPopupNoticeDialog(Context context, PopupNoticeMessage content, View.OnClickListener listener) {
        // The message is given twice, once to the constructor and once to bindMessage. The
        // caller's click listener goes to setOnClickListenerForLeave. The dialog is not cancelable
        // in either way.
        PopupNoticeDialog popupNoticeDialog = new PopupNoticeDialog(context, R.style.ACPLDialog, content);
        popupNoticeDialog.bindMessage(content);
        popupNoticeDialog.setOnClickListenerForLeave(listener);
        WindowManager.LayoutParams layoutParams = popupNoticeDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtil.dp2px(context, 270.0f);

        popupNoticeDialog.getWindow().setAttributes(layoutParams);

        popupNoticeDialog.setCancelable(false);
        popupNoticeDialog.setCanceledOnTouchOutside(false);
        popupNoticeDialog.show();
    }

    /**
     * 语音 视频通话结束提示
     *
     * @param context
     */
    public void showCallEndGoldDialog(Context context, int diamond) {
        // diamond is passed to setCount. The dialog closes on back press but not on outside
        // touches.
        CallEndGoldDialog callEndGoldDialog = new CallEndGoldDialog(context, R.style.ACPLDialog);
        callEndGoldDialog.setCount(diamond);
        WindowManager.LayoutParams layoutParams = callEndGoldDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtil.dp2px(context, 270.0f);

        callEndGoldDialog.getWindow().setAttributes(layoutParams);

        callEndGoldDialog.setCancelable(true);
        callEndGoldDialog.setCanceledOnTouchOutside(false);
        callEndGoldDialog.show();
    }

    /**
     * 切换语音，视频通话的弹出的确认框
     */
    public void showCallChooseDialog(Activity context, GetCallInfoResponse callInfoResponse, CallChooseDialog.ChooseCallback callback) {
        // Only FragmentActivity callers see the dialog. The call info and callback are set in one
        // call.
        if (context instanceof FragmentActivity) {
            CallChooseDialog callChooseDialog = new CallChooseDialog();
            callChooseDialog.setCancelable(true);
            callChooseDialog.setCallInfo(callInfoResponse, callback);
            callChooseDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "call_choose");
        }

    }

    /**
     * 显示 OptionsPickerView 选择器的按钮
     */
    public com.bigkoo.pickerview.view.OptionsPickerView showWheelPickerDialog(Context context, String title, List list, int onSelectPosition, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, final View.OnClickListener clickListener) {
        // Builds a bigkoo options picker with the custom dialog_wheel layout, whose title and add
        // button are bound in bindWheelAddView when the layout is created. With an
        // onSelectPosition of -1 the wheel starts in the middle: 7 items start at index 3, 6 items
        // at index 3, and an empty list at 0. Any other value is used as given. Five rows show at
        // once with 2.5x line spacing, and touching outside closes the picker.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder wheelBuild = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.dialog_wheel, v -> bindWheelAddView(title, clickListener, v))
                .setLineSpacingMultiplier(2.5F)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .isAlphaGradient(true)
                .setSelectOptions((onSelectPosition == -1) ? list.size() / 2 : onSelectPosition);

        com.bigkoo.pickerview.view.OptionsPickerView pwo = wheelBuild.build();
        // list is a raw List, so any element type compiles. It feeds the single-level form of
        // setPicker.
        pwo.setPicker(list);
        pwo.show();
        // The picker is returned so the caller can dismiss it or read its state, since the add
        // button does not close it.
        return pwo;
    }

    /**
     * Both views are looked up by id in the inflated layout, so the layout must contain tv_title
     * and tv_add or the setText call throws NullPointerException. The add button only forwards its
     * click, and a null clickListener leaves it without a handler.
     */
    private static void bindWheelAddView(String title, final View.OnClickListener clickListener, View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
        tvTitle.setText(title);
        tvAdd.setOnClickListener(clickListener);
    }

    /**
     * 显示 OptionsPickerView 选择器的按钮
     */
    public com.bigkoo.pickerview.view.OptionsPickerView showWheelPickerWithCancelDialog(Context context, String title, List list, int onSelectPosition, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, final WheelButtonListener buttonListener) {
        // Same builder settings and starting-index rule as showWheelPickerDialog, but with
        // dialog_wheel2, which has cancel and confirm buttons instead of an add button.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder wheelBuild = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.dialog_wheel2, v -> bindWheelConfirmView(title, buttonListener, v))
                .setLineSpacingMultiplier(2.5F)
                .setItemVisibleCount(5)
                .setOutSideCancelable(true)
                .isAlphaGradient(true)
                .setSelectOptions((onSelectPosition == -1) ? list.size() / 2 : onSelectPosition);

        com.bigkoo.pickerview.view.OptionsPickerView pwo = wheelBuild.build();
        pwo.setPicker(list);
        pwo.show();
        return pwo;
    }

    /**
     * The cancel and confirm clicks only forward to buttonListener. Nothing here dismisses the
     * picker or pushes the wheel's selection to the OnOptionsSelectListener; that is left to the
     * listener and to the OptionsPickerView returned to the caller.
     */
    private static void bindWheelConfirmView(String title, final WheelButtonListener buttonListener, View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWheelCancelClick(buttonListener, v);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWheelConfirmClick(buttonListener, v);
            }
        });
    }

    /**
     * A null listener turns the click into a no-op rather than a crash. The confirm helper below
     * follows the same rule.
     */
    private static void onWheelCancelClick(WheelButtonListener buttonListener, View v) {
        if (buttonListener != null) {
            buttonListener.onCancelClick(v);
        }
    }

    private static void onWheelConfirmClick(WheelButtonListener buttonListener, View v) {
        if (buttonListener != null) {
            buttonListener.onConfirmClick(v);
        }
    }

    /**
     * 通用确认框
     */
    public void showConfirmDialog(Context context, String title, String content, String cancelText, String confirmText, final View.OnClickListener cListener, final View.OnClickListener confirmListener) {
        // Builds the dialog by hand from dialog_confirm instead of a dialog class: 300dp wide with
        // no gravity set. Cancel settings stay at the Dialog defaults, so back press closes it
        // without calling either listener.
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        Dialog dialog = new Dialog(context, R.style.ACPLDialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.dialog_confirm_title);
        TextView tv_content = view.findViewById(R.id.dialog_confirm_content);
        TextView tv_cancel = view.findViewById(R.id.dialog_confirm_cancel);
        TextView tv_confirm = view.findViewById(R.id.dialog_confirm_confirm);

        // Empty or null strings hide their views. No content hides the body, no cancelText leaves
        // a single confirm button, and no title hides the header. The cancel text is still
        // assigned when the button is hidden, which has no visible effect.
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // HTML is parsed only when the content contains "<br". For example, "a<br>b" renders as
        // two lines, while "<b>x</b>" alone shows its tags as plain text. The isEmpty check runs
        // first so contains() never runs on null.
        if (!TextUtils.isEmpty(content) && content.contains("<br")) {
            tv_content.setText(Html.fromHtml(content));
        } else {
            tv_content.setText(content);
        }

        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmCancelClick(dialog, cListener, v);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmOkClick(dialog, confirmListener, v);
            }
        });

        dialog.show();
    }

    /**
     * Dismisses before calling back, so the listener runs with this dialog already closed and can
     * open another. A null listener just closes it. The click helpers for the other hand-built
     * dialogs below keep the same order.
     */
    private static void onConfirmCancelClick(Dialog dialog, View.OnClickListener cListener, View v) {
        dialog.dismiss();
        if (cListener != null) {
            cListener.onClick(v);
        }
    }

    private static void onConfirmOkClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }


    /**
     * 透明的背景
     * @param context
     * @param title
     * @param content
     * @param confirmText
     * @param confirmListener
     */
    public void showRuleDialog(Context context, String title, String content, String confirmText, final View.OnClickListener confirmListener) {
        // Single-button variant built from dialog_rule with its own view ids. There is no cancel
        // button, so the dialog closes through confirm or through back press, and back press calls
        // no listener.
        View view = View.inflate(context, R.layout.dialog_rule, null);
        Dialog dialog = new Dialog(context, R.style.ACPLDialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.dialog_rule_title);
        TextView tv_content = view.findViewById(R.id.dialog_rule_content);
        TextView tv_confirm = view.findViewById(R.id.dialog_rule_confirm);

        // Only title and content visibility follow emptiness here. The confirm button always stays
        // visible, even with an empty confirmText.
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(content) && content.contains("<br")) {
            tv_content.setText(Html.fromHtml(content));
        } else {
            tv_content.setText(content);
        }


        tv_confirm.setText(confirmText);


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRuleConfirmClick(dialog, confirmListener, v);
            }
        });

        dialog.show();
    }

    /**
     * Aliases such as showTip and showPayPending pass null here, which makes the button a plain
     * close.
     */
    private static void onRuleConfirmClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     * Confirm variant with per-view colours. titleColor, contentColor and cancelColor are colour
     * resource ids read through getColor, and 0 keeps the layout's colour. Content text is set to
     * 12sp in every case.
     */
    public void showTitleImgConfirmDialog(Context context, String title,int titleColor, String content,int contentColor,
                                          String cancelText,int cancelColor, String confirmText, final View.OnClickListener cListener, final View.OnClickListener confirmListener) {
            View view = View.inflate(context, R.layout.dialog_confirm, null);
            Dialog dialog = new Dialog(context, R.style.ACPLDialog);
            dialog.setContentView(view);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtil.dp2px(context, 300.0f);
            dialog.getWindow().setAttributes(lp);

            TextView tv_title = view.findViewById(R.id.dialog_confirm_title);
            ImageView imageView = view.findViewById(R.id.titleImg);
            if (titleColor != 0){
                tv_title.setTextColor(context.getResources().getColor(titleColor));
            }

            TextView tv_content = view.findViewById(R.id.dialog_confirm_content);
            if (contentColor != 0){
                tv_content.setTextColor(context.getResources().getColor(contentColor));
            }
            tv_content.setTextSize(12);
            TextView tv_cancel = view.findViewById(R.id.dialog_confirm_cancel);
            TextView tv_confirm = view.findViewById(R.id.dialog_confirm_confirm);

            tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            tv_cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);

            // A non-zero cancelColor also swaps the cancel background to bg_bubble_left2, so the
            // colour and background change together or not at all.
            if (cancelColor != 0){
                tv_cancel.setTextColor(context.getResources().getColor(cancelColor));
                tv_cancel.setBackgroundResource(R.drawable.bg_bubble_left2);
            }

            tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(title)){
                tv_title.setText(title);
            }

        if (!TextUtils.isEmpty(content) && content.contains("<br")){
            tv_content.setText(Html.fromHtml(content));
        }else {
            tv_content.setText(content);
        }

            tv_cancel.setText(cancelText);
            tv_confirm.setText(confirmText);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleImgCancelClick(dialog, cListener, v);
                }
            });

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleImgOkClick(dialog, confirmListener, v);
                }
            });

            dialog.show();
    }

    private static void onTitleImgCancelClick(Dialog dialog, View.OnClickListener cListener, View v) {
        dialog.dismiss();
        if (cListener != null) {
            cListener.onClick(v);
        }
    }

    private static void onTitleImgOkClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     *
     * @param context
     * @param title
     * @param content
     * @param cancelText
     * @param confirmText
     * @param isCancelColor 非0时取消按钮使用强调样式
     * @param isConfirmColor 非0时确认按钮使用强调背景
     * @param cListener
     * @param confirmListener
     */
    public void showColoredConfirmDialog(Context context, String title, String content, String cancelText,
                                              String confirmText,int isCancelColor,int isConfirmColor, final View.OnClickListener cListener, final View.OnClickListener confirmListener)
    {
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        Dialog dialog = new Dialog(context, R.style.ACPLDialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.dialog_confirm_title);
        TextView tv_content = view.findViewById(R.id.dialog_confirm_content);
        TextView tv_cancel = view.findViewById(R.id.dialog_confirm_cancel);
        TextView tv_confirm = view.findViewById(R.id.dialog_confirm_confirm);
        // Here the int flags only switch a fixed look on or off. Any non-zero isCancelColor gives
        // the cancel button the color_00CEBF resource and bg_bubble_left, and any non-zero
        // isConfirmColor gives confirm bg_bubble_right.
        if (isCancelColor != 0){
            tv_cancel.setTextColor(context.getResources().getColor(R.color.color_00CEBF));
            tv_cancel.setBackgroundResource(R.drawable.bg_bubble_left);
        }


        if (isConfirmColor != 0){
            tv_confirm.setBackgroundResource(R.drawable.bg_bubble_right);
        }

        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content) && content.contains("<br")){
            tv_content.setText(Html.fromHtml(content));
        }else {
            tv_content.setText(content);
        }
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onColoredCancelClick(dialog, cListener, v);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onColoredOkClick(dialog, confirmListener, v);
            }
        });

        dialog.show();
    }

    private static void onColoredCancelClick(Dialog dialog, View.OnClickListener cListener, View v) {
        dialog.dismiss();
        if (cListener != null) {
            cListener.onClick(v);
        }
    }

    private static void onColoredOkClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    public void showLiveTimeDialog(Context context, String title, String content, String cancelText, String confirmText, final View.OnClickListener cListener, final View.OnClickListener confirmListener) {
        // Same flow as showConfirmDialog but inflates dialog_live_time, which has to carry the
        // same dialog_confirm_* ids for the lookups below to work.
        View view = View.inflate(context, R.layout.dialog_live_time, null);
        Dialog dialog = new Dialog(context, R.style.ACPLDialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.dialog_confirm_title);
        TextView tv_content = view.findViewById(R.id.dialog_confirm_content);
        TextView tv_cancel = view.findViewById(R.id.dialog_confirm_cancel);
        TextView tv_confirm = view.findViewById(R.id.dialog_confirm_confirm);

        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // The title colour is set unconditionally, even when the title is hidden.
        tv_title.setTextColor(context.getResources().getColor(R.color.black_333333));

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(content) && content.contains("<br")) {
            tv_content.setText(Html.fromHtml(content));
        } else {
            tv_content.setText(content);
        }

        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLiveTimeCancelClick(dialog, cListener, v);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLiveTimeOkClick(dialog, confirmListener, v);
            }
        });

        dialog.show();
    }

    private static void onLiveTimeCancelClick(Dialog dialog, View.OnClickListener cListener, View v) {
        dialog.dismiss();
        if (cListener != null) {
            cListener.onClick(v);
        }
    }

    private static void onLiveTimeOkClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     * 绑定老师
     */
    public void showBindingTeacherDialog(FragmentManager fragmentManager, String teacherId, String teacherName, BindingTeacherDialog.BindingTeacherListener listener) {
        BindingTeacherDialog bindingTeacherDialog = new BindingTeacherDialog();
        bindingTeacherDialog.setTeacherInfo(teacherId, teacherName, listener);
        // teacherId, teacherName and the listener go in one setter call before show.
        bindingTeacherDialog.show(fragmentManager, "openBindingTeacherDialog");
    }

    /**
     * 通用直播确认框::
     */
    public void showLiveConfirmDialog(Context context, String title, String content, String cancelText, String confirmText, final View.OnClickListener cListener, final View.OnClickListener confirmListener) {
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        Dialog dialog = new Dialog(context, R.style.ACPLDialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0f);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.dialog_confirm_title);
        TextView tv_content = view.findViewById(R.id.dialog_confirm_content);
        TextView tv_cancel = view.findViewById(R.id.dialog_confirm_cancel);
        TextView tv_confirm = view.findViewById(R.id.dialog_confirm_confirm);

        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(content) && content.contains("<br")) {
            tv_content.setText(Html.fromHtml(content));
        } else {
            tv_content.setText(content);
        }

        tv_cancel.setText(cancelText);
        // The only difference from showConfirmDialog: the confirm background is set to
        // btn_comm_live before its text.
        tv_confirm.setBackgroundResource(R.drawable.btn_comm_live);
        tv_confirm.setText(confirmText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLiveConfirmCancelClick(dialog, cListener, v);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLiveConfirmOkClick(dialog, confirmListener, v);
            }
        });

        dialog.show();
    }

    private static void onLiveConfirmCancelClick(Dialog dialog, View.OnClickListener cListener, View v) {
        dialog.dismiss();
        if (cListener != null) {
            cListener.onClick(v);
        }
    }

    private static void onLiveConfirmOkClick(Dialog dialog, View.OnClickListener confirmListener, View v) {
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     * 礼物弹框
     */
    public DialogFragment showSendGiftDialog(FragmentManager fragmentManager, String roomId, GiftVersion flag, String userId, List<MicVO> data, AddEntry addEntry, SendGiftDialog.OnSendSuccListener onSendSuccListener) {
        SendGiftDialog dialog = new SendGiftDialog();
        // The six setup values reach the dialog in one setUp call, with the mic list passed as
        // given. The fragment is returned so the caller can close it.
        dialog.setUp(roomId, flag, userId, data, addEntry, onSendSuccListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "gift");

        return dialog;
    }

    /**
     * 房间结束后的预情数据展示
     */
    public void showTransRoomPreLiveDataDialog(Activity context, LiveEndInfoResponse liveEndInfoResponse) {
        if (context instanceof FragmentActivity) {
            TransRoomPreLiveDataDialog preLiveDataDialog = new TransRoomPreLiveDataDialog();
            // The live end info is set before show, and only a FragmentActivity gets the dialog.
            preLiveDataDialog.setLiveEndInfo(liveEndInfoResponse);
            preLiveDataDialog.setCancelable(true);
            preLiveDataDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "trans_room_pre_livedata");
        }
    }

    /**
     * 房间女卡弹窗
     *
     */
    public void showFemaleCardDialog(FragmentManager fragmentManager, String targetId, String dialUserId, GoodImpressionPopConfig data, FemaleCardDialog.DismissCallback femaleCardListener) {
        FemaleCardDialog femaleCardDialog = new FemaleCardDialog();
        // This setArguments overload belongs to FemaleCardDialog and takes the four values
        // directly. It is not the Bundle-based Fragment.setArguments.
        femaleCardDialog.setArguments(targetId, dialUserId, data, femaleCardListener);
        femaleCardDialog.setCancelable(true);
        femaleCardDialog.show(fragmentManager, "FemaleCardDialog");
    }

    /**
     * 打开连麦配置弹框
     */
    public PrivateRoomLinkMicDialog showPrivateRoomLinkMicDialog(Context context) {
        // Anchored to the bottom at full width, with the height left to the layout. Back press or
        // an outside touch closes it. It is returned so the caller can keep or dismiss it.
        PrivateRoomLinkMicDialog privateRoomLinkMicDialog = new PrivateRoomLinkMicDialog(context, R.style.BottomInDialog);
        WindowManager.LayoutParams lp = privateRoomLinkMicDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        privateRoomLinkMicDialog.getWindow().setAttributes(lp);
        privateRoomLinkMicDialog.setCancelable(true);
        privateRoomLinkMicDialog.setCanceledOnTouchOutside(true);
        privateRoomLinkMicDialog.show();
        return privateRoomLinkMicDialog;
    }

    /**
     * 打开快捷语弹框
     */
    public RoomQuickGreetDialog showRoomQuickGreetDialog(Context context) {
        // Same bottom-sheet setup as the link-mic dialog, with the height fixed at 280dp.
        RoomQuickGreetDialog quickGreetDialog = new RoomQuickGreetDialog(context, R.style.BottomInDialog);
        WindowManager.LayoutParams lp = quickGreetDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.dp2px(context, 280.0f);
        quickGreetDialog.getWindow().setAttributes(lp);
        quickGreetDialog.setCancelable(true);
        quickGreetDialog.setCanceledOnTouchOutside(true);
        quickGreetDialog.show();
        return quickGreetDialog;
    }

    /**
     * 私聊快捷语：
     */
    public void showImQuickGreetDialog(Activity activity, ImQuickGreetDialog.WordChooseListener chooseListener){
        if (activity instanceof FragmentActivity){
            ImQuickGreetDialog imQuickGreetDialog = new ImQuickGreetDialog();
            imQuickGreetDialog.setChooseListener(chooseListener);
            imQuickGreetDialog.setCancelable(true);
            // The choose listener is attached before show. A caller that is not a FragmentActivity
            // gets nothing.
            imQuickGreetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),"im_quick_greet");
        }
    }

    /**
     * 语音直播-房间红包
     */
    public void showSendRoomRedpkgDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            SendRoomRedpkgDialog sendRoomRedpkgDialog = new SendRoomRedpkgDialog();
            sendRoomRedpkgDialog.setCancelable(true);
            // No data is passed; the fragment is only made cancelable and shown.
            sendRoomRedpkgDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "send_room_redpkg");
        }
    }
    /**
     * 打开用户资料卡
     */
    public void showUserProfileCardDialog(FragmentManager fragmentManager, String targetId, String roomId) {
        UserProfileCardDialog userIconDialog = new UserProfileCardDialog();
        // Added under "room_userinfo", the same tag showUserProfileCardByMic uses for this dialog
        // class.
        userIconDialog.setUserInfo(targetId, roomId);
        userIconDialog.setCancelable(true);
        userIconDialog.show(fragmentManager, "room_userinfo");
    }

    /**
     * 麦上用户
     */
    public void showUserProfileCardByMic(FragmentManager fragmentManager, MicVO micVO) {
        UserProfileCardDialog userIconDialog = new UserProfileCardDialog();
        // The room id and user id are read from the mic record, so micVO and its user must be
        // non-null or this line throws. The whole record is passed as well.
        userIconDialog.setMicUser(micVO.getRoomId(), micVO.getUser().getId(), micVO);
        userIconDialog.setCancelable(true);
        userIconDialog.show(fragmentManager, "room_userinfo");
    }

    /**
     * 打开家族内用户资料卡
     */
    public void showFamilyUserProfileCardDialog(Activity activity, String userId, String curLimit, Conversation.ConversationType conversationType) {
        // Does nothing when the target is the logged-in user. The comparison uses
        // TextUtils.equals, which treats two nulls as equal.
        if (activity instanceof FragmentActivity && !TextUtils.equals(userId, UserManager.getInstance().getUser().getId())) {
            FamilyUserProfileCardDialog userIconDialog = new FamilyUserProfileCardDialog();
            userIconDialog.setUserInfo(userId, curLimit, conversationType);
            userIconDialog.setCancelable(true);
            userIconDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "family_userinfo");
        }
    }

    /**
     * 绑定或修改手机号码弹框
     */
    public void showBindUpdatePhoneDialog(Context context) {
        if (context == null) {
            return;
        }
        // Centred at 310dp, cancelable by back press only.
        BindUpdatePhoneDialog dialog = new BindUpdatePhoneDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 310.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 消息-绑定手机
     */
    public void showMessageBindPhoneDialog(Context context,int bindPhoneType, MessageBindPhoneDialog.MessageBindListener bindListener) {
        if (context == null) {
            return;
        }
        MessageBindPhoneDialog dialog = new MessageBindPhoneDialog(context, R.style.ACPLDialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // bindPhoneType and the listener are set before show. The window is 310dp wide.
        dialog.setBindInfo(bindPhoneType, bindListener);
        lp.width = ScreenUtil.dp2px(context, 310.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 授权更换手机号
     *
     * @param context
     */
    public void showAuthUpdatePhoneDialog(Context context, AuthUpdatePhoneDialog.OnSuccessListener listener) {
        if (context == null) {
            return;
        }
        // The success listener goes into the constructor rather than a setter.
        AuthUpdatePhoneDialog dialog = new AuthUpdatePhoneDialog(context, R.style.ACPLDialog, listener);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 310.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     *1分钟禁言框::
     */
    public DialogFragment showShutupDialog(FragmentManager fragmentManager, ShutupDialog.ShutupListener listener) {
        // The fragment is returned so the caller can dismiss it. Cancelability is left to the
        // fragment class.
        ShutupDialog dialog = new ShutupDialog();
        dialog.setShutupListener(listener);
        dialog.show(fragmentManager, "shutup");
        return dialog;
    }

    /**
     * 禁言id框::
     */
    public DialogFragment showShutupOkDialog(FragmentManager fragmentManager, ShutupOKDialog.ShutupOkListener listener, int wheatType) {
        ShutupOKDialog dialog = new ShutupOKDialog();
        // wheatType travels with the OK listener in one call.
        dialog.setShutupOkListener(listener, wheatType);
        dialog.show(fragmentManager, "shutupOk");
        return dialog;
    }

    /**
     * 助手弹窗::
     */
    public void showLinkAssistantDialog(FragmentManager fragmentManager, String dialogType) {
        LinkAssistantdialog dialog = new LinkAssistantdialog();
        dialog.setCancelable(true);
        // dialogType is set after the cancel flag, before show.
        dialog.setDialogType(dialogType);
        dialog.show(fragmentManager, "link_assistant");
    }

    /**
     * 显示带卡片点击确认的弹框::
     */
    public void showCheckBoxPromptDialog(FragmentManager fragmentManager,
                                         String hintTipTitle,
                                         String hintTipContent,
                                         boolean isChecked,
                                         String contentCheck,
                                         String leftTip,
                                         String rightTip,
                                         CheckBoxPromptDialog.OnButtonClickListener clickListener) {

        CheckBoxPromptDialog dialog = new CheckBoxPromptDialog();
        // Seven values go to setDialogData in parameter order, including the initial checked state
        // of the box.
        dialog.setDialogData(hintTipTitle, hintTipContent, isChecked, contentCheck, leftTip, rightTip, clickListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "cb_prompt");
    }

    /**
     * 缘分弹框::
     */
    public void showTodayFateDialog(FragmentManager fragmentManager, FateDayResponse fateDayResponse, TodayFateDialog.FateSelectListener listener) {
        TodayFateDialog dialog = new TodayFateDialog();
        // Added under the tag "leave_app_share", the same tag showLeaveAppShareDialog uses.
        dialog.setData(fateDayResponse, listener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "leave_app_share");
    }

    /**
     * 新手任务提示::
     */
    public void showTaskRewardDialog(Context context, TaskRewardMessage rewardMessage) {
        // Starts TaskRedpkgActivityDialog as an activity, with the reward message in a Bundle
        // under "task_reward". No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an
        // Activity; the platform can refuse startActivity from other contexts without that flag.
        Intent intent = new Intent(context, TaskRedpkgActivityDialog.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("task_reward", rewardMessage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 提示并记录用户是否同意所有权限
     */
    public void showPrivacyAgreeDialog(FragmentActivity context, PermissionActivity.PermissionListener listener) {
        // Picks the privacy dialog by global UI version. V6 and V7 are DialogFragments added with
        // their own tags and cancel settings. V8, V9 and every other version build plain Dialogs
        // centred at 310dp with wrapped height that back press and outside touches cannot close. A
        // null version would make this switch throw NullPointerException.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V6:
                V6PrivacyAgreeDialog privacyAgreeDialog = new V6PrivacyAgreeDialog();
                privacyAgreeDialog.setPermissionListener(listener);
                privacyAgreeDialog.show(context.getSupportFragmentManager(), "V6PrivacyAgreeDialog");
                break;
            case V7:
                PrivacyAgreeV7Dialog privacyAgreeV7Dialog = new PrivacyAgreeV7Dialog();
                privacyAgreeV7Dialog.setPermissionListener(listener);
                privacyAgreeV7Dialog.show(context.getSupportFragmentManager(), "V7PrivacyAgreeDialog");
                break;
            case V8:
                PrivacyAgreeV8Dialog privacyAgreeV8Dialog = new PrivacyAgreeV8Dialog(context, R.style.ACPLDialog);
                privacyAgreeV8Dialog.setPermissionListener(listener);
                WindowManager.LayoutParams lpp = privacyAgreeV8Dialog.getWindow().getAttributes();
                lpp.gravity = Gravity.CENTER;
                lpp.width = ScreenUtil.dp2px(context, 310.0f);
                lpp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                privacyAgreeV8Dialog.getWindow().setAttributes(lpp);
                privacyAgreeV8Dialog.setCancelable(false);
                privacyAgreeV8Dialog.setCanceledOnTouchOutside(false);
                privacyAgreeV8Dialog.show();
                break;
            case V9:
                PrivacyAgreeV9Dialog privacyAgreeV9Dialog = new PrivacyAgreeV9Dialog(context, R.style.ACPLDialog);
                privacyAgreeV9Dialog.setPermissionListener(listener);
                WindowManager.LayoutParams lpp2 = privacyAgreeV9Dialog.getWindow().getAttributes();
                lpp2.gravity = Gravity.CENTER;
                lpp2.width = ScreenUtil.dp2px(context, 310.0f);
                lpp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                privacyAgreeV9Dialog.getWindow().setAttributes(lpp2);
                privacyAgreeV9Dialog.setCancelable(false);
                privacyAgreeV9Dialog.setCanceledOnTouchOutside(false);
                privacyAgreeV9Dialog.show();
                break;
            // Covers any version not listed, V5 included. This dialog takes the listener through
            // setListener rather than setPermissionListener.
            default:
                PrivacyAgreeDialog privacyAgreeDialog2 = new PrivacyAgreeDialog(context, R.style.ACPLDialog);
                privacyAgreeDialog2.setListener(listener);
                WindowManager.LayoutParams lpp3 = privacyAgreeDialog2.getWindow().getAttributes();
                lpp3.gravity = Gravity.CENTER;
                lpp3.width = ScreenUtil.dp2px(context, 310.0f);
                lpp3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                privacyAgreeDialog2.getWindow().setAttributes(lpp3);
                privacyAgreeDialog2.setCancelable(false);
                privacyAgreeDialog2.setCanceledOnTouchOutside(false);
                privacyAgreeDialog2.show();
                break;
        }
    }

    /**
     * 新版男性微信绑定
     */
    public void showHomeBindPhoneDialog(Context context, long vipType, String payEntry, String source, HomeBindPhoneJGDialog.BindActionListener listener) {
        HomeBindPhoneJGDialog dialog = new HomeBindPhoneJGDialog(context, R.style.ACPLDialog);
        // setBindData receives the context again, alongside vipType, payEntry and source. The
        // dialog cannot be closed by back press or outside touch.
        dialog.setBindData(context, vipType, payEntry, source, listener);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 通用弹窗
     * @param context
     * @param icon
     * @param title
     * @param content
     * @param left
     * @param right
     * @param onDialogClickListener
     */
    public void showCommonDialog(Context context,int icon,String title, String content, String left, String right,CommonDialog.OnDialogClickListener onDialogClickListener) {
        CommonDialog commonDialog = new CommonDialog(context, R.style.ACPLDialog);
        // The icon int goes to the dialog unchanged with the texts and listener. Several alias
        // methods at the end of the class route here.
        commonDialog.setDialogData(icon,title, content,left, right,onDialogClickListener);
        WindowManager.LayoutParams lp = commonDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        commonDialog.getWindow().setAttributes(lp);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }


    /**
     * 认证取消弹窗
     * @param context
     * @param realPersonVer
     * @param cancellationListener
     */
    public void showAuthCancellationDialog(Context context,String conversationStringType,RealPersonVerResponse realPersonVer, AuthCancellationDialog.CancellationListener cancellationListener) {
        AuthCancellationDialog commonDialog = new AuthCancellationDialog(context, R.style.ACPLDialog);
        commonDialog.setData(conversationStringType,realPersonVer,cancellationListener);
        WindowManager.LayoutParams lp = commonDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // At 330dp this is the widest centred dialog built here. It is not cancelable in either
        // way.
        lp.width = ScreenUtil.dp2px(context, 330.0f);
        commonDialog.getWindow().setAttributes(lp);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    public void showImageAuthenticationDialog(Activity activity, int waitTime, String str) {
        ImageAuthenticationDialog machineDialog = new ImageAuthenticationDialog();
        // waitTime goes to setCode. The fragment is not cancelable and is added under
        // "account_lock", the same tag showAccountLockDialog uses.
        machineDialog.setCode(waitTime);
        machineDialog.setCancelable(false);
        machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "account_lock");
    }

    /**
     * 二次选择提现弹窗
     * @param context
     * @param commonDesc
     */
    public void showWithDrawAuthenticationDialog(Context context,String commonDesc) {
        WithDrawAuthenticationDialog commonDialog = new WithDrawAuthenticationDialog(context, R.style.ACPLDialog);
        // Only the description string is passed. The dialog is centred at 270dp and cannot be
        // cancelled.
        commonDialog.setDialogCommonDes(commonDesc);
        WindowManager.LayoutParams lp = commonDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        commonDialog.getWindow().setAttributes(lp);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }


    /**
     * 通用弹窗-加头像
     * @param context
     * @param title
     * @param content
     * @param left
     * @param right
     * @param headImage 图片
     * @param onDialogClickListener
     */
    public void showCommonFiveDialog(Context context, String title, String content, String left, String right,String headImage, CommonDialog.OnDialogClickListener onDialogClickListener) {
        CommonDialog commonDialog = new CommonDialog(context, R.style.ACPLDialog);
        // Same CommonDialog and window settings as showCommonDialog, but setDialogDataWithIcon
        // takes an image string instead of an icon id.
        commonDialog.setDialogDataWithIcon(title, content,left, right,headImage,onDialogClickListener);
        WindowManager.LayoutParams lp = commonDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        commonDialog.getWindow().setAttributes(lp);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }


    /**
     *
     * @param title
     * @param content
     * @param left
     * @param right
     * @param onButtonClickListener
     */
    public void showCommon2Dialog(Activity activity,int icon, String title, String content, String left, String right, Common2Dialog.OnButtonClickListener onButtonClickListener) {
        if (activity instanceof FragmentActivity) {
            Common2Dialog machineDialog = new Common2Dialog();
            // Cancelable, unlike the CommonDialog variants above, and shown only from a
            // FragmentActivity.
            machineDialog.setDialogData(icon,title,content, left, right, onButtonClickListener);
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "doalog_commone2");
        }
    }

    public void showCommWebDialog(Activity activity, String title, String url, String content) {
        if (activity instanceof FragmentActivity) {
            CommWebDialog machineDialog = new CommWebDialog();
            // title, url and content go to the fragment. Back press and outside touches do not
            // close it.
            machineDialog.setDialogData(title,url, content);
            machineDialog.setCancelable(false);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "doalog_commone_web");
        }
    }



    /**
     * 爱心基金
     */
    public void showLoveFundDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            LoveFundDialog machineDialog = new LoveFundDialog();
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "love_fund");
        }
    }

    /**
     * 幸运大转盘
     * @param activity
     * @param roomId
     */
    public void showLuckyTurntableDialog(Activity activity, String roomId) {
        if (activity instanceof FragmentActivity) {
            LuckyTurntableDialog machineDialog = new LuckyTurntableDialog();
            // Only the room id is passed before the cancelable fragment is shown.
            machineDialog.setRoomId(roomId);
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "lucky_turntable");
        }
    }

    /**
     * 房间公告编辑弹窗
     * @param activity
     */
    public void showEditRoomNoticeDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            EditRoomNoticeDialog machineDialog = new EditRoomNoticeDialog();
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "room_notice_edit");
        }
    }

    /**
     * 奖励中心
     * @param activity
     */
    public void showAwardCenterDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            AwardCenterDialog machineDialog = new AwardCenterDialog();
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "award_center");
        }
    }

    /**
     * 房间邀请通用弹窗
     * @param activity
     * @param invitePopupMessages
     */
    public void showRoomInviteNormalDialog(Activity activity, RoomInvitePopupMessage invitePopupMessages) {
        if (activity instanceof FragmentActivity) {
            RoomInviteNormalDialog machineDialog = new RoomInviteNormalDialog();
            // The invite message is set before show. This dialog is cancelable.
            machineDialog.setInvitePopupMessage(invitePopupMessages);
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "live_invite_normal");
        }
    }

    /**
     * 房间邀请拨打私聊弹窗
     * @param activity
     * @param invitePopupMessages
     */
    public void showRoomInvitePrivateDialog(Activity activity, RoomInvitePopupMessage invitePopupMessages) {
        if (activity instanceof FragmentActivity) {
            RoomInvitePrivateDialog machineDialog = new RoomInvitePrivateDialog();
            // Same setup as the normal invite, with a different dialog class and tag.
            machineDialog.setInviteMessage(invitePopupMessages);
            machineDialog.setCancelable(true);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "live_invite_private");
        }
    }

    /**
     * 非vip约会邀请
     * @param context
     * @param inviteDateMessage
     */
    public void showInviteDateDialog(Context context, GuestInviteDatePopupMessage inviteDateMessage) {
        InviteDateDialog inviteDateDialog = new InviteDateDialog(context, R.style.ACPLDialog);
        // showInvite fills the dialog from the message before the window is sized and shown. The
        // dialog cannot be closed by back press or outside touch.
        inviteDateDialog.showInvite(inviteDateMessage);
        WindowManager.LayoutParams lp = inviteDateDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(context, 270.0f);
        inviteDateDialog.getWindow().setAttributes(lp);
        inviteDateDialog.setCancelable(false);
        inviteDateDialog.setCanceledOnTouchOutside(false);
        inviteDateDialog.show();
    }

    /**
     * 顶栏推送重度通知
     * @param activity
     * @param warning
     */
    public void showSystemWarningDialog(Activity activity,SystemWarningPopMessage warning) {
        if (activity instanceof FragmentActivity) {
            SystemWarningDialog machineDialog = new SystemWarningDialog();
            // Not cancelable, so the warning stays until the dialog's own controls close it.
            machineDialog.setWarningMessage(warning);
            machineDialog.setCancelable(false);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "system_warning");
        }
    }

    /**
     * 账号锁弹窗
     * @param activity
     * @param lockJson
     */
    public void showAccountLockDialog(Activity activity, String lockJson) {
        if (activity instanceof FragmentActivity) {
            AccountLockDialog lockDialog = new AccountLockDialog();
            // lockJson is passed as a raw string. The fragment is not cancelable.
            lockDialog.setData(lockJson);
            lockDialog.setCancelable(false);
            lockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "account_lock");
        }
    }


    /**
     * vip充值界面
     */
    public DialogFragment showVipPayDialog(FragmentManager fragmentManager, PayEntry payEntry, ListVipsResponse listVipsResponse) {
        VipPayDialog dialog = new VipPayDialog();
        // Returned and added under "pay", the tag shared with showAristocraticPayDialog.
        dialog.setVipData(payEntry, listVipsResponse);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "pay");
        return dialog;
    }

    /**
     * 未成年模式
     */
    public DialogFragment showTeenageModeDialog(FragmentManager fragmentManager, NonageModeStateResponse nonageModeState) {
        TeenageModeDialog dialog = new TeenageModeDialog();
        // The nonage state is set before show, and the fragment is returned.
        dialog.setNonageState(nonageModeState);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "teenage_mode");
        return dialog;
    }

    /**
     * 男女余额不足邀请弹窗
     */
    public void showMiniInviteDialog(MiniInviteMessage inviteMessage) {
        // Uses the top activity from the stack rather than one from the caller, so no screen
        // reference is needed. Nothing is shown when that activity is null or not a
        // FragmentActivity. The dialog is not cancelable.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity != null && activity instanceof FragmentActivity) {
            MiniInviteDialog machineDialog = new MiniInviteDialog();
            machineDialog.setInviteMessage(inviteMessage);
            machineDialog.setCancelable(false);
            machineDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "miniinvite");
        }
    }

    /**
     * 语音房-上麦即开启麦
     */
    public void showAudioRoomSelfMicDialog(FragmentManager fragmentManager, MicVO micVO) {
        AudioRoomSelfMicDialog selfMicDialog = new AudioRoomSelfMicDialog();
        // The mic record is passed as given. The fragment is cancelable.
        selfMicDialog.setMicInfo(micVO);
        selfMicDialog.setCancelable(true);
        selfMicDialog.show(fragmentManager, "arselfmic");
    }

    /**
     * 离开app有未读消息：
     */
    public void showLeaveAppHasMsgUnreadDialog(FragmentManager fragmentManager, Conversation conversation, LeaveListener leaveListener) {
        LeaveAppHasMsgUnreadDialog dialog = new LeaveAppHasMsgUnreadDialog();
        // The conversation and leave listener go in one setData call.
        dialog.setData(conversation, leaveListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "lahmu");
    }

    /**
     * 离开app分享显示：：
     */
    public void showLeaveAppShareDialog(FragmentManager fragmentManager, LeaveListener leaveListener) {
        LeaveAppShareDialog dialog = new LeaveAppShareDialog();
        // The leave listener is set through setExitShareListener before show.
        dialog.setExitShareListener(leaveListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "leave_app_share");
    }

    /**
     * 性别提示
     */
    public void showGenderWarningDialog(FragmentManager fragmentManager, GenderWarningDialog.AuthListener authListener) {
        GenderWarningDialog dialog = new GenderWarningDialog();
        // The auth listener is set before show. The fragment is cancelable.
        dialog.setAuthListener(authListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "gender_warning");
    }

    /**
     * 解绑微信修改提现账号弹窗
     * 二次拨打电话打开微信弹框，提现账户未配置/或认证通过更换账号
     */
    public void showFemaleWithdrawDialog(FragmentManager fragmentManager) {
        MsgUIWithdrawDialog dialog = new MsgUIWithdrawDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "female_f_w_p");
    }

    /**
     * 邀请好友：
     */
    public void showInviteFriendDialog(FragmentManager fragmentManager) {
        InviteFriendDialog dialog = new InviteFriendDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "invite_friend");
    }

    /**
     * 开启定位界面：
     */
    public void startLocRequireActivity(Context context) {
        // LocRequireDialog is started as an activity with no extras or flags.
        Intent intent = new Intent(context, LocRequireDialog.class);
        context.startActivity(intent);
    }

    /**
     * 会员 vip ：
     */
    public void showBecomePartyVipDialog(FragmentManager fragmentManager) {
        BecomePartyVipDialog dialog = new BecomePartyVipDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "party_vip");
    }

    /**
     * 推荐分享弹框：&& 匹配记录弹框
     */
    public void showRecommendPopDialog(final FragmentManager fragmentManager, String inviteCode, RecommendPopDialog.DislikeListener dislikeListener) {
        RecommendPopDialog dialog = new RecommendPopDialog();
        dialog.setCancelable(true);
        // The invite code and dislike listener are set after the cancel flag, before show.
        dialog.setRecommendInfo(inviteCode, dislikeListener);
        dialog.show(fragmentManager, "recommend_pop");
    }

    /**
     * 显示上墙的方式::
     */
    public void showHowUpWallDialog(Activity activity, TvWallNewsRecordsResponse response) {
        if (activity instanceof FragmentActivity) {
            HowUpWallDialog dialog = new HowUpWallDialog();
            dialog.setCancelable(true);
            // The TV wall record is set after the cancel flag, before show.
            dialog.setNewsRecord(response);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "how_upwall");
        }
    }

    /**
     * 显示亲密度::
     */
    public void showIntimacyDialog(FragmentManager fragmentManager, String uid) {
        IntimacyDialog dialog = new IntimacyDialog();
        // Only the user id is passed.
        dialog.setData(uid);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "intimacy_dialog");
    }

    /**
     * APP中：未打开通知授权弹框：
     */
    public void showNotificationPermissionDialog(FragmentManager fragmentManager) {
        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "noti_permission");
    }

    /**
     * 显示家族招募弹框::
     */
    public void showFamilyRecruitDialog(FragmentManager fragmentManager, GetRedEnvelopeResponse response) {
        FamilyRecruitDialog dialog = new FamilyRecruitDialog();
        // Not cancelable, so back press and outside touches leave it open.
        dialog.setRedEnvelopeResponse(response);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "family_recruit_redpkg");
    }

    /**
     * 推荐家族：
     */
    public void showRecommendFamilyDialog(FragmentManager fragmentManager, ToFamilyResponse toFamilyResponse) {
        RecommendFamilyDialog dialog = new RecommendFamilyDialog();
        dialog.setToFamilyResponse(toFamilyResponse);
        // Not cancelable either, like the recruit dialog above.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "recommend_family");
    }

    /**
     * 家族创建提示::
     */
    public void showFamilyCreateTipDialog(FragmentManager fragmentManager) {
        FamilyCreateTipDialog dialog = new FamilyCreateTipDialog();
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "privacy_c_f");
    }
    /**
     * 贡献榜单：
     */
    public void showFamilyRankExplainDialog(FragmentManager fragmentManager, FamilyRankExplainResponse rankExplainResponse) {
        FamilyRankExplainDialog dialog = new FamilyRankExplainDialog();
        // The explain response is handed over unchanged.
        dialog.setExplainResponse(rankExplainResponse);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "family_rank_explain");
    }

    /**
     * 贡献说明和亲密度说明::
     */
    public void showOfferUpIntimacyExplainDialog(FragmentManager fragmentManager, MemberRankExplain data) {
        OfferUpAndIntimacyExplainDialog dialog = new OfferUpAndIntimacyExplainDialog();
        dialog.setRankExplain(data);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "offup_intimacy_explain");
    }

    /**
     * 家族成员排序::
     */
    public void showFamilyMemberSortingDialog(FragmentManager fragmentManager, FamilyMemberSortingDialog.IndexSuccessListener listener) {
        FamilyMemberSortingDialog dialog = new FamilyMemberSortingDialog();
        dialog.setIndexListener(listener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "FamilyMemberSortingDialog");
    }
    /**
     * 成员管理弹框
     */
    public void showFamilyManagementDialog(FragmentManager fragmentManager, String familyId, FamilyRole role, FamilyMemberVO memberVO, FamilyManagementDialog.FamilyManagementListener listener) {
        FamilyManagementDialog dialog = new FamilyManagementDialog();
        // familyId, role, member and listener go in one call.
        dialog.setMemberInfo(familyId, role, memberVO, listener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "FamilyManagementDialog");
    }

    /**
     * 禁言/提出
     */
    public void showFamilyManagementBannedDialog(FragmentManager fragmentManager, boolean isExit, String familyId, String uid, String receiveId, FamilyManagementBannedDialog.SuccessCallback listener) {
        FamilyManagementBannedDialog dialog = new FamilyManagementBannedDialog();
        // Uses FamilyManagementBannedDialog's own five-value setArguments overload, not the Bundle
        // form. isExit is passed first.
        dialog.setArguments(isExit, familyId, uid, receiveId, listener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "FamilyManagementBannedDialog");
    }
    /**
     * 红包发布::
     */
    public void showPublishRedpkgDialog(Activity activity, String targetId, RedEnvelopeType envelopeType) {
        // These checks run before the FragmentActivity guard. An empty or null targetId shows a
        // toast ending in -1000, and a null envelope type shows one ending in -1001; both return
        // without a dialog, and the toast appears even for a non-FragmentActivity. Only when both
        // checks pass is a non-cancelable publish dialog shown.
        if (TextUtils.isEmpty(targetId)) {
            ToastHelper.getToastUtil().showToast(activity, "红包参数错误-1000");
            return;
        }
        if (envelopeType == null) {
            ToastHelper.getToastUtil().showToast(activity, "红包参数错误-1001");
            return;
        }
        if (activity instanceof FragmentActivity) {
            PublishRedpkgDialog dialog = new PublishRedpkgDialog();
            dialog.setRedpkgTarget(targetId, envelopeType);
            dialog.setCancelable(false);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "redpkg_publish");
        }
    }

    /**
     * 红包抢::
     */
    public void showRedpkgGrabDialog(Activity activity, RedEnvelopeMsg redEnvelope, UiMessage uiMessage, RedpkgDialog.RedpkgSuccessCallback callback) {
        if (activity instanceof FragmentActivity) {
            RedpkgDialog dialog = new RedpkgDialog();
            // The envelope, the UI message and the callback go in together.
            dialog.setRedEnvelopeData(redEnvelope, uiMessage, callback);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "redpkg_grab");
        }
    }

    /**
     * 已经领取过的红包详情::
     */
    public void showRedpkgDetailDialog(Activity activity, boolean isFamily, GrabRedEnvelopesResponse redEnvelope) {
        if (activity instanceof FragmentActivity) {
            RedpkgDetailDialog dialog = new RedpkgDetailDialog();
            // isFamily is passed ahead of the grab response.
            dialog.setDetailData(isFamily, redEnvelope);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "redpkg_detail");
        }
    }

    /**
     * 家族申请设置::
     */
    public void showFamilyApplySettingDialog(FragmentManager fragmentManager, String fId, FamilyJumpSetResponse response, FamilyApplySettingDialog.ApplySettingListener listener) {
        FamilyApplySettingDialog dialog = new FamilyApplySettingDialog();
        // Setting data and listener are two separate calls, both made before show.
        dialog.setApplySetting(fId, response);
        dialog.setApplySettingListener(listener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "family_apply_set");
    }

    /**
     * 群礼物显示:
     */
    public void showGroupGiftInfoDialog(Activity activity, GroupGiftMsg data, Conversation.ConversationType conversationType, String targetId) {
        if (activity instanceof FragmentActivity) {
            GroupGiftInfoDialog dialog = new GroupGiftInfoDialog();
            // The gift message, conversation type and target id are set together.
            dialog.setGiftInfo(data, conversationType, targetId);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "group_gift_info");
        }
    }

    /**
     * 家族招募::
     */
    public void showFamilyGreetDialog(FragmentManager fragmentManager, String fid, String familyLevel) {
        FamilyGreetDialog dialog = new FamilyGreetDialog();
        // The family id and level strings are passed unchanged.
        dialog.setFamilyInfo(fid, familyLevel);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "family_greet");
    }
    /**
     * 打开相册选择
     */
    public void showChooseAlbumDialog(FragmentManager fragmentManager, final ChooseAlbumDialog.OnAlbumChooseListener chooseListener) {
        ChooseAlbumDialog dialog = new ChooseAlbumDialog();
        // The album listener is set before show. The fragment is cancelable.
        dialog.setOnAlbumChooseListener(chooseListener);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "choose_album");
    }

    /**
     * 家族加入条件不满足提示::
     */
    public void showFamilyJoinConditionDialog(FragmentManager fragmentManager, FamilyRecommend recommend) {
        FamilyJoinConditionNotEnableDialog dialog = new FamilyJoinConditionNotEnableDialog();
        // The recommendation is handed over unchanged.
        dialog.setFamilyRecommend(recommend);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "family_jcne");
    }

    /**
     * 首页一键匹配弹框：
     */
    public void showHomeOneKeyMatchDialog(FragmentManager fragmentManager, String tip) {
        HomeOneKeyMatchDialog dialog = new HomeOneKeyMatchDialog();
        // The tip string is set before show.
        dialog.setMatchTip(tip);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, "home_okm_dialog");
    }

    /**
     * 余额不足::
     */
    public void showInsufficientBalanceDialog(Activity activity, Object data) {
        if (activity instanceof FragmentActivity) {
            InsufficientBalanceDialog dialog = new InsufficientBalanceDialog();
            // data is a plain Object passed to setCoinResponse unchanged, so the dialog decides
            // what type it expects.
            dialog.setCoinResponse(data);
            dialog.setCancelable(true);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "insuff_balance");
        }
    }
    /**
     * has invite code:
     */
    public void showInviteCodeConfirmDialog(FragmentManager fragmentManager, String invitecode) {
        InviteCodeConfirmDialog dialog = new InviteCodeConfirmDialog();
        // Not cancelable. The code is set after the cancel flag, before show.
        dialog.setCancelable(false);
        dialog.setInviteCode(invitecode);
        dialog.show(fragmentManager, "invitecode_confirm");
    }

    // The names and argument forms the screens reach these dialogs by.

    public Dialog showTipDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable, View.OnClickListener listener) {
        // Both tip forms delegate to the ToastHelper instance rather than to a dialog built in
        // this class, and return whatever it returns.
        return ToastHelper.getInstance().showTipDialog(context, title, content, buttonText, cancelable, listener);
    }

    public Dialog showTipDialog(Context context, String title, CharSequence content, String buttonText, View.OnClickListener listener) {
        return ToastHelper.getInstance().showTipDialog(context, title, content, buttonText, listener);
    }

    /**
     * This six-argument showDialog makes the same call as the cancelable showTipDialog.
     */
    public Dialog showDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable, View.OnClickListener listener) {
        return ToastHelper.getInstance().showTipDialog(context, title, content, buttonText, cancelable, listener);
    }

    public void showTipDialog(Context context, int icon, String title, String content, String left, String right, CommonDialog.OnDialogClickListener listener) {
        // showTipDialog with an int icon and showImageDialog both forward unchanged to
        // showCommonDialog.
        showCommonDialog(context, icon, title, content, left, right, listener);
    }

    public void showImageDialog(Context context, int icon, String title, String content, String left, String right, CommonDialog.OnDialogClickListener listener) {
        showCommonDialog(context, icon, title, content, left, right, listener);
    }

    /** The same tip for an icon given as an image address, which the dialog does not show. */
    public void showIconTipDialog(Context context, String icon, String title, String content, String left, String right, CommonDialog.OnDialogClickListener listener) {
        showCommonDialog(context, 0, title, content, left, right, listener);
    }

    public void showIconTipDialog(Context context, int icon, String title, String content, String left, String right, CommonDialog.OnDialogClickListener listener) {
        showCommonDialog(context, icon, title, content, left, right, listener);
    }

    /** Title, content, a detail line and left/right buttons, told apart by the listener. */
    public void showConfirmDialog(Context context, String title, String content, String des, String leftText, String rightText, CommBtnLeftAndRightDialog.OnBtnClickListener listener) {
        // The context is cast to Activity, which throws ClassCastException for any other context.
        // Even after the cast, nothing shows unless it is a FragmentActivity.
        showCommBtnLeftRightDialog((Activity) context, title, content, des, leftText, rightText, listener);
    }

    public void showDialog(Context context, String title, String content, String des, String leftText, String rightText, CommBtnLeftAndRightDialog.OnBtnClickListener listener) {
        // Forwards to the seven-argument showConfirmDialog whose listener type is
        // CommBtnLeftAndRightDialog.OnBtnClickListener.
        showConfirmDialog(context, title, content, des, leftText, rightText, listener);
    }

    public void showConfirmDialog(Context context, String title, int titleColor, String content, int contentColor,
                                  String cancelText, int cancelColor, String confirmText, View.OnClickListener cListener, View.OnClickListener confirmListener) {
        // The int colour parameters select this overload, which leads to the title-colour variant.
        showTitleImgConfirmDialog(context, title, titleColor, content, contentColor, cancelText, cancelColor, confirmText, cListener, confirmListener);
    }

    public void showConfirmDialog(Context context, String title, String content, String confirmText, View.OnClickListener confirmListener) {
        // With five arguments showConfirmDialog gives the single-button rule dialog, not the
        // two-button confirm.
        showRuleDialog(context, title, content, confirmText, confirmListener);
    }

    public Dialog showHintDialog(Context context, String title, CharSequence content, String buttonText, boolean cancelable, View.OnClickListener listener) {
        // CharSequence content with a cancelable flag goes to ToastHelper's hint dialog. The
        // five-argument String form below goes to the rule dialog instead.
        return ToastHelper.getInstance().showHintDialog(context, title, content, buttonText, cancelable, listener);
    }

    public void showHintDialog(Context context, String title, String content, String confirmText, View.OnClickListener confirmListener) {
        showRuleDialog(context, title, content, confirmText, confirmListener);
    }

    public void showMessageDialog(Context context, String title, String content, String confirmText, View.OnClickListener confirmListener) {
        // Another name for the single-button rule dialog.
        showRuleDialog(context, title, content, confirmText, confirmListener);
    }

    public void showTip(Context context, String title, String content) {
        // The button label comes from the confirm string resource and there is no listener, so the
        // button only closes the dialog.
        showRuleDialog(context, title, content, context.getString(R.string.confirm), null);
    }

    public void showAlert(Context context, String title, String content, String cancelText, String confirmText, View.OnClickListener confirmListener) {
        // No cancel listener is given, so the cancel button only closes the dialog. An empty
        // cancelText hides it.
        showConfirmDialog(context, title, content, cancelText, confirmText, null, confirmListener);
    }

    public void showRuleDialog(Context context, String title, String content, String cancelText, String confirmText, View.OnClickListener cListener, View.OnClickListener confirmListener) {
        // This seven-argument showRuleDialog is a two-button confirm, unlike the five-argument
        // showRuleDialog.
        showConfirmDialog(context, title, content, cancelText, confirmText, cListener, confirmListener);
    }

    /** Payment sent but not yet confirmed by the channel: the order settles on the server's notice. */
    public void showPayPending(Context context) {
        // Title, message and button all come from string resources, and the button only closes the
        // dialog.
        showRuleDialog(context, context.getString(R.string.hint), context.getString(R.string.pay_inhand), context.getString(R.string.confirm), null);
    }

    public void showBindPhoneDialog(Context context, int bindPhoneType, MessageBindPhoneDialog.MessageBindListener listener) {
        // Same as showMessageBindPhoneDialog, including its early return on a null context.
        showMessageBindPhoneDialog(context, bindPhoneType, listener);
    }

    public void showAuthCancellation(Context context, String conversationStringType, RealPersonVerResponse realPersonVer, AuthCancellationDialog.CancellationListener listener) {
        showAuthCancellationDialog(context, conversationStringType, realPersonVer, listener);
    }

    public com.bigkoo.pickerview.view.OptionsPickerView showOptionsPicker(Context context, String title, List list, int onSelectPosition, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, View.OnClickListener clickListener) {
        // Returns the picker from showWheelPickerDialog, so the same -1 middle-start rule applies.
        return showWheelPickerDialog(context, title, list, onSelectPosition, listener, clickListener);
    }

    public void showRegisterFemale(Activity activity, RegisterFemaleDialog.RegisterSuccessCallback callback) {
        // Forwards to the register dialog, including its FragmentActivity guard.
        showRegisterFemaleDialog(activity, callback);
    }

    public Dialog showHundredResponsesDialog(Activity activity, HundredResponseVO hundredResponseVO) {
        // Returns the dialog built by showResonateWithManyDialog.
        return showResonateWithManyDialog(activity, hundredResponseVO);
    }

    public void showMemberActionDialog(FragmentManager fragmentManager, String familyId, FamilyRole role, FamilyMemberVO memberVO, FamilyManagementDialog.FamilyManagementListener listener) {
        // Forwards the family id, role, member and listener unchanged.
        showFamilyManagementDialog(fragmentManager, familyId, role, memberVO, listener);
    }

    public void showSortingDialog(FragmentManager fragmentManager, FamilyMemberSortingDialog.IndexSuccessListener listener) {
        showFamilyMemberSortingDialog(fragmentManager, listener);
    }

    public void showCongratsDialog(FragmentManager fragmentManager, String title, String content, BindingTeacherDialog.BindingTeacherListener listener) {
        showBindingTeacherDialog(fragmentManager, title, content, listener);
    }

    public DialogFragment showEggDialog(FragmentManager fragmentManager, String roomId) {
        // Returns the cancelable egg result fragment.
        return showSmashingEggAwardDialog(fragmentManager, roomId);
    }

    public void showTurntableDialog(Activity activity, String roomId) {
        // Forwards to the lucky turntable dialog, including its FragmentActivity guard.
        showLuckyTurntableDialog(activity, roomId);
    }

    public void showInviteDialog(FragmentManager fragmentManager, InviteScenes scenes) {
        showInviteFriendsDialog(fragmentManager, scenes);
    }

    public void showPayDialog(Context context, PayHandleBean payHandleBean) {
        // The two showPayDialog overloads do different things. With a PayHandleBean it starts the
        // pay activity; with a FragmentManager it shows and returns the VIP pay fragment.
        startPayActivity(context, payHandleBean);
    }

    public DialogFragment showPayDialog(FragmentManager fragmentManager, PayEntry payEntry, ListVipsResponse listVipsResponse) {
        return showVipPayDialog(fragmentManager, payEntry, listVipsResponse);
    }

    public void showUpdatePhoneDialog(Context context) {
        showBindUpdatePhoneDialog(context);
    }

    public DialogFragment showGiftDialog(FragmentManager fragmentManager, String roomId, GiftVersion flag, String userId, List<MicVO> data, AddEntry addEntry, SendGiftDialog.OnSendSuccListener listener) {
        // Returns the gift fragment from showSendGiftDialog.
        return showSendGiftDialog(fragmentManager, roomId, flag, userId, data, addEntry, listener);
    }

    public void showGreetDialog(FragmentManager fragmentManager, String fid, String familyLevel) {
        showFamilyGreetDialog(fragmentManager, fid, familyLevel);
    }

    public void showQuickReplyDialog(Activity activity, ImQuickGreetDialog.WordChooseListener listener) {
        // Forwards to the quick-greet fragment, including its FragmentActivity guard.
        showImQuickGreetDialog(activity, listener);
    }

    public void showRedEnvelopeDialog(Activity activity, String targetId, RedEnvelopeType envelopeType) {
        // The overload taking a target id publishes an envelope and runs the same empty and null
        // checks. The overload below, taking a message, opens the grab dialog.
        showPublishRedpkgDialog(activity, targetId, envelopeType);
    }

    public void showRedEnvelopeDialog(Activity activity, RedEnvelopeMsg redEnvelope, UiMessage uiMessage, RedpkgDialog.RedpkgSuccessCallback callback) {
        showRedpkgGrabDialog(activity, redEnvelope, uiMessage, callback);
    }

    public void showGrabResult(Activity activity, boolean isFamily, GrabRedEnvelopesResponse redEnvelope) {
        // Shows the detail dialog for an envelope already grabbed.
        showRedpkgDetailDialog(activity, isFamily, redEnvelope);
    }

    /**
     * Callback for showPayWayDialog. It receives the item the user picked.
     */
    public interface OnPayItemListener {
        void onPayItem(com.meldatra.tmyl.bean.response.SVipPayItem item);
    }

    /** Offers the other ways to pay; the current one is checked and a pick goes to the listener. */
    public void showPayWayDialog(Context context, PayEnums current, List<com.meldatra.tmyl.bean.response.SVipPayItem> items, OnPayItemListener listener) {
        // Builds one label per item and remembers which row matches current. UNION_PAY gets its
        // own label, any constant whose name starts with "ALI" gets a second, and every other
        // value a third. For items [UNION_PAY, A, B] with current B, checked ends as 2. If current
        // is not in the list, checked stays -1 and no row starts checked. Each item's
        // getPayEnums() must be non-null, because way.name() is called for anything other than
        // UNION_PAY.
        String[] names = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            PayEnums way = items.get(i).getPayEnums();
            names[i] = way == PayEnums.UNION_PAY ? "银联" : way.name().startsWith("ALI") ? "支付宝" : "微信";
            if (way == current) {
                checked = i;
            }
        }
        // Picking a row dismisses the dialog first, then passes items.get(which) to the listener,
        // which is called without a null check. Back press or an outside touch closes the dialog
        // with no callback.
        new androidx.appcompat.app.AlertDialog.Builder(context).setSingleChoiceItems(names, checked, (d, which) -> {
            d.dismiss();
            listener.onPayItem(items.get(which));
        }).show();
    }

    public void showGroupGift(Activity activity, GroupGiftMsg data, Conversation.ConversationType conversationType, String targetId) {
        // Forwards to the group gift dialog, including its FragmentActivity guard.
        showGroupGiftInfoDialog(activity, data, conversationType, targetId);
    }
}
