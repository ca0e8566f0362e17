/*
 * Creates a native ad for the BG_Native_KEY placement and loads it. Only when onAdLoaded fires
 * does it replace the container's contents with a TextView showing the ad headline. That view is
 * registered so taps on it count as ad interactions. On an error, or before loading finishes, the
 * container keeps whatever it showed; the other callbacks do nothing.
 */
package com.telnonex.camera.Utils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Loads a Facebook native ad and shows it in the container once it has loaded.
 */
public class LNativeAdsOptimization {

    public static void NativeBannerAdd(final Context context, final FrameLayout container) {
        final NativeAd nativeAd = new NativeAd(context, CommonUtilities.BG_Native_KEY);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                TextView headline = new TextView(context);
                headline.setText(nativeAd.getAdHeadline());
                // Clearing first means repeated loads into the same container replace the headline
                // rather than stacking copies.
                container.removeAllViews();
                container.addView(headline);
                nativeAd.registerViewForInteraction(headline);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
