// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The remote interstitial ad that ll shows.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface pl {
    m1.j2_2 e() throws RemoteException;

    void e4(ObjectWrapper activity, ml callback) throws RemoteException;
}
