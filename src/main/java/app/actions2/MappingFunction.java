/*
 * Kotlin one-argument function that maps its argument through a static helper chosen by the
 * selector. Selector 0 pairs the target with a native ad argument in Uc_2.f. Any other value pairs
 * an e2_2 target with an i6_2 argument in e2_2.a.
 */
package app.actions2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;
import com.inmobi.media.i6_2;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public MappingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (kind) {
            case 0:
                result = Uc_2.f((Uc_2) this.target, (InMobiNative) obj);
                break;
            default:
                result = com.inmobi.media.e2_2.a((com.inmobi.media.e2_2) this.target, (i6_2) obj);
        }
        return result;
    }
}
