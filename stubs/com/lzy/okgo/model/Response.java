// Replacement for OkGo 3.x (com.lzy.okgo.model.Response): only the members this app calls.
package com.lzy.okgo.model;

public class Response<T> {

    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    /** The converted reply body; null in onError. */
    public T body() {
        return mBody;
    }
}
