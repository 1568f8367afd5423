/*
 * Login request fields with setters only; when used as HttpCore params, Gson reads the fields
 * directly and skips null ones, so unset values send no pair.
 */
package com.seldefen.reader.dto;

public class CartonnLogin {

    private String mobile;
    private String password;
    private String code;
    private Integer isLight;
    private String phoneModel;

    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setPassword(String password) { this.password = password; }
    public void setCode(String code) { this.code = code; }
    public void setIsLight(Integer isLight) { this.isLight = isLight; }
    public void setPhoneModel(String phoneModel) { this.phoneModel = phoneModel; }
}
