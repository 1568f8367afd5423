/*
 * At process start, HUD setup comes first, then the data store, which must exist before the saved
 * login is restored and its token handed to HttpCore.
 */
package com.seldefen.reader.core;

import android.app.Application;

import com.hqf.app.common.app.HUDCore;

public class HQFApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HUDCore.init(this);
        HQFDataCore.init(this);
        HQFCore.sharedCore().setUserResponse(HQFDataCore.sharedCore().getUserResponse());
    }
}
