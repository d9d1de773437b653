package ads.bridge;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LocationTaskContinuation implements Continuation {
    public final Object completionSource;

    public LocationTaskContinuation(Object obj) {
        this.completionSource = obj;
    }

    @Override
    public final Object then(Task task) {
        Api.ClientKey clientKey = zzbi.j;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completionSource;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult((Location) task.getResult());
            return null;
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
            return null;
        }
    }
}
