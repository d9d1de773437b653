package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SdkInitTask2 extends ErrorReportingTask {
    public final InitConfig config;

    public SdkInitTask2(InitConfig config) {
        this.config = config;
    }

    @Override
    public final void execute() {
        if (!config.enabled) {
            return;
        }
        SessionManager2 session = config.initializer.session;
        final Context context = config.context;
        DelayedPostAction postTask = new DelayedPostAction(this);
        synchronized (session) {
            if (session.closed.get()) {
                return;
            }
            SdkSettingsState.sdkSettings = InstanceHolder.getInstance().getSdkSettings();
            AdRuntimeConfig.runtimeSettings = InstanceHolder.getInstance().getRuntimeSettings();
            if (!session.ready) {
                String pTag = StringFog.decrypt("", "");
                AdLog.logInfo(pTag, pTag,
                        StringFog.decrypt(
                                "",
                                "")
                                + IronSourceAdQuality.getSDKVersion()
                                + StringFog.decrypt(
                                "",
                                ""),
                        true);
                TaskRunner3.submit(new CacheInitTask(session, context));
                ErrorReportingTask task = new CacheLoadTask(
                        session, postTask, context);
                if (session.isActive()) {
                    List entries = Arrays.asList(new AbstractEntry[]{
                            new IronSourceAdQualityFactory(),
                            new AdQualityProvider(),
                            new AdapterProviderThree()});
                    ArrayList keys = new ArrayList(entries);
                    ArrayList names = new ArrayList(
                            ClassProbeRegistry.PREFERRED_SDKS);
                    if (!keys.isEmpty()) {
                        AbstractEntry provider = (AbstractEntry) keys.remove(0x00);
                        String name = (String) names.remove(0x00);
                        if (!keys.isEmpty()) {
                            task = new LoadTask(
                                    session,
                                    context,
                                    keys,
                                    names,
                                    task);
                        }
                        TaskRunner3.submit(
                                new CacheTask(session, name, context, provider, task));
                    }
                } else {
                    TaskRunner3.submit(new CacheTask(session,
                            ClassProbeRegistry.TAG, context, new IronSourceAdQualityPlugin(),
                            task));
                }
                session.ready = true;
                return;
            }
            TaskRunner3.submit(new RunnableTask(postTask));
        }
    }
}
