/*
 * Login result: the token that HQFCore hands to HttpCore, plus the user record.
 */
package com.hqf.app.common.model.user;

public class UserResponse {

    private String token;
    private CartonnUser user;

    public String getToken() { return token; }
    public CartonnUser getUser() { return user; }
    public void setUser(CartonnUser user) { this.user = user; }
}
