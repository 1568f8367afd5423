package com.seldefen.reader.http;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.http.HttpResponseHandler;

import java.util.Map;

public class SmsAction {

    /** Hands on true once the code is sent; false, never null, on any failure. */
    public static void sendSMS(String mobile, HttpResponseHandler<Boolean> handler) {
        HttpCore.post("sms/send", Map.of("mobile", mobile), Boolean.class,
                (HttpResponseHandler<Boolean>) (sent, info) -> handler.onResponse(sent != null && sent, info));
    }
}
