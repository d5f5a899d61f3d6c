// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    /**
     * Always fails at once, unlike the SDK's real load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void show(Activity activity);

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }
}
