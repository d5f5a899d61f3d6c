// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
// A Binder that hands each transact call to N5.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class lj extends Binder {
    protected lj(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return N5(code, data, reply, flags);
    }

    protected abstract boolean N5(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
