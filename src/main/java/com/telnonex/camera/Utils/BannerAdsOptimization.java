package com.telnonex.camera.Utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner into a screen's banner container and loads it.
 */
public class BannerAdsOptimization {

    public static void BannerAdd(Context context, RelativeLayout container) {
        AdView adView = new AdView(context, CommonUtilities.BG_Banner_KEY, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }
}
