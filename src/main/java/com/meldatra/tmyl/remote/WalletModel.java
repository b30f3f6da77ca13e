/*
 * Wallet data source for WalletContract.Presenter that also keeps app-wide state. One eagerly
 * created instance, reached through Holder, refreshes the shared MsgBilling coin and point values
 * and records chat user ids.
 */
package com.meldatra.tmyl.remote;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.contract.WalletContract;
import com.meldatra.tmyl.manager.MsgBilling;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;

public class WalletModel extends SimpleRepo implements WalletContract.Presenter {

    private static final WalletModel INSTANCE = new WalletModel();

    /** The users a billed chat message went to. */
    private final Set<String> chatUsers = new LinkedHashSet<>();

    /** The chat screen's one wallet. */
    public static class Holder {
        public static WalletModel getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Observable<BaseResponse<WalletResponse>> getWallet() {
        return api.getWallet();
    }

    /** Reloads the user's diamonds and points into the local message billing. */
    public void refresh() {
        ChatApi.getInstance().fetchUserInfo(null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean user) {
                MsgBilling billing = MsgBilling.getInstance();
                billing.coin = user.getCoins();
                // A null or empty point becomes 0. Otherwise the string is parsed as a double and
                // the int cast drops the fraction, so "12.9" gives 12. Values out of int range
                // clamp, so "3e10" gives 2147483647, and a non-numeric string throws
                // NumberFormatException.
                billing.point = TextUtils.isEmpty(user.getPoint()) ? 0 : (int) Double.parseDouble(user.getPoint());
            }
        });
    }

    public void recordChatUser(String uid) {
        // The LinkedHashSet keeps first-insertion order, ignores a uid that is already present and
        // is not synchronized.
        chatUsers.add(uid);
    }
}
