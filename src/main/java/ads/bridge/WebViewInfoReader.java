package ads.bridge;

import android.webkit.WebView;

public final class WebViewInfoReader extends AbstractWebViewTracker {

  @Override
  public final Object createState(WebView webView) {
    return WebViewScanner.scan(webView);
  }
}
