/*
 * Replacement for RxVolley (com.kymjs.rxvolley:rxvolley:1.1.4, not served by any registry): an HTTP GET through
 * OkHttp on its own threads; a successful (2xx) response's body goes to the callback's onSuccess on the main thread.
 * Failures are dropped, as the app's callback has no failure handler.
 */
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kymjs.rxvolley.client.HttpCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxVolley {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void get(String url, final HttpCallback callback) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Log.e("RxVolley", "HTTP " + response.code() + " for " + call.request().url());
                        return;
                    }
                    final String body = response.body().string();
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(body));
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("RxVolley", "request failed: " + call.request().url(), e);
            }
        });
    }
}
