/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Keeps its listener; a load never succeeds, so it has no headline to show. */
public class NativeAd implements Ad {
    NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public String getAdHeadline() {
        return null;
    }

    public void registerViewForInteraction(View view) {
    }
}
