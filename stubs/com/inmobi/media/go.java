// Stand-in for com.inmobi.media.go, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import android.view.View;

import kotlin.Unit;

public final class go {
    go() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(View view, Fi value) {
        return Unit.INSTANCE;
    }
}
