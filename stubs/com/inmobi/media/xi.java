// Stand-in for com.inmobi.media.xi, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Unit;

public final class xi extends FrameLayout {
    xi(Context context) {
        super(context);
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object c(xi owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(xi owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static void a(xi owner) {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object m(String value) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(Fi value) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(org.json.JSONObject value) {
        return Unit.INSTANCE;
    }
}
