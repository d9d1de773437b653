/*
 * Maps an Integer by kind: it halves it for 0, returns the constant 40 for 1, and divides it by 14
 * for any other kind.
 */
package app.closures;

import onboarding.OnboardingScreensKt;
import onboarding.model.OnboardingItem;

public final class SizeMapper implements zc.l_2 {
    public final int kind;

    public SizeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                return ((int)(((Integer)value))) / 2;
            }
            case 1: {
                ((Number)value).intValue();
                OnboardingItem[] items = OnboardingScreensKt.items;
                // Kind 1 only casts the input to Number and reads OnboardingScreensKt.items; the
                // result is 40 whatever the input.
                return 40;
            }
            default: {
                // Truncating division: 100 gives 7 and 13 gives 0.
                return ((int)(((Integer)value))) / 14;
            }
        }
    }
}
