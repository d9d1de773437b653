/*
 * Runnable that dispatches on an int kind to one of four actions, each taking the stored target
 * and argument cast to the types that branch expects. Kinds 0 to 2 select fixed calls. Any other
 * value reads the current network type from a NetworkTypeObserver and hands it to a listener.
 */
package app.actions2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.cl;
import com.mbridge.msdk.config.dynamic.utils.image.b_2;

import androidx.media3.common.util.NetworkTypeObserver;

import ads.rewarded.InterstitialAdManager;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        super();
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // A target or argument of the wrong type throws ClassCastException here, at run time,
        // because the constructor stores plain Objects without checking them.
        switch (this.kind) {
            case 0:
                cl.a((cl) this.target, (InMobiAdRequestStatus) this.argument);
                return;
            // Preload is given null as its first argument and the stored string as its second.
            case 1:
                ((InterstitialAdManager) this.target).preload(null, (String) this.argument);
                return;
            case 2:
                b_2.h((Bitmap) this.target, (ImageView) this.argument);
                return;
            default:
                // The network type is read when the task runs, so the listener gets the value
                // current at that moment, not at construction.
                NetworkTypeObserver source = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.argument;
                int valueOf = source.getNetworkType();
                listener.onNetworkTypeChanged(valueOf);
                return;
        }
    }
}
