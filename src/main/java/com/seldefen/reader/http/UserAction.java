/*
 * Posts the three ways to get a user: a code login, a password login and a registration. Every
 * caller's handler is wrapped in store, so a returned user is kept in HQFCore memory and in
 * HQFDataCore storage before the caller is told.
 */
package com.seldefen.reader.http;

import com.hqf.app.common.model.http.HttpCore;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.hqf.app.common.model.user.UserResponse;
import com.seldefen.reader.core.HQFCore;
import com.seldefen.reader.core.HQFDataCore;
import com.seldefen.reader.dto.CartonnLogin;

import java.util.Map;

public class UserAction {

    public static void userLoginCode(String mobile, String code, HttpResponseHandler<UserResponse> handler) {
        HttpCore.post("user/loginCode", Map.of("mobile", mobile, "code", code), UserResponse.class, store(handler));
    }

    /** password is the MD5 of what the user typed. */
    public static void userLogin(String mobile, String password, HttpResponseHandler<UserResponse> handler) {
        HttpCore.post("user/login", Map.of("mobile", mobile, "password", password), UserResponse.class, store(handler));
    }

    public static void userRegister(CartonnLogin cartonnLogin, HttpResponseHandler<UserResponse> handler) {
        HttpCore.post("user/register", cartonnLogin, UserResponse.class, store(handler));
    }

    /**
     * A null response, as on failure, stores nothing but still reaches the handler. Memory is set
     * first, then the saved copy, and both happen before the caller's handler runs. A handler can
     * therefore read the new user from HQFCore at once; AppTest.login relies on this with an empty
     * handler.
     */
    private static HttpResponseHandler<UserResponse> store(HttpResponseHandler<UserResponse> handler) {
        return (userResponse, info) -> {
            if (userResponse != null) {
                HQFCore.sharedCore().setUserResponse(userResponse);
                HQFDataCore.sharedCore().saveUserResponse(userResponse);
            }
            handler.onResponse(userResponse, info);
        };
    }
}
