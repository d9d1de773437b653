/*
 * Registers a receiver with RECEIVER_EXPORTED, so broadcasts from other apps can reach it, and
 * turns off badges on a notification channel.
 */
package app.actions2;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverUtil {
    public static Intent registerReceiverForResult(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Returns the first sticky Intent matching the filter, or null when there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }
}
