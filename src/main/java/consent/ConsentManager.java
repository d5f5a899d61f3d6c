package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.pelrolia.mathgame.MainActivity;

// Asks the consent service at start; ads are loaded only once it allows them.
public class ConsentManager {

    MainActivity activity;
    ConsentInformation consentInformation;

    public ConsentManager(MainActivity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The success and failure paths both end in onConsentGathered, so the menu item and ads
        // are settled even when the update fails; form errors are ignored.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onConsentGathered()),
                requestError -> onConsentGathered());
    }

    /**
     * Ads load only when consent allows them.
     */
    void onConsentGathered() {
        if (consentInformation.canRequestAds()) {
            activity.interstitialAds.loadAds();
        }
        // The consent item in the options menu is shown only where the privacy options are required.
        if (consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            activity.showLastMenuItem();
        }
    }

    public void showConsentForm() {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> { });
    }
}
