/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
