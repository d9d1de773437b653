package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class InneractiveListenerInvoker implements MethodHandler {
    public final SpotHolder cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) p.get(0);
        this.cl.getClass();
        return controller.getEventsListener();
    }
    public InneractiveListenerInvoker(SpotHolder cl) {
        this.cl = cl;
    }
}
