// Stand-in for com.inmobi.media.Zo, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import android.view.View;

import kotlin.Unit;

public final class Zo {
    Zo() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(View view, Yo owner) {
        return Unit.INSTANCE;
    }
}
