// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The instream ad callback interface that o00 answers for.
package com.google.android.gms.internal.ads;

public interface p00 {
}
