/*
 * Gson maps the data object to Data, which nests a Receiver for the delivery address and a list of
 * Track steps beside the booking's amounts, status and notes. Each field is filled from the JSON
 * key in its annotation, so Java names can change freely but the keys must match the service.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One booking with its receiver's address and tracking steps.
 */
public class OrderViewApiResponse extends ApiResponse {
    /**
     * Null when the answer has no data object.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A paid-by value of 1 means that amount is collected from the receiver.
     */
    public static class Data {
        @SerializedName("awb_number")
        private String awbNumber;
        @SerializedName("booking_date_time")
        private String bookingDateTime;
        @SerializedName("booking_status_name")
        private String bookingStatusName;
        @SerializedName("booking_status_color")
        private String bookingStatusColor;
        /**
         * Amounts stay strings as sent, e.g. "3.5", and are not rounded here.
         */
        @SerializedName("goods_cost")
        private String goodsCost;
        /**
         * A missing key leaves 0, not the value 1 that marks collection from the receiver.
         */
        @SerializedName("good_cost_paid_by")
        private int goodCostPaidBy;
        @SerializedName("delivery_fee")
        private String deliveryFee;
        /**
         * Read the same way as goodCostPaidBy, but for the delivery fee.
         */
        @SerializedName("delivery_fee_paid_by")
        private int deliveryFeePaidBy;
        @SerializedName("receiver_name")
        private String receiverName;
        @SerializedName("receiver_contact_number")
        private String receiverContactNumber;
        /**
         * A nested JSON object; null when absent, so its getters are only reachable after a null
         * check.
         */
        @SerializedName("receiver")
        private Receiver receiver;
        /**
         * Free text from the service; null when the key is absent.
         */
        @SerializedName("notes")
        private String notes;
        @SerializedName("package_content")
        private String packageContent;
        /**
         * Tracking steps in the array's order; null when the key is missing and empty for an empty
         * array.
         */
        @SerializedName("track")
        private List<Track> track;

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

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverContactNumber() {
            return receiverContactNumber;
        }

        public Receiver getReceiver() {
            return receiver;
        }

        public String getNotes() {
            return notes;
        }

        public String getPackageContent() {
            return packageContent;
        }

        public List<Track> getTrack() {
            return track;
        }
    }

    /**
     * The delivery address of the booking.
     */
    public static class Receiver {
        /**
         * Holds only the address parts; the receiver's name and number sit on Data instead.
         */
        @SerializedName("address_name")
        private String addressName;
        @SerializedName("flat_no")
        private String flatNo;
        @SerializedName("apartment_name")
        private String apartmentName;
        @SerializedName("landmark")
        private String landmark;
        @SerializedName("zipcode")
        private String zipcode;

        public String getAddressName() {
            return addressName;
        }

        public String getFlatNo() {
            return flatNo;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getZipcode() {
            return zipcode;
        }
    }

    /**
     * One tracking step; completed is 1 once the step has happened.
     */
    public static class Track {
        @SerializedName("status_name")
        private String statusName;
        /**
         * The service's timestamp text, not parsed here.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Being an int, a missing key reads 0, which is not the completed value 1.
         */
        @SerializedName("completed")
        private int completed;

        public String getStatusName() {
            return statusName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getCompleted() {
            return completed;
        }
    }
}
