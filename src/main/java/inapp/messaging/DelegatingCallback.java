/*
 * One callback class serves several unrelated async APIs. Each method casts the shared delegate to
 * the type it expects, so an instance only works with the methods that match the object it was
 * built with. The class covers campaign triggers, a check on the campaign cache, a component
 * factory, message handling and the auth header on a request.
 */
package inapp.messaging;

import C7.A_2;
import C7.z_2;

import H4.p_2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.Internal;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import u3.q0_2;
import u3.u_2;
import u3.y0_2;

import w8.D;

public final class DelegatingCallback implements SuccessContinuation, C7.e_2, Tb.d_2, Tb.b_2, y0_2.e_2, OnSuccessListener {
    public final Object delegate;

    public DelegatingCallback(Object obj) {
        this.delegate = obj;
    }

    /**
     * Gathers the distinct, non-empty trigger event names from all campaigns. The HashSet removes
     * duplicates, so two campaigns on the same event add one name. All the names go to the
     * registry, and over 50 only adds a log warning.
     */
    @Override
    public final void accept(Object obj) {
        Q8.e_2 campaignsResponse = (Q8.e_2) obj;
        k8.b_2 triggerRegistry = (k8.b_2) this.delegate;
        HashSet triggerNames = new HashSet<>();
        Iterator it = campaignsResponse.k().iterator();
        while (it.hasNext()) {
            for (a8.h_2 trigger : (Internal.ProtobufList<a8.h_2>) ((P8.c_2) it.next()).n()) {
                if (!TextUtils.isEmpty(trigger.d().getName())) {
                    triggerNames.add(trigger.d().getName());
                }
            }
        }
        if (triggerNames.size() > 50) {
            p_2.t("Too many contextual triggers defined - limiting to 50");
        }
        p_2.s("Updating contextual triggers for the following analytics events: " + triggerNames);
        triggerRegistry.c.a(triggerNames);
    }

    /**
     * Reports whether the cached campaigns are still fresh. An expiry from the response always
     * wins. With no expiry, a missing file counts as fresh, and an existing one stays fresh for a
     * day after it was written: a file written at T is still fresh at T+2h.
     */
    @Override
    public final boolean b(Object obj) {
        Q8.e_2 campaignsResponse = (Q8.e_2) obj;
        k8.g_2 campaignCache = (k8.g_2) this.delegate;
        long cacheExpiryInMillis = campaignsResponse.j();
        // Time comes from the cache's clock object, so time-based decisions here follow that
        // clock, not the system time directly.
        long now = campaignCache.c.a();
        File cacheFile = new File(campaignCache.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (cacheExpiryInMillis != 0) {
            return now < cacheExpiryInMillis;
        }
        if (!cacheFile.exists()) {
            return true;
        }
        // without an expiry time the cache file counts as fresh for one day after it was written
        return now < cacheFile.lastModified() + TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public final Object c(u_2 requestBase, u3.p_2.c_2 target, int i) {
        u3.n_2 request = (u3.n_2) requestBase;
        q0_2 callback = new q0_2(target, i);
        return y0_2.o0(request, target, i, (y0_2.e_2) this.delegate, callback);
    }

    @Override
    public final Object d(A_2 componentContainer) {
        return new Y7.e_2(componentContainer.a(Context.class), componentContainer.a(u7.e_2.class).d(), componentContainer.h(Y7.f_2.class), componentContainer.d(L8.h_2.class), (Executor) componentContainer.b((z_2) this.delegate));
    }

    @Override
    public final void onSuccess(Object obj) {
        D inboundMessage = (D) obj;
        if (((FirebaseMessaging) this.delegate).g.b()) {
            inboundMessage.i();
        }
    }

    @Override
    public final Task then(Object obj) {
        String authToken = ((q8.h_2) obj).a();
        HttpURLConnection connection = (HttpURLConnection) this.delegate;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        return Tasks.forResult(null);
    }
}
