package com.meldatra.tmyl.network;

import com.comm.lib.http.HeaderStore;
import com.meldatra.tmyl.api.SAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client: SAPI.BASE_URL, OkHttp keeping the session cookie the backend
 * sets at login and sending HeaderStore's headers, Gson bodies, Observable results.
 */
public class ServiceFactory {
    private static volatile ServiceFactory instance;

    private final Retrofit retrofit;

    private ServiceFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .cookieJar(new SessionCookieJar())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        for (Map.Entry<String, String> header : HeaderStore.getInstance().getHeaders().entrySet()) {
                            builder.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(SAPI.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ServiceFactory getInstance() {
        if (instance == null) {
            synchronized (ServiceFactory.class) {
                if (instance == null) instance = new ServiceFactory();
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The one client serves every caller; the flag (false where the code passes it) adds nothing. */
    public <T> T create(Class<T> service, boolean flag) {
        return create(service);
    }

    /** Keeps the cookies of this process's session in memory, replacing ones of the same name. */
    private static final class SessionCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    if (cookies.get(i).name().equals(cookie.name())) cookies.remove(i);
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) matching.add(cookie);
            }
            return matching;
        }
    }
}
