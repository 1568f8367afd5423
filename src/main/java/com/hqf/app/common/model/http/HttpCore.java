/*
 * get and post encode a params object as form text and pass it to request, which runs the
 * connection on a cached thread pool and unwraps the JSON envelope. Requests run in parallel, so
 * handlers may fire in a different order than the calls were made.
 */
package com.hqf.app.common.model.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hqf.app.common.config.HttpConfig;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Requests to the API server, off the main thread. Every answer is {"code":0,"msg":"","data":...};
 * a non-zero code is a failure. The handler gets the data on the main thread, or null and why.
 */
public class HttpCore {

    public static final Gson gson = new Gson();
    /**
     * Sent as the token header on each later request; HQFCore keeps it in step with the logged-in
     * user.
     */
    public static String token;

    private static final Executor executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void get(String path, Object params, Type type, HttpResponseHandler<T> handler) {
        request(path + "?" + form(params), null, type, handler);
    }

    public static <T> void post(String path, Object params, Type type, HttpResponseHandler<T> handler) {
        request(path, form(params), type, handler);
    }

    /** A GET, or with a form a POST of it. */
    private static <T> void request(String path, String form, Type type, HttpResponseHandler<T> handler) {
        // URL and token are read now, on the calling thread, so a server or login change after the
        // call leaves this request as it was.
        String url = HttpConfig.BASE_URL + path;
        String sentToken = token;
        executor.execute(() -> {
            T data = null;
            String info;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (sentToken != null) {
                    connection.setRequestProperty("token", sentToken);
                }
                if (form != null) {
                    connection.setDoOutput(true);
                    // Writing a body with doOutput set makes HttpURLConnection send a POST.
                    connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
                }
                JsonObject envelope = gson.fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
                // msg is kept even on success; any parse failure below replaces it with the
                // network error text and leaves data null.
                info = envelope.get("msg").getAsString();
                if (envelope.get("code").getAsInt() == 0) {
                    data = gson.fromJson(envelope.get("data"), type);
                }
            } catch (Exception e) {
                info = "网络错误: " + e;
            }
            T result = data;
            String message = info;
            // The values are copied into effectively final locals so the posted lambda can capture
            // them.
            mainHandler.post(() -> handler.onResponse(result, message));
        });
    }

    private static String form(Object params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(params).getAsJsonObject().entrySet()) {
            // Gson omits null fields, so they add no pair; e.g. {mobile: "123", code: "4 5",
            // password: null} gives mobile=123&code=4+5.
            form.append(form.length() > 0 ? "&" : "").append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue().getAsString(), StandardCharsets.UTF_8));
        }
        return form.toString();
    }
}
