package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to updating an address; data is the address as saved.
 */
public class UpdateAddressApiResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ListAddressApiResponse.Datum data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
