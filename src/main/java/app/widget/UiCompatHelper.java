/*
 * Thin static pass-throughs to platform setters on views, notification channels, configurations
 * and text paints, plus receiver registration on a LoadingActivity.
 */
package app.widget;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.TextPaint;
import android.view.View;

import com.mbridge.msdk.out.LoadingActivity;

public final class UiCompatHelper {
    public static void applyFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static void clearChannelSound(NotificationChannel notificationChannel) {
        // Passing null for both sound and audio attributes leaves the channel with no sound.
        notificationChannel.setSound(null, null);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Assigns the raw value, so the wide-gamut and HDR bits are replaced together.
        configuration.colorMode = colorMode;
    }

    public static void setFontVariation(TextPaint textPaint, String fontVariation) {
        textPaint.setFontVariationSettings(fontVariation);
    }

    public static void registerReceiverCompat(LoadingActivity loadingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Registers with flag value 4, the same value the app-context registration helper passes.
        loadingActivity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
