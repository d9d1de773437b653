/*
 * Runs one of four actions on a single target. Selector 0 calls Ha_2.b, 1 calls cl.a, and 2 passes
 * the target to a static ad SDK call as a token listener. Any other value closes the target as an
 * InputStream through InputStreams.closeQuietly.
 */
package app.actions2;

import com.inmobi.media.Ha_2;
import com.inmobi.media.cl;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

import java.io.InputStream;

import streams.InputStreams;

public final class LibraryInitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the selector, because run casts it without checking.
     */
    public LibraryInitRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Ha_2.b((Ha_2) target);
                return;
            }
            case 1: {
                cl.a((cl) target);
                return;
            }
            case 2: {
                UnityAds.b((IUnityAdsTokenListener) target);
                return;
            }
            default: {
                InputStreams.closeQuietly((InputStream) target);
                return;
            }
        }
    }
}
