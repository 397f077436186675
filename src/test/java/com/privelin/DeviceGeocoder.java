package com.privelin;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for the address tests. Robolectric's own ShadowGeocoder
 * keeps the places a test sets per Geocoder (the app makes its own) and leaves the synchronous
 * getFromLocationName(String, int) to the location service, which times out after 15 s with an
 * IOException. This one answers both lookups the app makes from the places the test sets.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    static List<Address> places = new ArrayList<>();
    /** Whether the last lookup by name ran on the main thread, where it would freeze the screen. */
    static boolean lookedUpOnMainThread;

    static Address place(String name, String subLocality, double latitude, double longitude) {
        Address place = new Address(Locale.ENGLISH);
        place.setFeatureName(name);
        place.setThoroughfare(name);
        place.setSubLocality(subLocality);
        place.setAddressLine(0, name + ", " + subLocality + ", Amman, Jordan");
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        return place;
    }

    /** The places at exactly these coordinates. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (place.getLatitude() == latitude && place.getLongitude() == longitude && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }

    /** The places whose name the query starts with ("Rainbow Street, Jabal Amman, ..."). */
    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        lookedUpOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (locationName.startsWith(place.getFeatureName()) && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }
}
