// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The full-screen content callback that ll hands to its remote.
package com.google.android.gms.internal.ads;

public final class ml {
}
