package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to registration; data is the new user, without an access token.
 */
public class RegistrationApiResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private LoginApiResponse.Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginApiResponse.Data getData() {
        return data;
    }
}
