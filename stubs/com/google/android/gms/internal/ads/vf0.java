// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// The SDK's background executor, on Android's thread pool.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

public final class vf0 {
    public static final fc3 a = AsyncTask.THREAD_POOL_EXECUTOR::execute;
}
