/*
 * Runnable that picks one of two static calls by an int kind fixed at construction and passes them
 * its two stored objects after casting them. The casts happen only in run, so objects of the wrong
 * type fail there, not when the runnable is built.
 */
package app.actions2;

import android.content.Context;

import com.inmobi.media.R5_2;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.component.wei.model.a_2;

public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConfigRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Kind 0 runs the R5_2 branch; every other value, negative ones included, falls to the
        // WeiCpt branch.
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.target;
                R5_2.a(num, (Context) this.argument);
                return;
            default:
                WeiCpt.g((WeiCpt) this.target, (a_2) this.argument);
                return;
        }
    }
}
