package com.hqf.app.common.model.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hqf.app.common.config.HttpConfig;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the API server, made off the main thread. Every answer is a JSON envelope
 * {"code":0,"msg":"","data":...}; a non-zero code is a failure. The handler is called on the main
 * thread, with null data and the reason on any failure.
 */
public class HttpCore {

    public static final Gson gson = new Gson();
    /** Token of the logged-in user, sent with every request; null when logged out. */
    public static String token;

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void get(String path, Object params, Type type, HttpResponseHandler<T> handler) {
        request("GET", path, params, type, handler);
    }

    public static <T> void post(String path, Object params, Type type, HttpResponseHandler<T> handler) {
        request("POST", path, params, type, handler);
    }

    private static <T> void request(String method, String path, Object params, Type type, HttpResponseHandler<T> handler) {
        String form = form(params);
        String sentToken = token;
        executor.execute(() -> {
            T data = null;
            String info;
            try {
                String url = HttpConfig.BASE_URL + path + (method.equals("GET") ? "?" + form : "");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (sentToken != null) {
                    connection.setRequestProperty("token", sentToken);
                }
                if (method.equals("POST")) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                JsonObject envelope;
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    envelope = gson.fromJson(reader, JsonObject.class);
                }
                info = envelope.has("msg") ? envelope.get("msg").getAsString() : "";
                if (envelope.get("code").getAsInt() == 0) {
                    data = gson.fromJson(envelope.get("data"), type);
                }
            } catch (Exception e) {
                info = "网络错误: " + e.getMessage();
            }
            T result = data;
            String message = info;
            mainHandler.post(() -> handler.onResponse(result, message));
        });
    }

    /** The params object's fields or entries, nulls left out, as a URL-encoded form. */
    private static String form(Object params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(params).getAsJsonObject().entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue().getAsString(), StandardCharsets.UTF_8));
        }
        return form.toString();
    }
}
