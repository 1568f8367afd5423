package com.seldefen.reader.http;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.http.HttpResponseHandler;

import java.util.Map;

public class SmsAction {

    /** Hands on true once the code is sent; false, never null, on any failure. */
    public static void sendSMS(String mobile, final HttpResponseHandler<Boolean> handler) {
        HttpCore.post("sms/send", Map.of("mobile", mobile), Boolean.class, new HttpResponseHandler<Boolean>() {
            @Override
            public void onResponse(Boolean sent, String info) {
                handler.onResponse(sent != null && sent, info);
            }
        });
    }
}
