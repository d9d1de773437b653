/*
 * Runs one of four actions on two captured objects, chosen by kind: setting a flag then running a
 * callback, a parser step, selecting a sound test, or snapping the floating overlay to an edge.
 * The snap branch reads the overlay bounds and view size from FloatingStatusService and clamps the
 * layout's y into the safe vertical band. It then replaces any running animator and animates x
 * toward the chosen edge, handing params and service to the animator's listeners.
 */
package app.closures;

import android.animation.ValueAnimator;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.runtime.MutableState;

import com.inmobi.media.em;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import app.floating.PositionAnimationListener;
import app.floating.SnapToEdgeListener;

public final class SwitchAction implements Function0<Object> {
    public final int kind;
    /**
     * Types depend on kind: Function0 and MutableState for 0, XmlPullParser and em for 1,
     * TestViewModel and SoundTestType for 2, and FloatingStatusService and
     * WindowManager.LayoutParams otherwise.
     */
    public final Object first;
    public final Object second;

    public SwitchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                ((MutableState<Boolean>)second).setValue(Boolean.TRUE);
                ((Function0<?>)first).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                return em.f(((XmlPullParser)first), ((em)second));
            }
            case 2: {
                ((soundtest.domain.TestViewModel)first).selectTest(((soundtest.domain.SoundTestType)second));
                return Unit.INSTANCE;
            }
            default: {
                // Snaps the floating overlay to the nearer horizontal screen edge.
                FloatingStatusService service = (FloatingStatusService)first;
                FloatingStatusService.OverlayBounds bounds = service.getOverlayBounds();
                int overlayHeight = 0;
                // With no overlay view, the width counts as 0, so only params.x decides the side.
                int overlayWidth = service.overlayView != null ? service.overlayView.getWidth() : 0;
                int halfWidth = bounds.width / 2;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams)second;
                // The overlay snaps right when its centre is at or past mid-screen. Width 1080,
                // overlay 200 and x 500 give 600 >= 540, so targetX is 880. With x 300 the sum is
                // 400, so the overlay snaps to 0.
                boolean snapRight = overlayWidth / 2 + params.x >= halfWidth;
                // service.dragging is assigned the chosen side: true for the right edge, false for
                // the left.
                service.dragging = snapRight;
                int targetX = 0;
                // An overlay wider than the screen keeps targetX at 0 even when snapping right, so
                // the target x never goes negative.
                if(snapRight && bounds.width - overlayWidth >= 0) {
                    targetX = bounds.width - overlayWidth;
                }

                if(service.overlayView != null) {
                    overlayHeight = service.overlayView.getHeight();
                }

                int maxY = bounds.height - bounds.safeBottom - overlayHeight;
                // Raising maxY to safeTop keeps the coerceIn range non-empty; an empty range would
                // throw. Height 2400, safeBottom 100 and overlay 300 give maxY 2000, so a y of
                // 2200 becomes 2000.
                maxY = maxY < bounds.safeTop ? bounds.safeTop : maxY;
                params.y = RangesKt.coerceIn(params.y, bounds.safeTop, maxY);
                // Cancelling the previous animator stops two animations from writing the same
                // params at once.
                if(service.animator != null) {
                    service.animator.cancel();
                }

                // Animates from the current x to targetX over 250 ms, slowing near the end. The
                // animator is stored on the service so a later snap can cancel it.
                ValueAnimator animator = ValueAnimator.ofInt(new int[]{params.x, targetX});
                animator.setDuration(250L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new PositionAnimationListener(params, service));
                animator.addListener(new SnapToEdgeListener(params, service));
                animator.start();
                service.animator = animator;
                return Unit.INSTANCE;
            }
        }
    }
}
