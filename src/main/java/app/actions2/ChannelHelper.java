/*
 * Static wrappers for a notification channel, a sticky-broadcast lookup and a precise media seek;
 * none of them keeps state.
 */
package app.actions2;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public final class ChannelHelper {
    /**
     * The argument order differs from the NotificationChannel constructor, which takes importance
     * last.
     */
    public static NotificationChannel createChannel(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static Intent registerReceiverNoExport(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered: the call only returns the current sticky
        // Intent matching the filter, or null. Flag 4 is RECEIVER_NOT_EXPORTED.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void seekTo(MediaPlayer mediaPlayer, long positionMs) {
        // Mode 3 is SEEK_CLOSEST, which seeks to the exact position rather than a sync frame.
        mediaPlayer.seekTo(positionMs, 3);
    }
}
