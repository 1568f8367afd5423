package com.seldefen.reader.core;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.user.UserResponse;

/** The logged-in user in memory, whose token goes with every request. */
public class HQFCore {

    /** First page of every paged list. */
    public static final int pageBegin = 1;

    private static final HQFCore core = new HQFCore();
    private UserResponse userResponse;

    public static HQFCore sharedCore() {
        return core;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }

    public void setUserResponse(UserResponse userResponse) {
        this.userResponse = userResponse;
        HttpCore.token = userResponse == null ? null : userResponse.getToken();
    }
}
