/*
 * Lazily builds one shared Retrofit over a default OkHttpClient and creates service
 * implementations from it. The base URL comes from the app.server system property, with a fixed
 * fallback.
 */
package io.dcloud.H56D4982A.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit + OkHttp 的单例，服务器地址取系统属性 app.server
 */
public class RxOkRetrofitManager {

    private static RxOkRetrofitManager instance;

    private Retrofit retrofit;

    private RxOkRetrofitManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server", "https://app-server.example/"))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized so that two threads calling this at the same time cannot both build an
     * instance.
     */
    public static synchronized RxOkRetrofitManager getInstance() {
        if (instance == null) {
            instance = new RxOkRetrofitManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
