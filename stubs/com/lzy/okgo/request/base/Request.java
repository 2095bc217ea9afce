// Replacement for OkGo 3.x (com.lzy.okgo.request.base.Request): params and execute, over OkHttp.
// The reply is handed to the callback on the Android main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected final String mUrl;
    protected final Map<String, String> mParams = new LinkedHashMap<>();
    protected final Map<String, File> mFileParams = new LinkedHashMap<>();

    protected Request(String url) {
        mUrl = url;
    }

    protected abstract okhttp3.Request buildRequest();

    /** A null value leaves the param out. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) {
            mParams.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (file != null) {
            mFileParams.put(key, file);
        }
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        final okhttp3.Request request = buildRequest();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("OkGo", request.method() + " " + request.url() + " failed", e);
                deliverError(callback);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        Log.w("OkGo", request.method() + " " + request.url() + " answered " + response.code());
                        deliverError(callback);
                        return;
                    }
                    final T body = callback.convertResponse(response);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<>(body));
                        }
                    });
                } catch (IOException e) {
                    Log.w("OkGo", request.method() + " " + request.url() + " failed", e);
                    deliverError(callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<T>(null));
            }
        });
    }
}
