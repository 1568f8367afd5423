package com.seldefen.reader.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.user.UserResponse;

public class HQFDataCore {

    private static Context context;
    private static HQFDataCore core;
    private final SharedPreferences preferences;

    private HQFDataCore() {
        preferences = context.getSharedPreferences("hqf_data", Context.MODE_PRIVATE);
    }

    public static void init(Context appContext) {
        context = appContext;
        core = null;
    }

    public static HQFDataCore sharedCore() {
        if (core == null) {
            core = new HQFDataCore();
        }
        return core;
    }

    public UserResponse getUserResponse() {
        return HttpCore.gson.fromJson(preferences.getString("userResponse", null), UserResponse.class);
    }

    public void saveUserResponse(UserResponse userResponse) {
        preferences.edit().putString("userResponse", HttpCore.gson.toJson(userResponse)).apply();
    }
}
