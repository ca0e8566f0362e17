/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
