package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the service currently expects.
 */
public class AppVersionApi {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("app_version")
        private String app_version;

        public String getAppVersion() {
            return app_version;
        }
    }
}
