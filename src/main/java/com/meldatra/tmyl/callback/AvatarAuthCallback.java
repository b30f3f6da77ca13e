package com.meldatra.tmyl.callback;

import com.meldatra.tmyl.bean.vo.AvatarAuthenticationStatusVO;

public interface AvatarAuthCallback {
    default void onStart() {
    }

    default void onFail(String msg) {
        onError(msg);
    }

    default void onError(String msg) {
    }

    /** The server's avatar check status. */
    default void onStatus(AvatarAuthenticationStatusVO vo) {
        onSuccess(vo);
    }

    default void onSuccess(AvatarAuthenticationStatusVO vo) {
    }
}
