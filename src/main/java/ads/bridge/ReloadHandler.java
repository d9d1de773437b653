package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ReloadHandler extends Handler {
    public final LocalBroadcastRegistry registry;

    public ReloadHandler(LocalBroadcastRegistry localBroadcastRegistry, Looper looper) {
        super(looper);
        this.registry = localBroadcastRegistry;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            int i;
            BridgeBase[] bridgeBaseArr;
            LocalBroadcastRegistry localBroadcastRegistry = this.registry;
            do {
                synchronized (localBroadcastRegistry.receivers) {
                    i = localBroadcastRegistry.pending.size();
                    if (i <= 0) {
                        return;
                    }
                    bridgeBaseArr = new BridgeBase[i];
                    localBroadcastRegistry.pending.toArray(bridgeBaseArr);
                    localBroadcastRegistry.pending.clear();
                }
            } while (i <= 0);
            BridgeBase first = bridgeBaseArr[0];
            throw null;
        }
        super.handleMessage(message);
    }
}
