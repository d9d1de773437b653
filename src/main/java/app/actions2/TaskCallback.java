/*
 * One target object serves three callback roles: a request transform, a player listener event and
 * a task success listener. Each method casts target to a different type, so an instance works only
 * in the role that matches what it was built with; the other two methods would throw
 * ClassCastException.
 */
package app.actions2;

import com.google.android.gms.tasks.OnSuccessListener;

import chains.Chain;
import listeners.ListenerGroup;
import playback.PlaybackState;
import player.PlayerApi;
import requests.HandlerStep;
import requests.Request;
import requests.RequestHandler;
import requests.RequestSource;
import requests.SourceCall;
import transforms.Transform;

public final class TaskCallback implements OnSuccessListener, Transform, ListenerGroup.Event {
    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    @Override // transforms.Transform
    public Object apply(Object obj) {
        Request request = (Request) obj;
        RequestHandler handler = (RequestHandler) this.target;
        RequestSource source = handler.source;
        // getClass() makes a null source fail here, before any SourceCall exists.
        source.getClass();
        SourceCall call = new SourceCall(source, request);
        return new Chain(call).then(new HandlerStep(handler, request));
    }

    @Override // listeners.ListenerGroup.Event
    public void invoke(Object obj) {
        PlayerApi.Listener listener = (PlayerApi.Listener) obj;
        int playerConstant = androidx.media3.exoplayer.e_2.m0;
        // Passes the current playback parameters of the PlaybackState target to the listener.
        listener.onPlaybackParametersChanged(((PlaybackState) this.target).playbackParameters);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The target here must be the AppSetFunction, which goes to F1_2.a together with the task
        // result.
        com.inmobi.media.F1_2.a((AppSetFunction) this.target, obj);
    }
}
