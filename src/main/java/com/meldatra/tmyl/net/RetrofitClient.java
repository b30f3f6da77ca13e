package com.meldatra.tmyl.net;

import com.meldatra.tmyl.network.ServiceFactory;

/**
 * The app's one Retrofit client (ServiceFactory) under the holder names some screens use.
 */
public final class RetrofitClient {
    private RetrofitClient() {
    }

    public static final class ApiProvider {
        private ApiProvider() {
        }

        public static ServiceFactory getInstance() {
            return ServiceFactory.getInstance();
        }
    }

    public static final class RetrofitClientHolder {
        private RetrofitClientHolder() {
        }

        public static ServiceFactory get() {
            return ServiceFactory.getInstance();
        }
    }
}
