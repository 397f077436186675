/*
 * Stores the signed-in user's profile and app settings in two SharedPreferences files, read and
 * written through eager singletons. User and the top-level Logout work on the AppPrefs file;
 * device token, language, mode, direction, currency and development URL live in AppPrefs_SETTINGS,
 * so they survive Logout. No values are cached in fields: every getter and setter fetches the
 * preferences again through MyApplication.context, which must be set before any call. String
 * setters mostly turn null into "", and getters return a fixed default when a key is absent.
 */
package com.privelin.util.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.privelin.callback.SessionCallback;

public class SessionManager {
    /**
     * Created when the class loads; it holds no fields of its own, so every instance method acts
     * only on the preference files.
     */
    private static SessionManager ourInstance = new SessionManager();
    /**
     * The two file names split data by lifetime: Logout clears only AppPrefs, leaving
     * AppPrefs_SETTINGS untouched.
     */
    private static String AppPrefs = "PriveLin";
    private static String AppPrefs_SETTINGS = "PriveLinSettings";

    public static SessionManager getInstance() {
        return ourInstance;
    }

    /**
     * Profile fields and the access token go to AppPrefs, except the device token, which goes to
     * AppPrefs_SETTINGS.
     */
    public static class User {
        private static User ourInstance = new User();

        public static User getInstance() {
            return ourInstance;
        }

        /**
         * Writes all nine profile keys, storing "" for each null argument, then calls
         * listener.onSuccess; a null listener throws only after every value has been written.
         */
        public void setDetails(String key,
                               String firstname,
                               String lastname,
                               String username,
                               String countryCode,
                               String mobile,
                               String email,
                               String imagePath,
                               String token,
                               SessionCallback.Listener listener) {
            SharedPreferences sharedPreferences =
                    MyApplication.context
                            .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE);
            // Each key uses its own editor and apply(), which updates the in-memory preferences at
            // once and writes to disk in the background, so the listener already reads the new
            // values.
            sharedPreferences.edit().putString("UserKey", key == null ? "" : key).apply();
            sharedPreferences.edit().putString("UserFirstName", firstname == null ? "" : firstname).apply();
            sharedPreferences.edit().putString("UserLastName", lastname == null ? "" : lastname).apply();
            sharedPreferences.edit().putString("UserUsername", username == null ? "" : username).apply();
            sharedPreferences.edit().putString("UserCountryCode", countryCode == null ? "" : countryCode).apply();
            sharedPreferences.edit().putString("UserMobileNumber", mobile == null ? "" : mobile).apply();
            sharedPreferences.edit().putString("UserEmailAddress", email == null ? "" : email).apply();
            sharedPreferences.edit().putString("UserProfileImage", imagePath == null ? "" : imagePath).apply();
            sharedPreferences.edit().putString("UserAccessToken", token == null ? "" : token).apply();

            listener.onSuccess();
        }

