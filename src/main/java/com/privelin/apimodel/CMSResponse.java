/*
 * Gson maps data to one Page per language under the keys en and ar, each holding its HTML content
 * as a single string.
 */
package com.privelin.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * A content page (about us, privacy policy, terms) in English and Arabic, as HTML.
 */
public class CMSResponse extends ApiResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("en")
        private Page en;
        @SerializedName("ar")
        private Page ar;

        /**
         * Null when the answer has no en object, so calling getContent on the result would throw.
         */
        public Page getEn() {
            return en;
        }

        public Page getAr() {
            return ar;
        }
    }

    public static class Page {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
