/*
 * Runnable that calls the banner loader's load with a null listener when run; ScarAdManager posts
 * it through ComposeUtils.post.
 */
package app.ads.scar;

import scarloaders.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerLoadTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.load(null);
    }
}
