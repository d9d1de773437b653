package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class UrlResultHandler implements MessageCallback {
    public final AdapterBase callback;
    public final OnceRunnable options;
    public final AbstractEntry reporter;
    public final boolean silent;
    public final String tag;
    public final Context context;
    public final SessionManager2 manager;
    public final String placement;

    public UrlResultHandler(SessionManager2 sessionManager2, boolean z, String placement, Context context, AdapterBase callback, String tag, AbstractEntry abstractEntry, OnceRunnable options) {
        this.manager = sessionManager2;
        this.silent = z;
        this.placement = placement;
        this.context = context;
        this.callback = callback;
        this.tag = tag;
        this.reporter = abstractEntry;
        this.options = options;
    }

    @Override // ads.bridge.MessageCallback
    public final void onMessage(String adJson) {
        if (TextUtils.isEmpty(adJson)) {
            if (this.silent) {
                return;
            }
            AdStateRegistry session = this.manager.session;
            if (session != null) {
                String str = this.placement;
                AdFormat adFormat = AdFormat.EMPTY;
                EventDispatcher.dispatch(new SessionUpdateTask(session, str, adFormat));
            }
            return;
        }
        SessionManager2 sessionManager2 = this.manager;
        Context context = this.context;
        AdapterBase adapterBase = this.callback;
        sessionManager2.getClass();
        AdMediationManager adMediationManager = TextUtils.isEmpty(adJson) ? null : new AdMediationManager(context, new AdConfig5(adJson, sessionManager2.typeNames), sessionManager2.connector, sessionManager2.lock, adapterBase);
        SessionManager2 sessionManager22 = this.manager;
        String str2 = this.tag;
        String str3 = this.placement;
        AbstractEntry abstractEntry = this.reporter;
        AdapterBase adapterBase2 = this.callback;
        OnceRunnable onceRunnable = this.options;
        sessionManager22.getClass();
        EventDispatcher.execute(new AdLoadTask2(sessionManager22, adMediationManager, abstractEntry, str3, false, onceRunnable, str2, adapterBase2));
    }
}
