/*
 * Builds a g91 from the ad service that adProvider supplies and the static executor vf0.a, which
 * is passed to c34.b first.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements u24 {
    private final h34 adProvider;
    private final h34 executorProvider;

    public ll1(h34 adProvider, h34 executorProvider) {
        this.adProvider = adProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object b() {
        zl1 adService = (zl1) this.adProvider.b();
        fc3 executor = vf0.a;
        c34.b(executor);
        return new g91(adService, executor);
    }
}
