/*
 * Carries three objects for one of two jobs. Selector 0 passes them to G3_2.a. Any other selector
 * loads an emoji compatibility configuration, points its loader at the given executor, and reports
 * the outcome to the result callback.
 */
package app.actions2;

import android.view.ViewGroup;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.inmobi.media.G3_2;
import com.inmobi.media.Uo;

import java.util.concurrent.ThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object o, Object o1, Object o2, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                G3_2.a((G3_2) this.first, (ViewGroup) this.second, (Uo) this.third);
                return;
            }
            default: {
                EmojiCompatInitializer.c_2 initCallback = (EmojiCompatInitializer.c_2) this.first;
                androidx.emoji2.text.c_2.h_2 resultCallback = (androidx.emoji2.text.c_2.h_2) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config is turned into an exception, so the catch block reports a
                    // missing provider in the same way as any other failure.
                    androidx.emoji2.text.c_2.c_3 config = androidx.emoji2.text.a_2.a(initCallback.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.e_2.b_2 loader = (androidx.emoji2.text.e_2.b_2) config.a;
                    Object lock = loader.d;
                    // The executor is set while holding the loader's own lock object, so code that
                    // reads it under that lock sees the new value.
                    synchronized (lock) {
                        loader.f = executor;
                    }
                    config.a.a(new androidx.emoji2.text.d_2(resultCallback, executor));
                } catch (Throwable throwable) {
                    // On any failure the callback is told and the executor is shut down, so the
                    // executor takes no further loading work.
                    resultCallback.a(throwable);
                    executor.shutdown();
                }
                return;
            }
        }
    }
}
