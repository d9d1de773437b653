/*
 * Zero-argument function that returns a value chosen by the kind given at construction. Kinds 0 to
 * 2 return the results of three static calls. Kind 3 returns a fresh Compose state. Any other kind
 * returns the in-app messaging instance.
 */
package app.actions2;

import com.inmobi.media.S4_2;
import com.inmobi.media.Ve;
import com.inmobi.media.r4_2;

import androidx.compose.runtime.SnapshotStateKt;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher0 implements Function0<Object> {
    public final int kind;

    public SupplierDispatcher0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return S4_2.b();
            case 1:
                return Ve.f();
            case 2:
                return r4_2.a();
            case 3:
                // neverEqualPolicy treats every write as a change, so writing the same long again
                // still triggers recomposition.
                return SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.neverEqualPolicy());
            default:
                // Looks the in-app messaging instance up each call rather than caching it.
                return FirebaseInAppMessaging.getInstance();
        }
    }
}
