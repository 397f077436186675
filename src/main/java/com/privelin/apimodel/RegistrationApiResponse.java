package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to registration; data is the new user, without an access token.
 */
public class RegistrationApiResponse extends ApiResponse {
    @SerializedName("data")
    private LoginApiResponse.Data data;

    public LoginApiResponse.Data getData() {
        return data;
    }
}
