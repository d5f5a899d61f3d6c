/*
 * Binder stub for the instream ad callback interface. It accepts transaction codes 1 and 2 and
 * writes an empty success reply for them, while any other code returns false.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class o00 extends lj implements p00 {
    public o00() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    protected final boolean N5(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            data.readInt();
            mj.c(data);
        }
        reply.writeNoException();
        return true;
    }
}
