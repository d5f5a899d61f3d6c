// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// Checks that a provided value is there.
package com.google.android.gms.internal.ads;

public final class c34 {
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot provide null");
        }
        return value;
    }
}
