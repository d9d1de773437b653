// Stand-in for Google Mobile Ads SDK (play-services-ads 23.x) com.google.android.gms.ads.AdError; no served version has this API.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;
    @Nullable private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, @Nullable AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    @Nullable
    public AdError getCause() { return cause; }

    @Override
    public String toString() {
        // The SDK renders this as JSON text that includes the cause; this stub prints a flat line
        // and leaves the cause out.
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
