/*
 * Gson maps the answer's data array to a list of Datum, one per saved address, and fills each
 * field from the JSON key named in its annotation.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved addresses.
 */
public class ListAddressApiResponse extends ApiResponse {
    /**
     * Null when the answer has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One saved address. Serializable because it travels in Bundles; latitude and longitude are
     * the strings the app sent.
     */
    public static class Datum implements Serializable {
        /**
         * Renaming a Java field here changes nothing on the wire, but changing an annotation's key
         * stops Gson filling that field, which then stays null.
         */
        @SerializedName("user_address_key")
        private String user_address_key;
        /**
         * Kept as text, so a caller needing a number parses it, e.g. "31.95" through
         * Double.parseDouble gives 31.95.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("full_address")
        private String full_address;
        @SerializedName("flat_no")
        private String flat_no;
        @SerializedName("apartment_name")
        private String apartment_name;
        @SerializedName("landmark")
        private String landmark;
        @SerializedName("zipcode")
        private String zipcode;
        @SerializedName("contact_person")
        private String contact_person;
        /**
         * Text rather than a number, so leading zeros and a plus sign survive as sent.
         */
        @SerializedName("contact_mobile_number")
        private String contact_mobile_number;
        @SerializedName("address_name")
        private String address_name;

        public String getUser_address_key() {
            return user_address_key;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getFlat_no() {
            return flat_no;
        }

        public String getApartment_name() {
            return apartment_name;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getContact_person() {
            return contact_person;
        }

        public String getContact_mobile_number() {
            return contact_mobile_number;
        }

        public String getAddress_name() {
            return address_name;
        }
    }
}
