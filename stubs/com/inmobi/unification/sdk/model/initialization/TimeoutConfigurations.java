// Stand-in for com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations, an internal of the InMobi SDK (not served); only the member the app's merged lambdas call.
package com.inmobi.unification.sdk.model.initialization;

import kotlin.Unit;

public final class TimeoutConfigurations {
    TimeoutConfigurations() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(org.json.JSONObject input) {
        return Unit.INSTANCE;
    }
}
