package com.meldatra.tmyl.view.widget.dialog;

import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.response.InfoUser;
import com.meldatra.tmyl.bean.response.RoomUserInfoResponse;
import com.meldatra.tmyl.chatroom.role.ManagerRoomType;
import com.meldatra.tmyl.chatroom.role.OwnerRoomType;

import io.reactivex.disposables.Disposable;

/**
 * Handles the member info reply: stores it and shows the management controls allowed for the
 * viewer's room role.
 */
final class RoomUserInfoDialog$1 extends RequestObserver {
    RoomUserInfoDialog dialog;

    RoomUserInfoDialog$1(RoomUserInfoDialog roomUserInfoDialog) {
        this.dialog = roomUserInfoDialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        RoomUserInfoResponse result = (RoomUserInfoResponse) obj;
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // Set only while showing; a late reply after dismissal leaves userInfo null.
            dialog.userInfo = result;
            if (dialog.roomType instanceof OwnerRoomType) {
                // Visibility 0 is VISIBLE and 8 is GONE. Owners may manage anyone, and mic
                // controls need a mic seat.
                dialog.roomuserinfoHandleLl.setVisibility(0);
                if (dialog.micIndex != null) {
                    dialog.roomuserinfoForbid.setVisibility(0);
                    dialog.roomuserinfoKick.setVisibility(0);
                } else {
                    dialog.roomuserinfoForbid.setVisibility(8);
                    dialog.roomuserinfoKick.setVisibility(8);
                }
            } else if (dialog.roomType instanceof ManagerRoomType) {
                // Managers get no controls over the owner or other managers.
                if (result.getUser().getRole() == RoomRole.OWNER || result.getUser().getRole() == RoomRole.MANAGER) {
                    dialog.roomuserinfoHandleLl.setVisibility(8);
                } else {
                    dialog.roomuserinfoHandleLl.setVisibility(0);
                    if (dialog.micIndex != null) {
                        dialog.roomuserinfoForbid.setVisibility(0);
                        dialog.roomuserinfoKick.setVisibility(0);
                    } else {
                        dialog.roomuserinfoForbid.setVisibility(8);
                        dialog.roomuserinfoKick.setVisibility(8);
                    }
                }
            } else {
                dialog.roomuserinfoHandleLl.setVisibility(8);
            }
            InfoUser user = result.getUser();
            ImageLoader.load(user.getAvatar(), dialog.roomuserinfoHead);
            dialog.roomuserinfoNickname.setText(user.getNickname());
            if (user.getManager() == null) {
                dialog.roomuserinfoHouseManager.setVisibility(8);
            } else {
                dialog.roomuserinfoHouseManager.setVisibility(0);
                // The label offers the opposite action: unset for a current manager, set
                // otherwise.
                dialog.roomuserinfoHouseManager.setText(dialog.getContext().getString(user.getManager().booleanValue() ? R.string.unset_house_manager : R.string.set_house_manager));
            }
            dialog.roomuserinfoInfo.setText(user.getAge() + "岁 " + user.getGender());
            dialog.itemRmalGift.setVisibility(result.getUser().isCanPresentGift() ? 0 : 8);
            dialog.itemRmalFollowTa.setText(dialog.getString(result.getUser().isFollow() ? R.string.attentioned : R.string.follow_ta));
            dialog.itemRmalFollowTa.setClickable(!result.getUser().isFollow());
            // UNKNOW only refreshes the forbid button from the existing state without changing it.
            dialog.refreshForbidButton(MicCmd.UNKNOW);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onFailure(ApiException e) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            DialogHelper.toast();
            ToastUtil.show(dialog.getActivity(), e.message);
            // Without info the dialog is useless, so a failed load closes it.
            dialog.dismiss();
        }
    }
}
