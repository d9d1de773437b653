package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import core.Callback;

public final class EmptyValueCheckTask extends ErrorReportingTask {

    public final String value;
    public final DeferredLoadAction holder;

    public EmptyValueCheckTask(DeferredLoadAction holder, String str) {
        this.holder = holder;
        this.value = str;
    }

    @Override
    public final void execute() {
        Callback callback = this.holder.callback;
        boolean isEmpty = TextUtils.isEmpty(this.value);
        if (isEmpty) {
            CacheStore cacheStore = ((DelayedPostAction) callback.action).owner.manager.services.cacheStore;
            String key = StringFog.decrypt("", "");
            String value = StringFog.decrypt("", "");
            cacheStore.getClass();
            CacheStore.getWorkerHandler().post(new PendingEventTask(cacheStore, key, value));
        }
        EventDispatcher.dispatch(new CallbackNotifyTask(callback, isEmpty));
    }
}
