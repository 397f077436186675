/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), whose Firebase dependencies
 * can't be had here. There is no push service, so there are no ids: idsAvailable never calls
 * its handler back.
 */
package com.onesignal;

public class OneSignal {

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
    }
}
