/*
 * Creates one shared TextHelpers and one j_2 when the class is first loaded.
 */
package app.utils;

import Hc.j_2;

public final class Singletons {
    public static final TextHelpers utils;
    public static final j_2 helper;

    static {
        utils = new TextHelpers();
        helper = new j_2();
    }
}
