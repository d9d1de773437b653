// Stand-in for Google UMP SDK 3.x com.google.android.ump.UserMessagingPlatform: consent is reported as not required, no form is ever loaded or shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UserMessagingPlatform() {
    }

    /** The consent state of the app; with no consent service here it never needs a form. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new NotRequiredConsentInformation();
    }

    /** No form is required, so the listener is told, on the main thread, that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class NotRequiredConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(
                Activity activity,
                ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            // The update "succeeds" with status NOT_REQUIRED; the failure listener is never called.
            MAIN.post(onSuccess::onConsentInfoUpdateSuccess);
        }
    }
}
