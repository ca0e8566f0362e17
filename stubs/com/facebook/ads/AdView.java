/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** An empty container: the banner never loads, so it measures to nothing. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
