package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import ads.strings.FogStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LifecycleEventLogger extends ActivityCallbacks {
    public final ArrayList activities;
    public final AdEventBridge bridge;

    public LifecycleEventLogger(AdEventBridge adEventBridge, ArrayList list) {
        this.bridge = adEventBridge;
        this.activities = list;
    }

    public final void sendEvent(String str, List list) {
        AdEventBridge.dispatchEvent(this.bridge, FogStrings.prefixed("", "", str), true, false, list);
        TaskRunner3.post(new LogTask(this, str, list));
    }

    @Override
    public final void onActivityLoaded(Activity activity) {
        sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityReady(Activity activity) {
        sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (AdEventBridge.isTracked(this.bridge, activity, this.activities)) {
            sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }
}
