package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class CancelableRemoteCall implements RemoteCall, OnTokenCanceledListener {
    public final Object payload;

    public CancelableRemoteCall() {
        this.payload = new ConcurrentHashMap();
    }

    public CancelableRemoteCall(final Object payload) {
        this.payload = payload;
    }

    public byte[] copyPayload() {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.payload;
        final LogFactory value;
        if ((value = (LogFactory)concurrentHashMap.get(1)) == null) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + "1");
        }
        final byte[] copy = Arrays.copyOf(value.bytes, value.bytes.length);
        final byte[] array = new byte[copy.length];
        System.arraycopy(copy, 0, array, 0, copy.length);
        return array;
    }

    @Override
    public void accept(final Object o, final Object o2) {
        final TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource<Object>)o2;
        final zzdz client = (zzdz)o;
        final Api.ClientKey clientKey = zzbi.j;
        final ListenerHolder.ListenerKey listenerKey = ((ListenerHolder)this.payload).getListenerKey();
        if (listenerKey != null) {
            client.zzD(listenerKey, taskCompletionSource);
        }
    }

    @Override
    public void onCanceled() {
        final ICancelToken obj = (ICancelToken)this.payload;
        try {
            obj.cancel();
        }
        catch (RemoteException ex) {}
    }
}
