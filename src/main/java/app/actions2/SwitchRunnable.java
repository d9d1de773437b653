/*
 * Runnable that holds three loosely typed arguments for one of two static calls. Kind 0 passes a
 * web asset cache config, a Bo and a Context to Bo.a. Any other kind passes the imported WebView,
 * which is not android.webkit's, together with a String and a ValueCallback, to WebView.b.
 */
package app.actions2;

import android.content.Context;
import android.webkit.ValueCallback;

import com.inmobi.media.Bo;
import com.inmobi.media.core.config.models.AdConfig;
import com.unity3d.services.core.webview.WebView;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the last constructor argument, and the order of first, second and third must match
     * the casts in run.
     */
    public SwitchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Bo.a((AdConfig.WebAssetCacheConfig) this.first, (Bo) this.second, (Context) this.third);
                return;
            default:
                WebView.b((WebView) this.first, (String) this.second, (ValueCallback) this.third);
                return;
        }
    }
}
