// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// Parcel helper: a received parcel must be read to its end.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class mj {
    public static void c(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
