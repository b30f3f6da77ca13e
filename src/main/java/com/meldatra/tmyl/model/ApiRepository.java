package com.meldatra.tmyl.model;

import com.meldatra.tmyl.common.DialogHelper;

/** Ends the chat screen's send request: the loading shown while it ran is dismissed. */
public class ApiRepository {

    private static final ApiRepository INSTANCE = new ApiRepository();

    public static class Holder {
        public static ApiRepository getInstance() {
            return INSTANCE;
        }
    }

    public void reset() {
        DialogHelper.dismissLoading();
    }
}
