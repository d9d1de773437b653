package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventHandler implements
        MediaPlayerListener {
    public final AdEventBridge context;
    public final List arguments;
    public final WebAdBridge parent;
    public final FunctionNode dispatcher;
    public final Scope target;

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper,
                                    MediaPlayer mediaPlayer) {
        List list = this.arguments;
        Object[] objArr = {this, wrapper, mediaPlayer};
        ArrayList concatArgs = WebAdBridge.concatArgs(
                this.parent, list, objArr);
        this.dispatcher.getClass();
        this.dispatcher.call(this.target, this.target.root,
                this.context, concatArgs);
    }

    public MediaPlayerEventHandler(WebAdBridge parent, FunctionNode dispatcher,
                                   Scope target, AdEventBridge context, List list) {
        this.parent = parent;
        this.dispatcher = dispatcher;
        this.target = target;
        this.context = context;
        this.arguments = list;
    }
}
