// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The SDK's executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface fc3 extends Executor {
}
