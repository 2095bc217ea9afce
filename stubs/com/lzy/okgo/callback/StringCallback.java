// Replacement for OkGo 3.x (com.lzy.okgo.callback.StringCallback): only the members this app calls.
package com.lzy.okgo.callback;

import java.io.IOException;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body() == null ? null : response.body().string();
    }
}
