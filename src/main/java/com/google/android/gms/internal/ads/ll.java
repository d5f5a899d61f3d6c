/*
 * Adapts the public InterstitialAd API to a remote pl object. Each call is forwarded across the
 * binder, and a RemoteException is logged rather than thrown to the caller.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ll extends InterstitialAd {
    /**
     * One callback instance is created per ad and passed to every show call.
     */
    private final ml callback = new ml();
    private final pl remote;
    private final String adUnitId;

    public ll(pl remote, String adUnitId) {
        this.remote = remote;
        this.adUnitId = adUnitId;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        m1.j2_2 info = null;
        try {
            info = remote.e();
        } catch (RemoteException e) {
            gf0.i("#007 Could not call remote method.", e);
        }
        // If the remote call failed, info is still null and ResponseInfo.e receives null.
        return ResponseInfo.e(info);
    }

    @Override
    public final void show(Activity activity) {
        try {
            remote.e4(ObjectWrapper.wrap(activity), callback);
        } catch (RemoteException e) {
            gf0.i("#007 Could not call remote method.", e);
        }
    }
}
