/*
 * Maps one argument by variant. Variant 0 ignores the value of its Integer input and returns 40,
 * while any other variant casts the input to Fi and returns whatever xi.b gives for it.
 */
package onboarding;

import com.inmobi.media.Fi;
import com.inmobi.media.xi;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1<Object, Object> {
    public final int variant;

    public ValueMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Integer) obj).intValue();
                return 40;
            default:
                Fi it = (Fi) obj;
                return xi.b(it);
        }
    }
}
