// Replacement for OkGo 3.x (com.lzy.okgo.callback.Callback): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

public interface Callback<T> {

    /** Turns the OkHttp reply into the body type; called on the network thread. */
    T convertResponse(okhttp3.Response response) throws IOException;

    /** Called on the main thread for a 2xx reply. */
    void onSuccess(Response<T> response);

    /** Called on the main thread for a non-2xx reply or a failed call. */
    void onError(Response<T> response);
}
