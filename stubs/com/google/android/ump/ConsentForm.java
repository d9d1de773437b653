// Stand-in for Google UMP SDK 3.x com.google.android.ump.ConsentForm: only its dismissed listener.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
