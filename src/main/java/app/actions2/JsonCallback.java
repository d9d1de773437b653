/*
 * Function1 that forwards its single argument, together with the stored target, to one of two
 * static helpers chosen by kind, and returns their result.
 */
package app.actions2;

import com.inmobi.media.D2_2;
import com.inmobi.media.d6_2;
import com.inmobi.media.xi;

import org.json.JSONObject;

import zc.Function1;

public final class JsonCallback implements Function1 {
    public final int kind;
    public final D2_2 target;

    public JsonCallback(D2_2 d2, int i) {
        this.kind = i;
        this.target = d2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target is held as D2_2 but cast to d6_2 or xi according to kind; in the default
        // branch a null argument throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                return d6_2.a((d6_2) this.target, (JSONObject) obj);
            default:
                return xi.a((xi) this.target, ((Boolean) obj).booleanValue());
        }
    }
}
