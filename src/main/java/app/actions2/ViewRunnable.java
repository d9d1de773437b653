/*
 * Runs a static action on the stored container. Selector 0 casts it to xi and calls xi.a; any
 * other selector casts it to BannerView and calls BannerView.a.
 */
package app.actions2;

import android.view.ViewGroup;

import com.inmobi.media.xi;
import com.unity3d.services.banners.BannerView;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ViewGroup container;

    public ViewRunnable(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                xi.a((xi) this.container);
                return;
            default:
                BannerView.a((BannerView) this.container);
        }
    }
}
