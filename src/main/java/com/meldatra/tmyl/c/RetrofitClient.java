package com.meldatra.tmyl.c;

import com.meldatra.tmyl.network.ServiceFactory;

/** The app's Retrofit client under the name some dialogs use; see network.ServiceFactory. */
public class RetrofitClient {

    public static class ApiProvider {
        public static ServiceFactory getInstance() {
            return ServiceFactory.getInstance();
        }
    }

    public static class RetrofitClientHolder {
        public static ServiceFactory get() {
            return ServiceFactory.getInstance();
        }
    }
}
