package com.hqf.app.common.model.http;

/** data is null on any failure, and info then says why. */
public interface HttpResponseHandler<T> {
    void onResponse(T data, String info);
}
