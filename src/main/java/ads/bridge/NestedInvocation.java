package ads.bridge;

import java.util.ArrayList;

public final class NestedInvocation implements Closeable2 {
    public final ArrayList<Object> args;
    public final FunctionNode owner;
    public final Scope context;
    public final AdEventBridge callback;

    public NestedInvocation(ArrayList<Object> args, FunctionNode owner, Scope context, AdEventBridge callback) {
        this.args = args;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClosed() {
        args.add(0, this);
        Scope scope = context;
        Scope parent = scope.root;
        owner.invokeWith(scope, parent, callback, args);
        args.remove(0);
    }
}
