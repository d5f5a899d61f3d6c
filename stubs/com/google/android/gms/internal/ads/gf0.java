// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class gf0 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
