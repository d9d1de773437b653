package app.closures;

/**
 * Runs the delegate and returns the unit value; every kind behaves the same.
 */
public final class DelegatingAction implements zc.a_2 {
    public final int kind;
    public final zc.a_2 delegate;

    public DelegatingAction(zc.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.delegate.invoke();
                return mc.t_2.a;
            }
            case 1: {
                this.delegate.invoke();
                return mc.t_2.a;
            }
            default: {
                this.delegate.invoke();
                return mc.t_2.a;
            }
        }
    }
}
