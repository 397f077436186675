/*
 * Gson maps the login answer's data object to Data, whose string fields hold the user's key,
 * names, contact details, profile image and access token. RegistrationApiResponse reuses the same
 * Data type.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to login; data is the user with the access token later requests carry.
 */
public class LoginApiResponse extends ApiResponse {
    /**
     * Null when the answer carries no data object.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * last_name holds the company name given at registration.
     */
    public static class Data {
        @SerializedName("user_key")
        private String user_key;
        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;
        @SerializedName("username")
        private String username;
        /**
         * The country code and the mobile number arrive as two separate strings, and this class
         * does not join them.
         */
        @SerializedName("country_code")
        private String country_code;
        @SerializedName("mobile_number")
        private String mobile_number;
        @SerializedName("email")
        private String email;
        /**
         * Whatever string the service sends; nothing here loads or checks it.
         */
        @SerializedName("profile_image")
        private String profile_image;
        /**
         * Stays null when the key is absent, as in registration answers, which share this type.
         */
        @SerializedName("access_token")
        private String access_token;

        public String getUser_key() {
            return user_key;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getUsername() {
            return username;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getEmail() {
            return email;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getAccess_token() {
            return access_token;
        }
    }
}
