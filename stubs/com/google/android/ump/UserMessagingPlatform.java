// Stand-in for Google's User Messaging Platform (the consent service): it answers on the
// activity's decor view that ads may be requested and privacy options are required; forms close at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /**
     * Shows no form, unlike UMP.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.getWindow().getDecorView().post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.getWindow().getDecorView().post(() -> listener.onConsentFormDismissed(null));
    }
}
