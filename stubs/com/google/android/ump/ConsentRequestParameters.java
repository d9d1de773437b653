// Stand-in for Google UMP SDK 3.x com.google.android.ump.ConsentRequestParameters: holds the optional debug settings.
package com.google.android.ump;

import androidx.annotation.Nullable;

/**
 * The debug settings are kept but never read here, unlike the real SDK, which uses them in the
 * consent request.
 */
public final class ConsentRequestParameters {
    @Nullable private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(@Nullable ConsentDebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    public static final class Builder {
        @Nullable private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(@Nullable ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings);
        }
    }
}
