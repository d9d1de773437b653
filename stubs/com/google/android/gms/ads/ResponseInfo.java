// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.ResponseInfo (details of the response that served an ad).
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class ResponseInfo {
    @Nullable private final String responseId;
    @Nullable private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(@Nullable String responseId, @Nullable AdapterResponseInfo loadedAdapterResponseInfo) {
        this.responseId = responseId;
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    @Nullable
    public String getResponseId() { return responseId; }

    @Nullable
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loadedAdapterResponseInfo; }
}
