/*
 * Stores one UserResponse as JSON under the userResponse key of a private preferences file; init
 * must run before sharedCore, which returns null until then.
 */
package com.seldefen.reader.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.user.UserResponse;

/** The logged-in user on disk, as JSON in the app's preferences. */
public class HQFDataCore {

    private static HQFDataCore core;
    private final SharedPreferences preferences;

    private HQFDataCore(Context context) {
        preferences = context.getSharedPreferences("hqf_data", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        core = new HQFDataCore(context);
    }

    public static HQFDataCore sharedCore() {
        return core;
    }

    public UserResponse getUserResponse() {
        // With nothing saved, getString yields null and Gson returns null for it, so no saved
        // login gives a null result.
        return HttpCore.gson.fromJson(preferences.getString("userResponse", null), UserResponse.class);
    }

    public void saveUserResponse(UserResponse userResponse) {
        // apply updates memory at once and writes to disk in the background; saving null stores
        // the JSON text null, which reads back as null.
        preferences.edit().putString("userResponse", HttpCore.gson.toJson(userResponse)).apply();
    }
}
