/*
 * Process-wide holder of the current login; setUserResponse also sets or clears HttpCore.token, so
 * the next request carries the matching token. pageBegin is the first page number, 1.
 */
package com.seldefen.reader.core;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.user.UserResponse;

public class HQFCore {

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
