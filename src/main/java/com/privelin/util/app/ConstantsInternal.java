/*
 * Groups app-wide constants: small enums that pair each named value with a display string and an
 * int code, plus public static fields shared across the process. Each enum's fromInteger maps a
 * code back to its constant and returns null for any code it does not list, so a stored or
 * received int can be turned back into a value. SessionManager persists AppMode and AppDirection
 * by their int codes and decodes them with fromInteger, so those codes must stay stable once
 * saved.
 */
package com.privelin.util.app;

import com.privelin.apimodel.ListAddressApiResponse;

public class ConstantsInternal {

    /**
     * The int codes 1 to 3 are what SessionManager.AppProperties writes to preferences, so
     * renumbering a constant changes how a previously saved mode decodes.
     */
    public enum AppMode {
        Dev("Dev", 1),
        Staging("Staging", 2),
        Prod("Prod", 3);

        private String stringValue;
        private int intValue;

        private AppMode(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        /**
         * Only 1, 2 and 3 map to a constant; any other code, such as 0 or 4, falls out of the
         * switch and returns null, which callers must handle.
         */
        public static AppMode fromInteger(int value) {
            switch (value) {
                case 1:
                    return AppMode.Dev;
                case 2:
                    return AppMode.Staging;
                case 3:
                    return AppMode.Prod;
            }
            return null;
        }

        public int getValue() {
            return intValue;
        }

        /**
         * Returns stringValue rather than the default enum name; the two agree only because each
         * constructor string matches its constant name.
         */
        public String toString() {
            return stringValue;
        }
    }

    /**
     * Codes start at 0 here, unlike AppMode; SessionManager falls back to LTR's 0 when no
     * direction has been saved.
     */
    public enum AppDirection {
        LTR("LTR", 0),
        RTL("RTL", 1);

        private String stringValue;
        private int intValue;

        private AppDirection(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        /**
         * Any value other than 0 or 1, for example 2, yields null.
         */
        public static AppDirection fromInteger(int value) {
            switch (value) {
                case 0:
                    return AppDirection.LTR;
                case 1:
                    return AppDirection.RTL;
            }
            return null;
        }

        public int getValue() {
            return intValue;
        }

        public String toString() {
            return stringValue;
        }
    }

    /**
     * Codes run 1 to 3; fromInteger returns null for anything else, including 0.
     */
    public enum CMS {
        AboutUs("AboutUs", 1),
        PrivacyPolicy("PrivacyPolicy", 2),
        TermsCondition("TermsCondition", 3);

        private String stringValue;
        private int intValue;

        private CMS(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        public static CMS fromInteger(int value) {
            switch (value) {
                case 1:
                    return CMS.AboutUs;
                case 2:
                    return CMS.PrivacyPolicy;
                case 3:
                    return CMS.TermsCondition;
            }
            return null;
        }

        public int getValue() {
            return intValue;
        }

        public String toString() {
            return stringValue;
        }
    }

    /**
     * These fields are public and not final, so any assignment anywhere is seen by every later
     * reader in the process, and they return to these initial values when the process restarts.
     */
    public static Boolean isCartDBInLocal = true;
    public static Integer DeciamlDigitsBeforeDot = 10;
    /**
     * Digit limits for amounts; CurrencyZero "0.00" has 2 digits after the dot, matching
     * DeciamlDigitsAfterDot.
     */
    public static Integer DeciamlDigitsAfterDot = 2;
    public static String CurrencyZero = "0.00";
    public static String Color_Code_Red = "#C60000";

    public static String Color_Code_Green = "#27A023";

    public static String CountryCode = "+962";
    /**
     * CurrencyCodeArabic is also the fallback that SessionManager.AppProperties.getCurrencySymbol
     * returns when no symbol has been saved.
     */
    public static String CurrencyCodeEnglish = "JD";
    public static String CurrencyCodeArabic = "JD";
    public static String CurrencyCodePayment = "JD";
    public static String DeviceTypeId = "1";
    public static String Registrationtype = "1";

    /**
     * None has code 0, so fromInteger(0) returns None here, while codes above 2 return null.
     */
    public enum MapFrom {
        None("None", 0),
        Suggestion("Suggestion", 1),
        EditAddress("EditAddress", 2);

        private String stringValue;
        private int intValue;

        private MapFrom(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        public static MapFrom fromInteger(int value) {
            switch (value) {
                case 0:
                    return MapFrom.None;
                case 1:
                    return MapFrom.Suggestion;
                case 2:
                    return MapFrom.EditAddress;
            }
            return null;
        }

        public int getValue() {
            return intValue;
        }

        public String toString() {
            return stringValue;
        }
    }

    /**
     * There is no code 0, so fromInteger(0) returns null, unlike MapFrom where 0 maps to None.
     */
    public enum Address {
        Choose("Choose", 1),
        AddressBook("AddressBook", 2);

        private String stringValue;
        private int intValue;

        private Address(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        public static Address fromInteger(int value) {
            switch (value) {
                case 1:
                    return Address.Choose;
                case 2:
                    return Address.AddressBook;
            }
            return null;
        }

        public int getValue() {
            return intValue;
        }

        public String toString() {
            return stringValue;
        }
    }

    public static String page = "";
    public static String MapKey = "YOUR_MAPS_API_KEY";

    /**
     * Which slot the address list fills: 1 the pickup, 2 the delivery address, 0 none.
     */
    public static int mAddressTochoose = 0;
    /**
     * Both start null and hold whatever address entry was last assigned, so readers must check for
     * null before one has been picked.
     */
    public static ListAddressApiResponse.Datum FromLocation = null;
    public static ListAddressApiResponse.Datum ToLocation = null;


}
