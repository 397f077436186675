/*
 * Gson maps the answer's data array to a list of Datum, one per booking, and Orders passes that
 * list straight to OrdersAdapter.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's bookings, newest first.
 */
public class OrderListApiResponse extends ApiResponse {
    /**
     * Null when the answer lacks data; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One booking. A paid-by value of 1 means that amount is collected from the receiver.
     */
    public static class Datum {
        @SerializedName("booking_key")
        private String bookingKey;
        @SerializedName("awb_number")
        private String awbNumber;
        /**
         * Kept as the service's text; nothing here parses the date or time.
         */
        @SerializedName("booking_date_time")
        private String bookingDateTime;
        @SerializedName("booking_status_name")
        private String bookingStatusName;
        /**
         * Read as text and not checked or converted here.
         */
        @SerializedName("booking_status_color")
        private String bookingStatusColor;
        @SerializedName("receiver_name")
        private String receiverName;
        @SerializedName("receiver_contact_number")
        private String receiverContactNumber;
        /**
         * Amounts arrive as strings; CommonFunctions.DeciamlDigitsAfterDotValue formats such a
         * string, e.g. "12.5" becomes "12.50" followed by the currency symbol.
         */
        @SerializedName("goods_cost")
        private String goodsCost;
        /**
         * Being an int, a missing or null key leaves 0, which differs from the value 1 that marks
         * collection from the receiver.
         */
        @SerializedName("good_cost_paid_by")
        private int goodCostPaidBy;
        @SerializedName("delivery_fee")
        private String deliveryFee;
        /**
         * Same rule as goodCostPaidBy, applied to the delivery fee.
         */
        @SerializedName("delivery_fee_paid_by")
        private int deliveryFeePaidBy;

        public String getBookingKey() {
            return bookingKey;
        }

        public String getAwbNumber() {
            return awbNumber;
        }

        public String getBookingDateTime() {
            return bookingDateTime;
        }

        public String getBookingStatusName() {
            return bookingStatusName;
        }

        public String getBookingStatusColor() {
            return bookingStatusColor;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverContactNumber() {
            return receiverContactNumber;
        }

        public String getGoodsCost() {
            return goodsCost;
        }

        public int getGoodCostPaidBy() {
            return goodCostPaidBy;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public int getDeliveryFeePaidBy() {
            return deliveryFeePaidBy;
        }
    }
}
