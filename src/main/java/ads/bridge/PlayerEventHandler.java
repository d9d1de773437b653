package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEventHandler implements MediaPlayerListener2 {
    public final WebAdBridge adapter;
    public final FunctionNode owner;
    public final Scope session;
    public final AdEventBridge channel;
    public final List listeners;

    public PlayerEventHandler(WebAdBridge adapter, FunctionNode owner, Scope session, AdEventBridge channel, List list) {
        this.adapter = adapter;
        this.owner = owner;
        this.session = session;
        this.channel = channel;
        this.listeners = list;
    }

    @Override
    public final void onPlayerEvent(Player player, MediaPlayer mp) {
        ArrayList args = WebAdBridge.concatArgs(adapter, listeners, new Object[]{this, player, mp});
        FunctionNode owner = this.owner;
        owner.getClass();
        owner.invokeWith(session, session.root, this.channel, args);
    }
}
