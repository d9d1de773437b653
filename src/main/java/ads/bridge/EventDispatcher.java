package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher implements ViewAttachListener3 {
    public final FunctionNode function;
    public final Scope scope;
    public final AdEventBridge context;
    public final List extraArgs;
    public final WebAdBridge owner;

    public EventDispatcher(WebAdBridge owner, FunctionNode function, Scope scope, AdEventBridge context, List extraArgs) {
        this.owner = owner;
        this.function = function;
        this.scope = scope;
        this.context = context;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onViewAttached(ClickListenerWrapper listener, View view) {
        ArrayList args = WebAdBridge.concatArgs(this.owner, this.extraArgs, new Object[]{this, listener, view});
        this.function.getClass();
        this.function.invokeWith(this.scope, this.scope.root, this.context, args);
    }
}
