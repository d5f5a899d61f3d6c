// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    /**
     * Loads nothing, unlike the SDK.
     */
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
