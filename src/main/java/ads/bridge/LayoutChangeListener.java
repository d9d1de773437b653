package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final WebAdBridge bridge;
  public final FunctionNode node;
  public final Scope scope;
  public final AdEventBridge eventBridge;
  public final List arguments;
  public final boolean synchronous;

  public LayoutChangeListener(
      WebAdBridge bridge,
      FunctionNode node,
      AdEventBridge eventBridge,
      Scope scope,
      List arguments,
      boolean synchronous) {
    this.bridge = bridge;
    this.arguments = arguments;
    this.synchronous = synchronous;
    this.node = node;
    this.scope = scope;
    this.eventBridge = eventBridge;
  }

  @Override
  public final void onLayoutChange(
      final View view,
      final int left,
      final int top,
      final int right,
      final int bottom,
      final int oldLeft,
      final int oldTop,
      final int oldRight,
      final int oldBottom) {
    final AdEventBridge evBridge = eventBridge;
    final FunctionNode fnNode = node;
    try {
      final List list =
          WebAdBridge.concatArgs(
              this.bridge,
              this.arguments,
              new Object[] {this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
      if (synchronous) {
        fnNode.invokeWith(scope, scope.eventBridge, evBridge, list);
      } else {
        // runs the function later on the task runner
        TaskRunner3.run(new DispatchTask(this, list));
      }
    } catch (Throwable th) {
      BridgeBase.logError(
          th,
          evBridge.getLogTag(),
          false,
          StringFog.decrypt("", "")
              + fnNode.name);
    }
  }
}
