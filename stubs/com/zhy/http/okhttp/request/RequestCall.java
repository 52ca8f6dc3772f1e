// Stand-in for okhttputils' RequestCall: sends the built request with the shared OkHttp client and
// hands the outcome to the Callback.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends in the background; a response code outside 200-299 is an error, like an IOException. */
    public <T> void execute(final Callback<T> callback) {
        // Every callback here gets an id of 0, whereas okhttputils hands it the id set on the
        // request builder.
        final int id = 0;
        final Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(callback, c, e, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(callback, c, new IOException("call cancelled"), id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, c, new IOException("HTTP " + response.code()), id);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    // Unlike okhttputils, this stub calls no onBefore or onAfter hooks around
                    // delivering the result.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, c, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliverError(final Callback<T> callback, final Call call, final Exception e, final int id) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
