package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class HideableRelativeLayout extends RelativeLayout {
  public final boolean hidden;
  public final AdOverlayManager host;

  @Override
  public final int getVisibility() {
    return this.hidden ? 4 : super.getVisibility();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    AdOverlayManager.dispatchTouchEvent(this.host, event);
    return super.onInterceptTouchEvent(event);
  }

  public HideableRelativeLayout(AdOverlayManager host, Context context, boolean hidden) {
    super(context);
    this.host = host;
    this.hidden = hidden;
  }
}
