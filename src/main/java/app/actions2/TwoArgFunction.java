/*
 * Stateless two-argument function that casts its arguments to a String and a Map and returns xi.a
 * of them.
 */
package app.actions2;

import com.inmobi.media.xi;

import functions.TwoArgAction;

import java.util.Map;

public final class TwoArgFunction implements TwoArgAction {
    @Override
    public final Object invoke(Object p0, Object p1) {
        String source = (String) p0;
        Map headers = (Map) p1;
        return xi.a(source, headers);
    }
}
