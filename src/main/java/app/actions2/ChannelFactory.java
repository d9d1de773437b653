/*
 * Static wrappers that build platform notification and audio-focus objects and register a
 * broadcast receiver, each with a fixed constant.
 */
package app.actions2;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.os.Handler;

public final class ChannelFactory {
    public static NotificationChannel createChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(id, name, 3);
    }

    public static AudioFocusRequest.Builder createFocusRequestBuilder() {
        // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT.
        return new AudioFocusRequest.Builder(2);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, Handler handler) {
        // Flag 2 is Context.RECEIVER_EXPORTED; senders need no permission, and onReceive runs on
        // the given handler.
        context.registerReceiver(receiver, intentFilter, null, handler, 2);
    }
}
