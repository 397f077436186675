package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to booking a delivery; data is the new booking.
 */
public class BookOrderApiResponse extends ApiResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable because it travels to BookingConfirmation in a Bundle.
     */
    public static class Data implements Serializable {
        @SerializedName("awb_number")
        private String awb_number;

        public String getAwb_number() {
            return awb_number;
        }
    }
}
