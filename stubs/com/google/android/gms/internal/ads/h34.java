// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// A provider handed to ll1.
package com.google.android.gms.internal.ads;

public interface h34 extends u24 {
}
