package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to deleting an address; data is the removed address.
 */
public class DeleteAddressApiResponse {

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
