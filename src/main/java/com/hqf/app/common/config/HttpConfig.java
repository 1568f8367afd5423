/*
 * Each setServer call rebuilds both page URLs from the base, so the base must end in a slash; e.g.
 * base X/ gives X/privacy.html.
 */
package com.hqf.app.common.config;

/** The API server's address: a setting, which setServer changes. */
public class HttpConfig {

    public static String BASE_URL;
    public static String privacy_policy_url;
    public static String agreement_url;

    static {
        setServer("http://localhost:8080/");
    }

    public static void setServer(String baseUrl) {
        BASE_URL = baseUrl;
        privacy_policy_url = baseUrl + "privacy.html";
        agreement_url = baseUrl + "agreement.html";
    }
}
