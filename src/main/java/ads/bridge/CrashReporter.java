package ads.bridge;

import android.os.Process;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final AdSessionManager owner;

    public CrashReporter(final AdSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        final String decrypt = StringFog.decrypt("", "");
        final String decrypt2 = StringFog.decrypt("", "");
        final String decrypt3 = StringFog.decrypt("", "");
        try {
            BridgeBase.logErrorWithTrace(decrypt, decrypt2, decrypt3, t, null, null, false, false, false);
        }
        catch (Throwable t2) {}
        final AdSessionManager owner = this.owner;
        owner.restart();
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = owner.defaultExceptionHandler;
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, t);
            return;
        }
        // no previous handler: terminate the process
        try {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
        catch (SecurityException ex) {}
    }
}
