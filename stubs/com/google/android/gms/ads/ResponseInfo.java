// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
package com.google.android.gms.ads;

public final class ResponseInfo {
    public static ResponseInfo e(m1.j2_2 info) {
        return info == null ? null : new ResponseInfo();
    }
}
