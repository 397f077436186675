/*
 * Gson fills this from the service's JSON: status and message come from ApiResponse, and data
 * holds one version string.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the service currently expects.
 */
public class AppVersionApi extends ApiResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("app_version")
        private String app_version;

        /**
         * Null when the key is missing from the answer.
         */
        public String getAppVersion() {
            return app_version;
        }
    }
}
