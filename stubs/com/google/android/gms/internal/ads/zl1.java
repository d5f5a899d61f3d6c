// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// An ad service that g91 is built on.
package com.google.android.gms.internal.ads;

public class zl1 {
}
