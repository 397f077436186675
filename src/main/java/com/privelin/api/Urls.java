/*
 * Holds the base addresses, the API version prefix and the relative endpoint paths for the request
 * methods. A full request path is the base plus VERSION plus one endpoint. The three base URL
 * fields currently hold the same value, so choosing one of them does not change the host.
 */
package com.privelin.api;

public class Urls {

    public static String BASE_URL_STAGING = "https://app.courier-service.example/";
    public static String BASE_URL_DEV = "https://app.courier-service.example/";
    public static String BASE_URL_PROD = "https://app.courier-service.example/";
    public static String VERSION = "api/v2/";

    /**
     * The endpoint paths are package-private and final, so only code in this package can refer to
     * them. The base URL fields are public and writable.
     */
    static final String Login = "user/login";
    static final String Registration="user/register";
    static final String ListAddress = "user-address";
    static final String AddAddress = "user-address";
    /**
     * The {address_key} segment is a placeholder filled in for each request. DeleteAddress and
     * UpdateAddress share this exact path string.
     */
    static final String DeleteAddress = "user-address/{address_key}";
    static final String UpdateAddress = "user-address/{address_key}";
    static final String CMS_AboutUs = "configuration/about-us";
    static final String CMS_Privacy = "configuration/privacy-and-policy";
    static final String CMS_Terms = "configuration/terms-and-condition";
    static final String AppVersion = "booking/app-version";
    static final String OrderList = "booking/booking-list";
    static final String BookOrder = "booking/book-order";
    static final String OrderView = "booking/{order_key}";
    static final String Transaction = "user/transaction";

}
