// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// What ll1 provides: an ad service with its executor; nothing here uses them.
package com.google.android.gms.internal.ads;

public final class g91 {
    public g91(zl1 service, fc3 executor) {
    }
}
