// Stand-in for com.inmobi.media.em, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class em {
    em() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object h(org.xmlpull.v1.XmlPullParser parser, em owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object d(org.xmlpull.v1.XmlPullParser parser, em owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object f(org.xmlpull.v1.XmlPullParser parser, em owner) {
        return Unit.INSTANCE;
    }

    /** Another lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(org.xmlpull.v1.XmlPullParser parser, em owner, kotlin.jvm.internal.Ref.BooleanRef flag) {
        return Unit.INSTANCE;
    }

    /** A third lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(org.xmlpull.v1.XmlPullParser parser, em owner, java.util.ArrayList list) {
        return Unit.INSTANCE;
    }
}
