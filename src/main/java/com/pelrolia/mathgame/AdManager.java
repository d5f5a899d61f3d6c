/*
 * Loads a banner into the activity's R.id.r container and a single interstitial, allowing an
 * interstitial request at most once per five minutes. The load callback stores the ad in
 * interstitialAd, and showInterstitial displays it. The full-screen callbacks null the field once
 * the ad shows, fails to show or is dismissed, so a later loadInterstitial call can request a
 * fresh one.
 */
package com.pelrolia.mathgame;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Counts every loadInterstitial call, including ones skipped by the null or time check;
     * showInterstitial only needs it above zero.
     */
    int requestCount = 0;
    boolean adLoading = false;
    /**
     * Epoch milliseconds of the last accepted request; the initial zero lets the first check pass.
     */
    long lastRequestTime = 0;

    AdView bannerView;
    InterstitialAd interstitialAd;

    MainActivity activity;

    /**
     * The content view must already be set, since R.id.bottom is looked up immediately when
     * hide_bottom_bar is true.
     */
    public AdManager(MainActivity act,boolean hide_bottom_bar) {
        this.activity = act;

        if(hide_bottom_bar) {
            activity.findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Any exception, such as a missing container making addView fail, is swallowed and the app
     * runs without a banner.
     */
    private void loadBanner() {
        try {
            bannerView = new AdView(activity);
            bannerView.setAdUnitId(bannerAdUnitId);
            bannerView.setAdSize(AdSize.BANNER);
            RelativeLayout adContainer = activity.findViewById(R.id.r);
            adContainer.addView(bannerView);
            bannerView.loadAd(buildAdRequest());
        } catch (Exception e) {
            // Banner loading failed - continue without banner
        }
    }

    public void loadAds() {
        loadBanner();
        loadInterstitial();
    }

    public void loadInterstitial() {
        requestCount++;
        try {
            // canRequestAd runs second, so the five-minute window is only consumed when no ad is
            // held.
            if (interstitialAd == null && canRequestAd()) {
                InterstitialAd.load(activity, interstitialAdUnitId,
                        buildAdRequest(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAd = null;
                                adLoading = false;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        interstitialAd = null;
                                        adLoading = false;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        interstitialAd = null;
                                        adLoading = false;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field as soon as the ad appears keeps
                                        // showInterstitial from reusing it.
                                        interstitialAd = null;
                                        adLoading = true;
                                    }
                                });
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean showInterstitial() {
        boolean adShown = false;

        // Returns false without showing when nothing is loaded; MainActivity uses the result to
        // decide whether to delay the game.
        if (interstitialAd != null && requestCount > 0) {
            interstitialAd.show(activity);
            adShown = true;
        }

        return adShown;
    }

    /**
     * A true result also records the current time. Example: a call at t sets lastRequestTime to t,
     * a call at t+299000 returns false and leaves it at t, and one at t+300001 passes.
     */
    public boolean canRequestAd() {
        boolean result = false;
        long currentTime = System.currentTimeMillis();

        // Seit die letzte Anfrage mehr als 5 Minuten her ist
        if (currentTime - lastRequestTime > 300000) {
            lastRequestTime = currentTime;
            result = true;
        }

        return result;
    }
}
