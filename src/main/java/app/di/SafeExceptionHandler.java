/*
 * Uncaught-exception handler that swallows a fixed set of known platform exceptions when they
 * occur off the main thread, logging and reporting them instead. Everything else goes to a wrapped
 * handler. isFrameworkBug matches mostly by exception type plus a message substring, and by class
 * name for broadcast delivery failures.
 */
package app.di;

import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import app.errors.ErrorReporter;
import com.brisania.earphonemodeoffon.EarphoneModeOff;

public final class SafeExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler delegate;

    /**
     * The app argument is not kept; only the delegate is stored.
     */
    public SafeExceptionHandler(EarphoneModeOff app, Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        boolean isFrameworkBug = isFrameworkBug(e);
        boolean isMainThread = thread == Looper.getMainLooper().getThread();

        // Suppression happens only off the main thread; a matching exception on the main thread is
        // logged and still forwarded, so the normal crash path is unchanged.
        if (isFrameworkBug && !isMainThread) {
            Log.w("EarphoneModeOff", "Suppressed Android framework bug: "
                    + e.getClass().getSimpleName() + ": " + e.getMessage());
            // Failures while reporting are ignored, so the handler cannot throw from this path.
            try { ErrorReporter.getInstance().report(e); } catch (Throwable ignored) {}
            return;
        }

        if (isFrameworkBug) {
            Log.w("EarphoneModeOff", "Framework bug on the main thread, not suppressing: "
                    + e.getClass().getSimpleName());
        }
        // With no delegate, nothing further happens after the optional log line.
        if (delegate != null) {
            delegate.uncaughtException(thread, e);
        }
    }

    private static boolean isFrameworkBug(Throwable e) {
        if (e instanceof IllegalArgumentException) {
            String msg = ((IllegalArgumentException) e).getMessage();
            if (msg != null && msg.contains("reportSizeConfigurations")) return true;
        }
        // Matched by a substring of the fully qualified class name, so any class whose name
        // contains this text counts, whatever its message.
        if (e.getClass().getName().contains("CannotDeliverBroadcastException")) return true;
        // RemoteServiceException is matched by simple name and also needs a non-null message that
        // mentions a broadcast that can't be delivered.
        if (e.getClass().getSimpleName().equals("RemoteServiceException")
                && e.getMessage() != null
                && e.getMessage().contains("can't deliver broadcast")) return true;
        if (e instanceof IllegalArgumentException) {
            String m = ((IllegalArgumentException) e).getMessage();
            if (m != null && m.contains("has no solution")) return true;
        }
        if (e instanceof IllegalStateException) {
            String m = ((IllegalStateException) e).getMessage();
            if (m != null && m.contains("Cannot start this animator on a detached view")) return true;
        }
        if (e instanceof InternalError) {
            String m = ((InternalError) e).getMessage();
            if (m != null && m.contains("Thread starting during runtime shutdown")) return true;
        }
        if (e instanceof WindowManager.BadTokenException) {
            String m = ((WindowManager.BadTokenException) e).getMessage();
            if (m != null && m.contains("is not valid; is your activity running")) return true;
        }
        return false;
    }
}
