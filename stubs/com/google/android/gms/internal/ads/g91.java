// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// What ll1 provides: an ad service with its executor.
package com.google.android.gms.internal.ads;

public final class g91 {
    private final zl1 service;
    private final fc3 executor;

    public g91(zl1 service, fc3 executor) {
        this.service = service;
        this.executor = executor;
    }
}
