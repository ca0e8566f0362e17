/*
 * Stand-in for the Facebook SDK (not rebuilt here): only the members this app calls. It serves
 * no ad; see README.md, "Stand-ins".
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
