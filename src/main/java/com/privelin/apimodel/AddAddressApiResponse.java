package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding an address; data is the saved address.
 */
public class AddAddressApiResponse {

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
