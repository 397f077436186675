/*
 * Gson maps the data object to two amount strings, one payable and one receivable; nothing here
 * parses or rounds them.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * The user's totals over their bookings, amounts as strings with two decimals.
 */
public class TransactionApiResponse extends ApiResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Either stays null when its key is missing from the answer.
         */
        @SerializedName("amount_payable")
        private String amount_payable;
        @SerializedName("amount_receivable")
        private String amount_receivable;

        public String getAmount_payable() {
            return amount_payable;
        }

        public String getAmount_receivable() {
            return amount_receivable;
        }
    }
}
