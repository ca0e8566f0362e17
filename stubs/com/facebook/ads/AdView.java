/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty view: the banner never loads, so nothing is shown. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
