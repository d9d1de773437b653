package ads.bridge;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

import location.LocationListenerKey;
import text.Formatter;

public final class LocationRequestCall implements ActivityCallback, RemoteCall {
   // The field types depend on which constructor was used.
   public final Object target;
   public final Object args;

   public LocationRequestCall(LocationListenerKey args, LocationRequest target) {
      this.args = args;
      this.target = target;
   }

   @Override
   public void accept(Object client, Object result) {
      TaskCompletionSource source = (TaskCompletionSource)result;
      zzdz locationClient = (zzdz)client;
      Api.ClientKey clientKey = zzbi.j;
      locationClient.zzt((LocationListenerKey)this.args, (LocationRequest)this.target, source);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      String label = StringFog.decrypt("", "");
      AdEventBridge eventBridge = (AdEventBridge)this.target;
      if (AdEventBridge.isEligible(eventBridge, activity, (ArrayList)this.args)) {
         String message = Formatter.format("CkZw53b1x54HX3PVfPjXn2U=\n", "SzYAoRmWsu0=\n", label);
         AdEventBridge.dispatchEvent(eventBridge, message, true, false, Collections.singletonList(activity));
         TaskRunner3.dispatch(new ActivityLoadTask(this, message, activity));
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      String label = StringFog.decrypt("", "");
      AdEventBridge eventBridge = (AdEventBridge)this.target;
      if (AdEventBridge.isEligible(eventBridge, activity, (ArrayList)this.args)) {
         String message = Formatter.format("CkZw53b1x54HX3PVfPjXn2U=\n", "SzYAoRmWsu0=\n", label);
         AdEventBridge.dispatchEvent(eventBridge, message, true, false, Collections.singletonList(activity));
         TaskRunner3.dispatch(new ActivityLoadTask(this, message, activity));
      }
   }

   public LocationRequestCall(AdEventBridge target, ArrayList args) {
      this.target = target;
      this.args = args;
   }
}
