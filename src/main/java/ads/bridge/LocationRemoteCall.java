package ads.bridge;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements RemoteCall {
    public static LocationRemoteCall instance;
    public final Object requestKey;
    public final Object requestRequest;

    public LocationRemoteCall(Object requestKey, Object requestRequest) {
        this.requestKey = requestKey;
        this.requestRequest = requestRequest;
    }

    public LocationRemoteCall() {
        this.requestKey = new FieldFinder();
        this.requestRequest = new FieldPathResolver();
    }

    public static synchronized LocationRemoteCall getInstance() {
        if (instance == null) {
            instance = new LocationRemoteCall();
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    @Override
    public void accept(Object api, Object listener) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) listener;
        zzdz client = (zzdz) api;
        // Reading the client key makes sure the location API class is initialized.
        Api.ClientKey clientKey = zzbi.j;
        client.zzs((location.LocationListenerHandle) requestKey, (LocationRequest) requestRequest, taskCompletionSource);
    }
}
