package ads.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class RootViewFinder extends AbstractWebViewTracker {
    @Override
    public final Object createState(WebView webView) {
        Object view = webView;
        // Reading the shared rect makes sure ViewBounds is initialised
        Rect unusedRect = ViewBounds.rect;
        // Walk up to the topmost View ancestor
        for (Object parent = ((View) view).getParent(); parent instanceof View; parent = ((View) view).getParent()) {
            view = (View) parent;
        }
        return view;
    }
}
