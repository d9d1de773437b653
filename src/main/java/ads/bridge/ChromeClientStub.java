package ads.bridge;

import android.webkit.WebChromeClient;

public final class ChromeClientStub extends WebChromeClient {
}
