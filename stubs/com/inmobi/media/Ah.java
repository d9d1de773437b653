// Stand-in for com.inmobi.media.Ah, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Ah {
    Ah() {
    }

    /** A purchases-query callback of the SDK; with the SDK absent there is nothing to run. */
    public static void a(Ah owner, Function1<Object, Object> callback, BillingResult result, List<Purchase> purchases) {
    }
}
