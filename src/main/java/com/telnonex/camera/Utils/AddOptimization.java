/*
 * Shows one full-screen interstitial ad at a time, asking Facebook Audience Network first and
 * falling back to AdMob when the Facebook request fails. All state is static: the context stored
 * by the constructor, one ad object per network and AddLoadedFlag, so the constructor must run
 * before loadADAudiounce. Calls to loadADAudiounce alternate: one starts a Facebook load and the
 * next shows whichever ad has loaded. Closing an ad from either network starts a new Facebook load
 * and leaves the flag set, so the next call tries to show the new ad.
 */
package com.telnonex.camera.Utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddOptimization {
    /**
     * Replaced by every constructor call, so both loaders build their ads with the most recently
     * passed context.
     */
    static Context mContext;
    private static com.facebook.ads.InterstitialAd interstitialAd;
    private static InterstitialAd interstitial;
    /**
     * True means a load has been started and the next loadADAudiounce call should try to show an
     * ad. False means the next call starts a new load.
     */
    private static boolean AddLoadedFlag = false;
    public AddOptimization(Context context) {
        mContext = context;
    }


    // The first call starts loading; a later call shows whichever interstitial is ready.
    public static void loadADAudiounce() {
        // If the Facebook ad is not ready and no AdMob ad was ever created, the check on
        // interstitial throws and the outer catch swallows it. If neither ad is ready, nothing is
        // shown and the flag stays true, so a later call checks again.
        if (AddLoadedFlag) {
            try {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AddLoadedFlag = false;
                } else if (interstitial.isLoaded()) {
                    try {
                        interstitial.show();
                        AddLoadedFlag = false;
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {
            }
        } else {
            AddLoadedFlag = true;
            loadInterstitialAd();
        }
    }

    /**
     * Each call builds a new Facebook ad object and replaces the previous one, so only the latest
     * request can be shown.
     */
    private static void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Setting the flag before reloading makes the next loadADAudiounce call show the
                // new ad instead of starting another load.
                AddLoadedFlag = true;
                loadInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB","Add Error");
                // A Facebook failure is the only path that creates an AdMob ad.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB","Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        interstitialAd.loadAd();
    }

    private static void displayAdMobInAd() {


        try {
            interstitial = new InterstitialAd(mContext);
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is tagged with the test device ID from CommonUtilities.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();

        try {
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing an AdMob ad returns to Facebook first, the same as a Facebook
                    // dismissal does.
                    AddLoadedFlag = true;
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Clearing the flag makes the next loadADAudiounce call start a fresh Facebook
                    // load.
                    AddLoadedFlag = false;
                    Log.e("AM","Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM","Add Loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }


    }
}
