/*
 * Casts its single argument to AppSetIdInfo and returns F1_2.a of it, so any other argument type
 * throws ClassCastException. TaskCallback.onSuccess passes an instance of this class to F1_2.a.
 */
package app.actions2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.F1_2;

import functions.OneArgAction;

public final class AppSetFunction implements OneArgAction {
    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        return F1_2.a((AppSetIdInfo) obj);
    }
}
