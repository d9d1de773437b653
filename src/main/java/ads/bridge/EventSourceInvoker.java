package ads.bridge;

import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class EventSourceInvoker implements MethodInvoker {
    public final int mode;
    public final EventSource source;

    public EventSourceInvoker(EventSource eventSource, int mode) {
        this.mode = mode;
        this.source = eventSource;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate provider) {
        switch (mode) {
            case 0:
                Object app = args.get(0);
                source.getClass();
                WebViewApp.setCurrentApp((WebAppSession) app);
                return null;
            default:
                source.getClass();
                return ClientProperties.getGameId();
        }
    }
}
