package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoggingExecutor extends ThreadPoolExecutor implements ValueProvider {
    public final ApsHolder holder;
    public final ProviderDelegate provider;

    public LoggingExecutor(ApsHolder apsHolder, ThreadPoolExecutor threadPoolExecutor, ProviderDelegate providerDelegate) {
        super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
        this.holder = apsHolder;
        this.provider = providerDelegate;
    }

    // Reports each submitted task before handing it to the pool.
    @Override
    public final void execute(Runnable runnable) {
        this.holder.dispatchEvent(this, this.provider, StringFog.decrypt("", ""), new Object[]{runnable});
        super.execute(runnable);
    }

    @Override
    public final Object get() {
        return this;
    }
}
