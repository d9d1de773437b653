// Stand-in for com.inmobi.media.Y5_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import org.json.JSONObject;
import kotlin.Unit;

public final class Y5_2 {
    Y5_2() {
    }
    /** A callback body of the SDK taking a JSON payload; with the SDK absent nothing reads it. */
    public static Object a(Y5_2 owner, JSONObject payload) {
        return Unit.INSTANCE;
    }
}
