package com.privelin.callback;

public class ApiCallback {
    private Listener listener;

    /**
     * Custom callback add listener based on data and messages.
     * Derived class get this response in callback and handle it as per necessity of
     * screens
     */
    public interface Listener {
        /**
         * The response arrives untyped; callers cast it to the model they expect, as DashBoard
         * does.
         */
        void onSuccess(Object response);
        void onFailure(String message);
    }
}
