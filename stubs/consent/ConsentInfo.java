// Stand-in for the consent service (not served here): the update succeeds, ads may be requested and no form is required.
package consent;

import android.app.Activity;

public class ConsentInfo {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentParams params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }
}
