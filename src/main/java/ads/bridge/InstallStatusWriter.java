package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.util.JsonWriter;

import appupdate.ContextHolder;
import appupdate.UpdateListenerRegistry;
import ads.bridge.ValueHolder;
import strings.MaterializerKt;
import tasks.InstanceProvider;

import com.google.android.gms.ads.internal.util.client.d_2;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.common.util.Base64Utils;

import java.io.IOException;

public final class InstallStatusWriter implements d_2, InstanceProvider {
    public final Object payload;

    public InstallStatusWriter(Object payloadObj) {
        payload = payloadObj;
    }

    @Override
    public void b(JsonWriter jsonWriter) throws IOException {
        Object marker = zzl.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) payload;
        int bodyLength = body.length;
        String encoded = Base64Utils.encode(body);
        if (bodyLength < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = zzf.zzg(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(bodyLength);
        jsonWriter.endObject();
    }

    @Override
    public Object provide() {
        final Context context = (Context) ((ContextHolder) ((ValueHolder) payload).value).context;
        MaterializerKt.joinIds(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        return new UpdateListenerRegistry(context);
    }
}
