// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// A provider.
package com.google.android.gms.internal.ads;

public interface u24 {
    Object b();
}
