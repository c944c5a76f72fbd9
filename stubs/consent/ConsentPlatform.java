// Stand-in for the consent service (not served here): the update succeeds, ads may be requested and no form is required.
package consent;

import android.app.Activity;
import android.content.Context;

public final class ConsentPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentError error);
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return new ConsentInfo();
    }

    /** No form is ever required, so the listener hears at once that there was no error. */
    public static void showFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
