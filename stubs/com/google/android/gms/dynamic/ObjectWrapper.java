// Stand-in for the Google Mobile Ads SDK (no ad server here: loads report no fill, the banner is empty).
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    /**
     * Ignores the object.
     */
    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper();
    }
}
