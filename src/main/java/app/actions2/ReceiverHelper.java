/*
 * Two static wrappers: one registers a receiver with RECEIVER_NOT_EXPORTED, so other apps'
 * broadcasts cannot reach it, and one starts a foreground service through AppContext.
 */
package app.actions2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.di.AppContext;

public final class ReceiverHelper {
    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void startForegroundService(AppContext appContext, Intent intent) {
        appContext.startForegroundService(intent);
    }
}
