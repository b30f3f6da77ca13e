package com.meldatra.tmyl.manager;

import android.content.Context;

import com.meldatra.tmyl.remote.ChatApi;

/** Opens the customer service page (its address comes from the backend). */
public class CustomerServiceManager {

    private static final CustomerServiceManager INSTANCE = new CustomerServiceManager();

    public static CustomerServiceManager getInstance() {
        return INSTANCE;
    }

    public void openService(Context context) {
        ChatApi.getInstance().openContactService(context);
    }
}
