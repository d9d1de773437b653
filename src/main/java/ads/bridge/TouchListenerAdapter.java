package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchListenerAdapter implements TouchListener {

    public final FunctionNode gate;
    public final ExpressionScope context;
    public final List listeners;
    public final ExpressionContext target;
    public final WebAdBridge owner;

    public TouchListenerAdapter(WebAdBridge webAdBridge, FunctionNode expressionNode, ExpressionContext expressionContext, ExpressionScope expressionScope, List list) {
        this.owner = webAdBridge;
        this.gate = expressionNode;
        this.target = expressionContext;
        this.context = expressionScope;
        this.listeners = list;
    }

    @Override
    public final boolean onTouch(TouchForwardingListener touchForwardingListener, View view, MotionEvent motionEvent) {
        List list = this.listeners;
        Object[] objArr = {this, touchForwardingListener, view, motionEvent};
        ArrayList<Object> args = WebAdBridge.concatArgs(this.owner, list, objArr);
        ScriptValue value = this.gate.invokeWith(this.target, this.target.root, this.context, args);
        return value.isTruthy();
    }
}