        /**
         * Returns "" when no token was ever saved or after Logout cleared AppPrefs.
         */
        public String getAccessToken() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserAccessToken", "");
        }

        /**
         * Single-field setters overwrite one key and store "" for null, leaving the other profile
         * keys as they were.
         */
        public void setMobileNumber(String mobileNumber) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit().putString("UserMobileNumber", mobileNumber == null ? "" : mobileNumber)
                    .apply();
        }

        public void setFirstName(String firstName) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit().putString("UserFirstName", firstName == null ? "" : firstName)
                    .apply();
        }

        public void setLastName(String lastName) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit().putString("UserLastName", lastName == null ? "" : lastName)
                    .apply();
        }


        public void setEmailAddress(String emailAddress) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit().putString("UserEmailAddress", emailAddress == null ? "" : emailAddress)
                    .apply();
        }

        public String setKey() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserKey", "");
        }

        public String getKey() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserKey", "");
        }

        public String getFirstName() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserFirstName", "");
        }

        public String getLastName() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserLastName", "");
        }

        public String getUsername() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserUsername", "");
        }

        public String getCountryCode() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserCountryCode", "");
        }

        public String getMobile() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserMobileNumber", "");
        }

        public String getEmail() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserEmailAddress", "");
        }

        public void setProfileImage(String userImage) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit().putString("UserProfileImage", userImage == null ? "" : userImage)
                    .apply();
        }

        public String getProfileImage() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getString("UserProfileImage", "");
        }

        /**
         * Kept in AppPrefs_SETTINGS, so the token remains after Logout, whereas profile keys are
         * cleared.
         */
        public void setDeviceToken(String deviceToken) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putString("DeviceToken", deviceToken == null ? "" : deviceToken)
                    .apply();
        }

        public String getDeviceToken() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .getString("DeviceToken", "");
        }

        /**
         * A null count is stored as 0, and the getter below also returns 0 when nothing was saved.
         */
        public void setNotificationCount(Integer notificationCount) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .edit()
                    .putInt("NotificationCount", notificationCount != null ? notificationCount : 0)
                    .apply();
        }

        public Integer getNotificaitonCount() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                    .getInt("NotificationCount", 0);
        }
    }

    /**
     * Clears every key in AppPrefs, covering profile, access token and notification count;
     * settings and device token stay.
     */
    public void Logout() {
        SharedPreferences.Editor editorSharedPreferences =
                MyApplication.context
                        .getSharedPreferences(AppPrefs, Context.MODE_PRIVATE)
                        .edit();
        editorSharedPreferences.clear();
        // commit() writes synchronously and returns only after the clear is persisted, unlike the
        // apply() calls elsewhere.
        editorSharedPreferences.commit();
    }

    /**
     * Reads the same key as AppProperties.getLanguageCode but falls back to "" instead of "en"
     * when no language was saved.
     */
    public String getLanguageCode() {
        return MyApplication.context
                .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                .getString("LanguageCode", "");
    }

    public static class AppProperties {
        private static AppProperties ourInstance = new AppProperties();

        public static AppProperties getInstance() {
            return ourInstance;
        }

        /**
         * Saves the enum's int code, for example 3 for Prod; a null mode throws on getValue before
         * anything is written.
         */
        public void setAppMode(ConstantsInternal.AppMode appMode) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putInt("AppMode", appMode.getValue())
                    .apply();
        }

        /**
         * With nothing saved this returns Staging, code 2; a stored int outside 1 to 3 decodes to
         * null.
         */
        public ConstantsInternal.AppMode getAppMode() {

            return ConstantsInternal.AppMode.fromInteger(
                    MyApplication.context
                            .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                            .getInt("AppMode",
                                    ConstantsInternal.AppMode.Staging.getValue())
            );
        }

        /**
         * Unlike the other setters, null is passed straight to putString, which removes the key,
         * so the getter then returns its built-in default.
         */
        public void setDevelopmentURL(String developmentURL) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putString("DevelopmentURL", developmentURL)
                    .apply();
        }

        public String getDevelopmentURL() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .getString("DevelopmentURL", "http://192.168.1.6:56/");
        }

        public void setLanguageCode(String languageCode) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putString("LanguageCode", languageCode == null ? "" : languageCode)
                    .apply();
        }

        /**
         * Falls back to "en" when no language has been saved.
         */
        public String getLanguageCode() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .getString("LanguageCode", "en");
        }

        /**
         * Stores 0 for LTR or 1 for RTL; a null direction throws before writing.
         */
        public void setAppDirection(ConstantsInternal.AppDirection appDirection) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putInt("AppDirection", appDirection.getValue())
                    .apply();
        }

        /**
         * Defaults to LTR when unset; a stored value other than 0 or 1 decodes to null.
         */
        public ConstantsInternal.AppDirection getAppDirection() {

            return ConstantsInternal.AppDirection.fromInteger(
                    MyApplication.context
                            .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                            .getInt("AppDirection",
                                    ConstantsInternal.AppDirection.LTR.getValue())
            );
        }

        public void setCurrencySymbol(String currencySymbol) {
            MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .edit()
                    .putString("CurrencySymbol", currencySymbol == null ? "" : currencySymbol)
                    .apply();
        }

        /**
         * Without a saved symbol this returns CurrencyCodeArabic from ConstantsInternal, so
         * changing that constant changes the default here.
         */
        public String getCurrencySymbol() {
            return MyApplication.context
                    .getSharedPreferences(AppPrefs_SETTINGS, Context.MODE_PRIVATE)
                    .getString("CurrencySymbol", ConstantsInternal.CurrencyCodeArabic);
        }
    }


}
