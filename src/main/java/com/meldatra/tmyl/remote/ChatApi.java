/*
 * Wraps the server interface SAPI in a lazily created singleton and gives most server actions
 * their own method, which builds the request, runs the call through an RxSchedulers transformer
 * and subscribes. Many methods pass the caller's ResponseObserver straight through. Others
 * subscribe their own observer, which shows and dismisses a loading dialog, shows toasts or
 * dialogs, stores data in ConfigManager or SharedPrefsUtil, or forwards to callback interfaces.
 * The last four chat methods return the raw Observable, so the caller handles scheduling and
 * subscription. The one field is the SAPI proxy built in the constructor; several methods also
 * read user and room state from UserManager and RoomManager.
 */
package com.meldatra.tmyl.remote;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.util.HandlerUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.db.FriendEntity;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.AdvertisingSpace;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.InviteHandle;
import com.meldatra.tmyl.bean.emums.MsgSwitchType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.BanRoomSpeakRequest;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.BeAngelRequest;
import com.meldatra.tmyl.bean.request.ChangeGenderRequest;
import com.meldatra.tmyl.bean.request.DateInviteRequest;
import com.meldatra.tmyl.bean.request.ExecuteModeTransferRequest;
import com.meldatra.tmyl.bean.request.ExitAdminRequest;
import com.meldatra.tmyl.bean.request.FamilyEntranceRequest;
import com.meldatra.tmyl.bean.request.FamilySignRequest;
import com.meldatra.tmyl.bean.request.GiveLuckRedPacketRequest;
import com.meldatra.tmyl.bean.request.GrabRedEnvelopesRequest;
import com.meldatra.tmyl.bean.request.HandleGuestInviteRequest;
import com.meldatra.tmyl.bean.request.HandleModeTransferRequest;
import com.meldatra.tmyl.bean.request.InviteModeTransferRequest;
import com.meldatra.tmyl.bean.request.JoinAdminRequest;
import com.meldatra.tmyl.bean.request.JoinFamilyRequest;
import com.meldatra.tmyl.bean.request.JoinOrLeftTeamRequest;
import com.meldatra.tmyl.bean.request.MarkRequest;
import com.meldatra.tmyl.bean.request.MobileOneKeyVerRequest;
import com.meldatra.tmyl.bean.request.MsgSwitchRequest;
import com.meldatra.tmyl.bean.request.OneClickPublishRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.RoseRankRequest;
import com.meldatra.tmyl.bean.request.SendRoomMsgRequest;
import com.meldatra.tmyl.bean.request.V2SendGiftRequest;
import com.meldatra.tmyl.bean.request.WelcomeNewUserRequest;
import com.meldatra.tmyl.bean.response.ChangeGenderResponse;
import com.meldatra.tmyl.bean.response.ExitAdminResponse;
import com.meldatra.tmyl.bean.response.FamilyEntranceResponse;
import com.meldatra.tmyl.bean.response.FamilySignResponse;
import com.meldatra.tmyl.bean.response.FriendIdListResponse;
import com.meldatra.tmyl.bean.response.GetRoomTypesResponse;
import com.meldatra.tmyl.bean.response.GiveLuckRedPacketResponse;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.bean.response.InviteShareResponse;
import com.meldatra.tmyl.bean.response.JoinAdminResponse;
import com.meldatra.tmyl.bean.response.JoinFamilyResponse;
import com.meldatra.tmyl.bean.response.OneClickPublishResponse;
import com.meldatra.tmyl.bean.response.OneKeyMatchResponse;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.response.RoseRankResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.bean.vo.AvatarAuthenticationStatusVO;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.callback.AvatarAuthCallback;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.DeviceCheckCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ResourceManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.family.FamilyPlazaActivity;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;
import com.meldatra.tmyl.view.widget.dialog.SendGiftDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatApi implements com.comm.lib.mvp.BaseModel {

    /**
     * Proxy created once per instance by ServiceFactory; every method except inviteDate sends its
     * call through it.
     */
    private SAPI api;

    public ChatApi() {
        api = ServiceFactory.getInstance().create(SAPI.class);
    }

    /**
     * Returns the shared instance held by SingletonHolder, so SAPI is created only on the first
     * call.
     */
    public static ChatApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE when this class is first touched, which happens
     * inside getInstance, so creation is lazy and happens once even under concurrent first calls.
     */
    private static class SingletonHolder {
        private static final ChatApi INSTANCE = new ChatApi();
    }

    public void fetchUserInfo(LifecycleProvider provider, ResponseObserver<UserInfoBean> observer) {
        // debounce keeps only the last item of any burst in which items come less than one second
        // apart; when the source completes, the pending item is emitted at once, so a single
        // response is not held back a full second.
        api.getUserInfo()
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(observer);
    }

    public void fetchOneKeyMatch(ResponseObserver<OneKeyMatchResponse> observer) {
        api.oneKeyMatch()
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer);
    }

    public void cancelOneKeyMatch(ResponseObserver<Object> observer) {
        api.cancelOneKeyMatch()
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer);
    }

    public void openContactService(Context context) {
        // The dialog is created before subscribing so that onSubscribe can show it and both
        // outcomes can dismiss it.
        Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(context, context.getString(R.string.waitting));
        api.getFeedBackUrl()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        waitingDialog.show();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        waitingDialog.dismiss();
                        ToastHelper.getToaster().showText(context, error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(String url) {
                        waitingDialog.dismiss();
                        // The url from the server is opened in a web page titled with the
                        // contact_service string; the two boolean flags are passed as they stand.
                        HybridRouter.openWebPage(context, context.getString(R.string.contact_service), url, true, false);
                    }
                });
    }

    public void setMsgSwitch(MsgSwitchType type, ResponseObserver<Object> observer) {
        api.msgSwitch(new MsgSwitchRequest(type))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    @SuppressLint("CheckResult")
    public void loadConfig() {
        // Fire-and-forget: the result goes straight into the config store and nothing is returned
        // to the caller.
        api.getConfig(new BaseRequest())
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .retryWhen(new io.reactivex.functions.Function<Observable<Throwable>, ObservableSource<?>>() {
                    private int maxRetries = 3;
                    private int retryDelayMs = 15000;
                    // The counter lives in this function object, which is created once per
                    // loadConfig call, so the count covers every attempt made by that call and is
                    // never reset.
                    private int retryCount = 0;

                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> attempts) throws Exception {
                        return attempts.flatMap(error -> {
                            // Pre-increment means errors 1, 2 and 3 each wait 15000 ms and
                            // resubscribe; the fourth error makes retryCount 4, which exceeds 3
                            // and is passed downstream. At most four requests are sent and at most
                            // 45 seconds are spent waiting.
                            if (++retryCount <= maxRetries) {
                                com.orhanobut.logger.Logger.e("getConfig error, it will try after " + retryDelayMs + " millisecond, retry count " + retryCount);
                                return Observable.timer(retryDelayMs, TimeUnit.MILLISECONDS);
                            }
                            return Observable.error(error);
                        });
                    }})
                .doOnError(throwable -> {
                    throwable.printStackTrace();
                })
                .subscribe(configs -> {
                    // Configs must be saved first because the next two lines read their values
                    // back from the same store.
                    ConfigManager.getInstance().getConfigStore().saveConfigs(configs);
                    // Looks up two keys by name, firstRechargeProduct and resource, and hands
                    // their values to ImageLoader and ResourceManager.
                    ImageLoader.loadFirstRechargeProduct(ConfigManager.getInstance().getConfigStore().getConfigValue("firstRechargeProduct"));
                    ResourceManager.getInstance().loadResources(ConfigManager.getInstance().getConfigStore().getConfigValue("resource"));
                });
    }

    public void checkVersion() {
        api.checkVersion(new BaseRequest())
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<UpdateBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onFail(ApiError error) {
                        com.orhanobut.logger.Logger.e(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(UpdateBean data) {
                        handleUpdate(data);
                    }

                    private void handleUpdate(UpdateBean updateBean) {
                        // The update dialog appears only when the server reports a newer version,
                        // and it is attached to whichever activity ActivityStack reports as
                        // current when the response arrives.
                        if (updateBean.isHasNewVersion()) {
                            ToastHelper.getDialogHelper().showUpdateDialog(ActivityStack.getInstance().currentActivity(), updateBean, null);
                        }
                    }
                });
    }

    /**
     * Replaces the stored friend ids with the server's list; failures are ignored.
     */
    public void loadFriendIds() {
        api.friendIdList()
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<FriendIdListResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onFail(ApiError error) {

                    }

                    @Override
                    public void onSuccess(FriendIdListResponse data) {
                        saveFriendIds(data);
                    }

                    private void saveFriendIds(FriendIdListResponse response) {
                        // A null response or a null list stores nothing, so the previous friend
                        // list is kept. An empty list is still saved as an empty list.
                        if (response == null || null == response.getList()) {
                            return;
                        }
                        List<FriendEntity> idList = new ArrayList<>();
                        // Each id string becomes one FriendEntity; ids ["a","b"] become two
                        // entities, saved together in one call.
                        for (String id : response.getList()) {
                            idList.add(new FriendEntity(id));
                        }
                        ConfigManager.getInstance().getFriendStore().saveFriends(idList);
                    }
                });
    }

    /**
     * Sends one gift to uid id in roomId, with num fixed at 1 and no gift id set.
     */
    public void sendGift(final Context context, String id, String roomId, final View view) {
        V2SendGiftRequest request = new V2SendGiftRequest();
        request.setGid(null);
        request.setNum(1);
        request.setUid(id);
        request.setRoomId(roomId);
        api.presentGiftV2(request)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The view stays unclickable for the whole request and is re-enabled on
                        // both success and failure, which blocks repeat taps while the call is in
                        // flight.
                        view.setClickable(false);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        view.setClickable(true);
                        ToastHelper.getToaster().showText(context, error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.setClickable(true);
                        ToastHelper.getToaster().showTextRes(context, R.string.gift_give_success);
                    }
                });
    }

    /**
     * Nothing happens for an activity that is not a FragmentActivity, because the dialog needs its
     * support FragmentManager.
     */
    public void showGiftDialog(Activity activity, String targetUid, String roomId, List<MicVO> mics, AddEntry entry, SendGiftDialog.OnSendSuccListener listener) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // The dialog's success lambda goes through notifySendSuccess, so the flag is recorded
            // before the caller's listener runs.
            ToastHelper.getDialogHelper().showSendGiftDialog(manager, targetUid, GiftVersion.V1, roomId, mics, entry, (giftId, entity) -> notifySendSuccess(listener, giftId, entity));
        }
    }

    /**
     * Static helper that needs a logged-in user, because it reads the current user's id to build
     * the key.
     */
    private static void notifySendSuccess(SendGiftDialog.OnSendSuccListener listener, String giftId, GiftVO entity) {
        // Marks this gift as sent by this user; user "42" and gift "7" give the key
        // "sp.sendgift_42-7" set to true.
        SharedPrefsUtil.getInstance().putBoolean("sp.sendgift_" + UserManager.getInstance().getUser().getId() + "-" + giftId, true);
        // The listener may be null, in which case only the preference is written.
        if (listener != null) {
            listener.onSendSucc(giftId, entity);
        }
    }

    /**
     * Branches on the current user's host flag. In the host branch the caller's observer and
     * inviteHandle are not used and the result only shows as a toast; in the other branch the
     * observer receives the guest-invite response.
     */
    public void handleInvite(Context context, String inviteId, InviteHandle inviteHandle, String form, ResponseObserver observer) {
        if (UserManager.getInstance().getUser().isHost()) {// 主播发送邀请
            inviteDate(inviteId, form, new ResponseObserver<Object>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onFail(ApiError error) {
                    ToastHelper.getToaster().showText(context, error.getErrorMsg());
                }

                @Override
                public void onSuccess(Object data) {
                    ToastHelper.getToaster().showTextRes(context, R.string.invite_success);
                }
            });
        } else {
            HandleGuestInviteRequest request = new HandleGuestInviteRequest();
            // inviteId is sent as the room id and form as the uid, matching the arguments of
            // inviteDate.
            request.setUid(form);
            request.setRoomId(inviteId);
            request.setInviteHandle(inviteHandle.getValue());
            api.guestInviteDate(request)
                    .compose(RxSchedulers.ioToMainWithLifecycle(null))
                    .subscribe(observer);
        }
    }

    /**
     * inviteId becomes the room id and form the target uid. This method builds a fresh SAPI proxy
     * from ServiceFactory instead of using the api field.
     */
    public void inviteDate(String inviteId, String form, ResponseObserver<Object> observer) {
        DateInviteRequest request = new DateInviteRequest();
        request.setRoomId(inviteId);
        request.setTargetUid(form);
        ServiceFactory.getInstance().create(SAPI.class).dateInvite(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void getRoseRank(String roomId, String fromUid, boolean sort, ResponseObserver<RoseRankResponse> observer) {
        RoseRankRequest request = new RoseRankRequest();
        request.setRoomId(roomId);
        request.setUid(fromUid);
        // The boolean parameter named sort is sent as the request's refresh flag.
        request.setRefresh(sort);
        api.getRoseRank(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void beAngel(String roomId, String targetUid, ResponseObserver<Object> observer) {
        BeAngelRequest request = new BeAngelRequest();
        request.setRoomId(roomId);
        request.setUid(targetUid);
        api.beAngel(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void inviteSuccess(ResponseObserver<Object> observer){
        api.inviteSuccess().compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(observer);
    }

    public void getRoomTypes(ResponseObserver<GetRoomTypesResponse> observer){
        api.getRoomTypes().compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(observer);
    }

    public void getMarkView(ResponseObserver<Object> observer, MarkRequest request){
        api.getMarkView(request).compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(observer);
    }

    public void sendRoomMsg(String roomId, String text, ResponseObserver<Object> observer){
        SendRoomMsgRequest request = new SendRoomMsgRequest();
        request.setRoomId(roomId);
        request.setContent(text);
        api.sendRoomMsg(request).compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(observer);
    }

    /**
     * isAdd true asks to join the team owned by aimUid, and false asks to leave it.
     */
    public void joinOrLeaveTeam(String aimUid, boolean isAdd, ResponseObserver<Object> observer){
        JoinOrLeftTeamRequest request = new JoinOrLeftTeamRequest();
        request.setOwner(aimUid);
        request.setJoin(isAdd);
        // Unlike most methods here, this uses ioToMain without the lifecycle variant.
        api.joinOrLeftTeam(request).compose(RxSchedulers.ioToMain()).subscribe(observer);
    }

    /**
     * Answers a room mode transfer to LOCK_3P for the room RoomManager currently holds, so a
     * current room must be set or reading its id fails before any request is sent.
     */
    public void handleModeTransfer(final Context context, boolean accept){
        final Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(context, context.getString(R.string.waitting));
        HandleModeTransferRequest request = new HandleModeTransferRequest();
        request.setAccept(accept);
        String roomID = RoomManager.getInstance().getRoomInfo().getId();
        request.setRoomId(roomID);
        request.setMode(RoomMode.LOCK_3P);
        api.handleModeTransfer(request).compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The loading dialog covers the request and is dismissed on both outcomes before
                // the toast is shown.
                waitingDialog.show();
            }

            @Override
            public void onFail(ApiError error) {
                waitingDialog.dismiss();
                ToastHelper.getToaster().showText(context, error.getErrorMsg());
            }

            @Override
            public void onSuccess(Object data) {
                waitingDialog.dismiss();
                ToastHelper.getToaster().showTextRes(context, R.string.operate_success);
            }
        });
    }

    /**
     * Asks for a transfer of the current room to LOCK_3P; success does not mean the transfer
     * happened, only that the invitation went out.
     */
    public void inviteModeTransfer(final Context context){
        final Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(context, context.getString(R.string.waitting));
        InviteModeTransferRequest request = new InviteModeTransferRequest();
        String roomID = RoomManager.getInstance().getRoomInfo().getId();
        request.setRoomId(roomID);
        request.setMode(RoomMode.LOCK_3P);
        api.inviteModeTransfer(request).compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                waitingDialog.show();
            }

            @Override
            public void onFail(ApiError error) {
                waitingDialog.dismiss();
                // Failure toasts use the application context, while the success dialog below needs
                // the caller's context.
                ToastHelper.getToaster().showText(ToastHelper.getAppContext(), error.getErrorMsg());
            }

            @Override
            public void onSuccess(Object data) {
                waitingDialog.dismiss();
                // Confirmation dialog with an empty title, the wait-for-guest text and a single
                // i_know button tinted color_00CEBF; no click handlers are attached.
                ToastHelper.getDialogHelper().showColoredConfirmDialog(context,
                        "",
                        context.getString(R.string.hint_wait_guest_agree),
                        null,
                        context.getString(R.string.i_know),
                        0,
                        R.color.color_00CEBF,
                        null,
                        null);
            }
        });
    }

    /**
     * Carries out the LOCK_3P transfer for the current room without a loading dialog; the returned
     * RoomInfoResponse is not used here, only a toast is shown.
     */
    public void executeModeTransfer(final Context context){
        ExecuteModeTransferRequest request = new ExecuteModeTransferRequest();
        String roomID = RoomManager.getInstance().getRoomInfo().getId();
        request.setRoomId(roomID);
        request.setMode(RoomMode.LOCK_3P);
        api.executeModeTransfer(request).compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(new ResponseObserver<RoomInfoResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onFail(ApiError error) {
                ToastHelper.getToaster().showText(ToastHelper.getAppContext(), error.getErrorMsg());
            }

            @Override
            public void onSuccess(RoomInfoResponse data) {
                ToastHelper.getToaster().showTextRes(ToastHelper.getAppContext(), R.string.hint_trans_roommode_succ);
            }
        });
    }

    public void banRoomSpeak(BanRoomSpeakRequest request, ResponseObserver<Object> observer) {
        api.banRoomSpeak(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void changeGender(String gender, String roomId, ResponseObserver<ChangeGenderResponse> observer) {
        ChangeGenderRequest request = new ChangeGenderRequest(gender, roomId);
        api.changeGender(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void giveLuckRedPacket(GiveLuckRedPacketRequest request, ResponseObserver<GiveLuckRedPacketResponse> observer) {
        api.giveLuckRedPacket(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    /**
     * Chooses the share endpoint by entry. Any entry other than INVITE_FRIEND or MY_TEAM is only
     * logged, and the observer is never called.
     */
    public void getInviteShare(ShareEntry shareEntry, ResponseObserver<InviteShareResponse> observer) {
        Observable<com.comm.lib.bean.BaseResponse<InviteShareResponse>> response;
        switch (shareEntry) {
            case INVITE_FRIEND:
                response = api.getInviteFriendShareInfo();
                break;
            case MY_TEAM:
                response = api.getTeamShareInfo();
                break;
            default:
                LogManager.logError("share entry error:" + shareEntry);
                return;
        }

        // Only reached once one of the two cases has assigned response, so it is never null here.
        response.compose(RxSchedulers.ioToMainWithLifecycle(null)).subscribe(observer);
    }

    public void getRealPersonCer(RealPersonRequest request, RealPersonCallback callback) {
        api.getRealPersonCer(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Callbacks run in the order onStart, then onResult or onFail, matching
                        // the observer's lifecycle.
                        callback.onStart();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The success payload is cast straight to Boolean, so the server must send
                        // a boolean here.
                        callback.onResult((Boolean) data);
                    }
                });
    }

    /**
     * The token is sent in a RealPersonRequest to a second avatar-check endpoint, and the result
     * is reported through the same RealPersonCallback flow as getRealPersonCer.
     */
    public void checkAvatarCer(String vedioToken, RealPersonCallback callback) {
        RealPersonRequest request = new RealPersonRequest();
        request.setToken(vedioToken);
        api.getAvatarCer2(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onStart();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        callback.onResult((Boolean) data);
                    }
                });
    }

    /**
     * Asks for the avatar check result with an empty BaseRequest; a Boolean result is expected, as
     * the cast below shows.
     */
    public void checkAvatarCerStatus(RealPersonCallback callback) {
        BaseRequest request = new BaseRequest();
        api.getAvatarCerCheck(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onStart();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        callback.onResult((Boolean) data);
                    }
                });
    }

    /**
     * Posting to the main handler means the loading dialog is created and the current activity is
     * read on the main thread, whatever thread the caller is on.
     */
    public void bindMobileByOneKey(final MobileOneKeyVerRequest request, final DeviceCheckCallback callback) {
        HandlerUtils.getMainHandler().post(() -> doBindMobileByOneKey(request, callback));
    }

    private void doBindMobileByOneKey(final MobileOneKeyVerRequest request, final DeviceCheckCallback callback) {
        // The dialog belongs to the activity ActivityStack reports as current at run time, so a
        // current activity must exist or this line fails.
        Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(ActivityStack.getInstance().currentActivity(), ActivityStack.getInstance().currentActivity().getString(R.string.waitting));
        api.getBindMobileByOneKey(request)
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Guards against showing the dialog twice if this observer gets subscribed
                        // again.
                        if (null != waitingDialog && !waitingDialog.isShowing()) {
                            waitingDialog.show();
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        // Any exception from dismissing, for example after the activity's window
                        // is gone, is swallowed so that the callback below still runs.
                        try {
                            if (null != waitingDialog && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        callback.onFail(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Same guarded dismiss as the failure path, so onSuccess is always
                        // delivered to the callback.
                        try {
                            if (null != waitingDialog && waitingDialog.isShowing()) {
                                waitingDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        callback.onSuccess(data);
                    }
                });
    }


    public void getAvatarAuthStatus(AvatarAuthCallback callback){
        api.getAvatarAuthenticationStatus()
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<AvatarAuthenticationStatusVO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onStart();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(AvatarAuthenticationStatusVO data) {
                        // The whole status object is handed over as is; this code reads no fields
                        // from it.
                        callback.onStatus(data);
                    }
                });
    }

    public void getMailboxAd(ResponseObserver<AdvertisingVO> observer) {
        // Always asks for the MAILBOX_LIST advertising space.
        api.getAdvertising(new AdvertisingRequest(AdvertisingSpace.MAILBOX_LIST))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void getFamilyEntrance(ResponseObserver<FamilyEntranceResponse> observer) {
        api.familyEntrance(new FamilyEntranceRequest())
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    /**
     * The observer is raw because it is passed on with two different response types:
     * JoinAdminResponse for room admins and JoinFamilyResponse for everyone else. The password is
     * only used on the non-admin path.
     */
    public void joinFamily(final FragmentActivity fragmentActivity, String familyId, String password, LifecycleProvider provider, ResponseObserver observer) {
        if (UserManager.getInstance().getUser().isRoomAdmin()) {
            joinFamilyAsAdmin(fragmentActivity, familyId, provider, observer);
        } else {
            doJoinFamily(fragmentActivity, familyId, password, provider, observer);
        }
    }

    /**
     * Wraps the caller's observer. Onsubscribe is always forwarded, but failure and success reach
     * it only in the cases shown below.
     */
    private void doJoinFamily(final FragmentActivity fragmentActivity, String familyId, String password, LifecycleProvider provider, ResponseObserver<JoinFamilyResponse> observer) {
        final Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(fragmentActivity, fragmentActivity.getString(R.string.waitting));
        api.joinFamily(new JoinFamilyRequest(familyId, password))
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(new ResponseObserver<JoinFamilyResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        waitingDialog.show();
                        if (observer != null) {
                            observer.onSubscribe(disposable);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        waitingDialog.dismiss();
                        // Error code 121 is handled here with a two-button dialog showing the
                        // server message, and the caller's observer is not told of the failure.
                        // All other codes go to the observer.
                        if (error.getCode() == 121) {
                            ToastHelper.getDialogHelper().showCommBtnLeftRightDialog(fragmentActivity,
                                    null,
                                    error.getErrorMsg(),
                                    null,
                                    "我知道了",
                                    "查看其他家族",
                                    new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                        @Override
                                        public void onRightClick() {
                                            // The right button opens FamilyPlazaActivity unless
                                            // the dialog is already on top of it, so a second copy
                                            // is not started.
                                            if (!(fragmentActivity instanceof FamilyPlazaActivity)) {
                                                FamilyPlazaActivity.start(fragmentActivity);
                                            }
                                        }

                                        @Override
                                        public void onLeftClick() {
                                        }
                                    });
                        } else {
                            if (observer != null) {
                                observer.onFail(error);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(JoinFamilyResponse response) {
                        waitingDialog.dismiss();
                        // When the server returns a family recommendation, the join-condition
                        // dialog is shown instead and the observer gets no onSuccess. Only a
                        // response without one counts as success for the caller.
                        if (response.getFamilyRecommend() != null) {
                            ToastHelper.getDialogHelper().showFamilyJoinConditionDialog(fragmentActivity.getSupportFragmentManager(), response.getFamilyRecommend());
                        } else {
                            if (observer != null) {
                                observer.onSuccess(response);
                            }
                        }
                    }
                });
    }

    /**
     * Joins a family as an admin with only the family id. Every outcome is forwarded to a non-null
     * observer after the dialog is dismissed, and the server message is logged on success.
     */
    private void joinFamilyAsAdmin(FragmentActivity fragmentActivity, String familyId, LifecycleProvider provider, ResponseObserver<JoinAdminResponse> observer) {
        final Dialog waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(fragmentActivity, fragmentActivity.getString(R.string.waitting));
        api.joinFamilyForAdmin(new JoinAdminRequest(familyId))
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(new ResponseObserver<JoinAdminResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        waitingDialog.show();
                        if (observer != null) {
                            observer.onSubscribe(disposable);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        waitingDialog.dismiss();
                        if (observer != null) {
                            observer.onFail(error);
                        }
                    }

                    @Override
                    public void onSuccess(JoinAdminResponse response) {
                        waitingDialog.dismiss();
                        LogManager.logInfo("admin join family success,server msg is:" + response.getMessage());
                        if (observer != null) {
                            observer.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget exit for an admin; both outcomes are only logged and nothing is returned to
     * the caller.
     */
    public void exitFamilyAsAdmin(String fid) {
        api.exitFamilyForAdmin(new ExitAdminRequest(fid))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<ExitAdminResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onFail(ApiError error) {
                        LogManager.logError(error.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ExitAdminResponse data) {
                        LogManager.logInfo("admin exit family success,server msg is:" + data.getMessage());
                    }
                });
    }

    /**
     * Same request as grabRedEnvelopes at the end of the class, but tied to the caller's lifecycle
     * provider.
     */
    public void grabRedEnvelope(String redId, String roomId, LifecycleProvider provider, ResponseObserver<GrabRedEnvelopesResponse> observer) {
        api.grabRedEnvelope(new GrabRedEnvelopesRequest(redId, roomId))
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(observer);
    }

    public void getRedEnvelopeHistory(String roomId, LifecycleProvider provider, ResponseObserver<GrabRedEnvelopesResponse> observer) {
        // Builds the request with roomId as the first constructor argument and null as the second.
        api.grabRedEnvelopesHistory(new GrabRedEnvelopesRequest(roomId, null))
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(observer);
    }

    public void welcomeNewUser(String roomId, String userId, ResponseObserver<Object> observer) {
        // Sends the room id and the id of the new user to welcome; the result goes to the caller's
        // observer.
        api.welcomeNewUser(new WelcomeNewUserRequest(roomId, userId))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public void familySign(String familyId, LifecycleProvider provider, ResponseObserver<FamilySignResponse> observer) {
        api.familySignByUser(new FamilySignRequest(familyId))
                .compose(RxSchedulers.ioToMainWithLifecycle(provider))
                .subscribe(observer);
    }

    public void oneClickPublish(String roomId, ResponseObserver<OneClickPublishResponse> observer) {
        // Publishes in one step for the given room; the response type is passed to the caller
        // unchanged.
        api.oneClickPublishing(new OneClickPublishRequest(roomId))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }

    public Observable<com.comm.lib.bean.BaseResponse<com.meldatra.tmyl.bean.response.BeforeChatInfoResponse>> getSingleChatInfo(com.meldatra.tmyl.bean.request.BeforeChatRequest request) {
        // Returns the call without a scheduler transformer and without subscribing; the caller
        // chooses threads and subscribes.
        return api.getSingleChatInfo(request);
    }

    public Observable<com.comm.lib.bean.BaseResponse<com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse>> getGroupChatInfo(com.meldatra.tmyl.bean.request.FamilyBeforeChatRequest request) {
        // Group version of getSingleChatInfo, likewise returned without a scheduler or
        // subscription.
        return api.getGroupChatInfo(request);
    }

    /**
     * Wraps the four arguments into a BeforeSendCheckRequest and returns the Observable without
     * scheduling it; the caller subscribes to run the check.
     */
    public Observable<com.comm.lib.bean.BaseResponse<com.meldatra.tmyl.bean.response.BeforeSendCheckResponse>> beforeSendCheck(String targetId, com.meldatra.tmyl.bean.emums.ChatType chatType,
                                                              com.meldatra.tmyl.message.content.MsgType msgType, String content) {
        return api.beforeSendCheck(new com.meldatra.tmyl.bean.response.BeforeSendCheckRequest(targetId, chatType, msgType, content));
    }

    public Observable<com.comm.lib.bean.BaseResponse<com.meldatra.tmyl.bean.response.ChatTopMessageResponse>> sendChatTopMessage(com.meldatra.tmyl.bean.request.ChatTopMessageRequest request) {
        // Returned unscheduled and unsubscribed, like the other chat calls above.
        return api.sendChatTopMessage(request);
    }

    /** Grabs a red envelope: redId first, then the room's id (null outside a room). */
    public void grabRedEnvelopes(String redId, String roomId, ResponseObserver<GrabRedEnvelopesResponse> observer) {
        // Passes null as the lifecycle provider, unlike grabRedEnvelope, which takes one from the
        // caller.
        api.grabRedEnvelope(new GrabRedEnvelopesRequest(redId, roomId))
                .compose(RxSchedulers.ioToMainWithLifecycle(null))
                .subscribe(observer);
    }
}
