package com.privelin.callback;

public class SessionCallback {
    private Listener listener;

    /**
     * Custom callback add listener based on session status.
     * Derived class get this response in callback and handle it as per necessity of
     * screens
     */
    public interface Listener {
        /**
         * Unlike ApiCallback, neither outcome carries a payload; only success or failure is
         * reported.
         */
        void onSuccess();
        void onFailure();
    }
}
