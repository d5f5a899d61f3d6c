// Stand-in for Google's User Messaging Platform (the consent service): it answers on the
// activity's decor view that ads may be requested and privacy options are required; forms close at once.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
