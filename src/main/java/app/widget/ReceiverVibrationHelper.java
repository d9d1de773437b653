/*
 * Static helpers that register a broadcast receiver with flag 4, build a one-shot vibration and
 * change a WebView setting.
 */
package app.widget;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.VibrationEffect;
import android.webkit.WebSettings;

import app.di.AppContext;

public final class ReceiverVibrationHelper {
    public static Intent registerNotExportedReceiver(AppContext appContext, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Returns the registration result unchanged; for a Context this is the first sticky
        // broadcast matching the filter, or null.
        return appContext.registerReceiver(receiver, intentFilter, 4);
    }

    public static VibrationEffect createOneShotVibration() {
        // The duration is 100 milliseconds, and -1 is passed as the amplitude.
        return VibrationEffect.createOneShot(100L, -1);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
