package com.privelin.util.common;

/**
 * Compares dotted version names part by part as numbers, so "1.10" comes after "1.9".
 * A missing part counts as 0.
 */
public class VersionComparator {

    public static int compareVersionNames(String oldVersionName, String newVersionName) {
        String[] oldParts = oldVersionName.split("\\.");
        String[] newParts = newVersionName.split("\\.");
        int length = Math.max(oldParts.length, newParts.length);
        for (int i = 0; i < length; i++) {
            int oldPart = i < oldParts.length ? Integer.parseInt(oldParts[i]) : 0;
            int newPart = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
            if (oldPart != newPart) {
                return Integer.compare(oldPart, newPart);
            }
        }
        return 0;
    }
}
