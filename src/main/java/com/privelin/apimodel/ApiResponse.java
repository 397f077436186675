package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every answer of the service has: status 200 for success, and the service's message.
 * Each response class adds its own data.
 */
public class ApiResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
