/*
 * Listener bound to one VisibilityChannel that forwards each window visibility change, as the
 * platform's int value, to dp.a together with that channel.
 */
package app.actions2;

import android.view.ViewTreeObserver;

import com.inmobi.media.dp;

import channels.VisibilityChannel;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final VisibilityChannel target;

    public WindowVisibilityListener(VisibilityChannel target) {
        this.target = target;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        dp.a(this.target, visibility);
    }
}
