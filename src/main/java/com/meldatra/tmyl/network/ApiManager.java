package com.meldatra.tmyl.network;

/**
 * Services of the app's one Retrofit client, under the name some screens use.
 */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public <T> T createApi(Class<T> service) {
        return ServiceFactory.getInstance().create(service);
    }
}
