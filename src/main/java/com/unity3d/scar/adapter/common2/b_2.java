/*
 * Error subtype reporting the GMA domain; its static factory builds the AD_NOT_LOADED_ERROR case
 * for a placement, passing placement id, request id and message as arguments.
 */
package com.unity3d.scar.adapter.common2;

import ads.AdMetadata;
import app.dispatch.Helper;

public final class b_2 extends j_2 {
    public static b_2 a(AdMetadata metadata) {
        // The placement id is appended to a fixed prefix, so the message names the placement that
        // was not ready.
        String message = Helper.concat("Cannot show ad that is not loaded for placement ", metadata.placementId);
        return new b_2(c_2.AD_NOT_LOADED_ERROR, message, new Object[]{metadata.placementId, metadata.requestId, message});
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public b_2(Enum errorType, String message, Object[] errorArgs) {
        super(errorType, message, errorArgs);
    }
}
